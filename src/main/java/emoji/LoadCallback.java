/*
 * Forwards a font load's outcome to a LoaderCallback, then shuts the executor down.
 */
package emoji;

import java.util.concurrent.ThreadPoolExecutor;

public class LoadCallback {
    public final emojiprovider.LoaderCallback callback;
    public final ThreadPoolExecutor executor;

    public LoadCallback(emojiprovider.LoaderCallback callback, ThreadPoolExecutor executor) {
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
