package helpers;

import android.util.Log;

public final class Helpers {
    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void log(String tag, String msg) {
        Log.w(tag, msg);
    }

    /** A new future whose completer is handed to the resolver; an exception from it fails the future. */
    public static concurrent.CompleterFuture future(concurrent.Resolver r) {
        concurrent.CompleterFuture future = new concurrent.CompleterFuture();
        try {
            r.attachCompleter(new concurrent.FutureCompleter(future));
        } catch (Exception e) {
            future.setException(e);
        }
        return future;
    }
}
