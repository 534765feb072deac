package helpers;

import android.util.Log;

import concurrent.CompleterFuture;
import concurrent.FutureCompleter;
import concurrent.Resolver;

/** Logging and future helpers. */
public final class Helpers {
    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void log(String tag, String msg) {
        Log.w(tag, msg);
    }

    /** A new future whose completer is handed to the resolver; an exception from it fails the future. */
    public static CompleterFuture future(Resolver r) {
        CompleterFuture future = new CompleterFuture();
        try {
            r.attachCompleter(new FutureCompleter(future));
        } catch (Exception e) {
            future.setException(e);
        }
        return future;
    }
}
