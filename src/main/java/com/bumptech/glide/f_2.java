package com.bumptech.glide;

import docstore.StoreException;

public final class f_2 {
    /** Fails the reply with a ChannelError whose details are the store's error code, or "unknown". */
    public static void A(app.task.ResultReply r, Exception e) {
        String code = "unknown";
        if (e instanceof StoreException) {
            code = ((StoreException) e).code;
        } else if (e.getCause() instanceof StoreException) {
            code = ((StoreException) e.getCause()).code;
        }
        r.fail(errors.ErrorFactory.createError("firebase_firestore", e.getMessage(), code));
    }

    public static void z(app.task.ResultReply r, Exception e) {
        r.fail(e);
    }
}
