// Stand-in for the SDK's thread helper: tells whether this is the main thread.
package com.google.android.gms.internal.play_billing;

import android.os.Looper;

public final class p0_2 {
    public static boolean s() {
        return Looper.getMainLooper().isCurrentThread();
    }
}
