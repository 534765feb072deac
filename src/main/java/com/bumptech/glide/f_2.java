package com.bumptech.glide;

import app.task.ResultReply;
import docstore.StoreException;
import errors.ErrorFactory;

/** The Firestore jobs' error reporters. */
public final class f_2 {
    /** Fails the reply with a ChannelError whose details are the store's error code, or "unknown". */
    public static void A(ResultReply r, Exception e) {
        String code = "unknown";
        if (e instanceof StoreException) {
            code = ((StoreException) e).code;
        } else if (e.getCause() instanceof StoreException) {
            code = ((StoreException) e.getCause()).code;
        }
        r.fail(ErrorFactory.createError("firebase_firestore", e.getMessage(), code));
    }

    public static void z(ResultReply r, Exception e) {
        r.fail(e);
    }
}
