// Stand-in for the messaging SDK's entry point: keeps the auto-init setting only.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    public final AutoInit f = new AutoInit();

    public static FirebaseMessaging d() {
        return INSTANCE;
    }

    public void j(boolean enabled) {
        f.enabled = enabled;
    }
}
