package emoji;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;
import java.util.concurrent.Executor;

public class MetadataLoader {
    public final Context context;
    public final String authority;
    public final Object lock = new Object();
    public Executor executor;

    public MetadataLoader(Context context, String authority) {
        this.context = context;
        this.authority = authority;
    }

    public void load(LoadCallback cb) {
        Executor target;
        synchronized (lock) {
            target = executor;
        }
        // executor must be set before load; a null one throws NullPointerException here, on the
        // caller's thread.
        target.execute(() -> {
            byte[] font;
            try (InputStream in = context.getContentResolver().openInputStream(Uri.parse("content://" + authority + "/font"))) {
                font = in.readAllBytes();
            } catch (Throwable e) {
                cb.fail(e);
                return;
            }
            // Called outside the try, so an exception thrown by loaded isn't also reported as
            // fail.
            cb.loaded(font);
        });
    }
}
