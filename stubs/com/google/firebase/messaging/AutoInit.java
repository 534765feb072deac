// Stand-in for the messaging SDK's auto-init setting.
package com.google.firebase.messaging;

public class AutoInit {
    public boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }
}
