package app.task;

import docstore.StoreException;

public final class ReplyErrors {
    /** Fails the reply with a ChannelError whose details are the store's error code, or "unknown". */
    public static void failAsChannelError(ResultReply r, Exception e) {
        String code = "unknown";
        if (e instanceof StoreException) {
            code = ((StoreException) e).code;
        } else if (e.getCause() instanceof StoreException) {
            code = ((StoreException) e.getCause()).code;
        }
        r.fail(errors.ErrorFactory.createError("firebase_firestore", e.getMessage(), code));
    }

    public static void fail(ResultReply r, Exception e) {
        r.fail(e);
    }
}
