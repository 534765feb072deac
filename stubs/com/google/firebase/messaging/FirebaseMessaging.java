// Stand-in for the messaging SDK's entry point: keeps the auto-init setting only.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    public final AutoInit autoInit = new AutoInit();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public void setAutoInitEnabled(boolean enabled) {
        autoInit.enabled = enabled;
    }
}
