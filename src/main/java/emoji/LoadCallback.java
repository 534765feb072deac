package emoji;

import emojiprovider.LoaderCallback;

import java.util.concurrent.ThreadPoolExecutor;

/** Passes the load's outcome on, then shuts the executor down. */
public class LoadCallback {
    public final LoaderCallback callback;
    public final ThreadPoolExecutor executor;

    public LoadCallback(LoaderCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    public void loaded(Object font) {
        try {
            callback.loaded(font);
        } finally {
            executor.shutdown();
        }
    }

    public void fail(Throwable error) {
        try {
            callback.fail(error);
        } finally {
            executor.shutdown();
        }
    }
}
