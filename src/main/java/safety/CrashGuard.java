/*
 * Records targets that threw so callers can skip them later. The set is static and synchronized,
 * so a target stays disabled until it is removed from disabled.
 */
package safety;

import android.util.Log;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class CrashGuard {
    public static final Set disabled = Collections.synchronizedSet(new HashSet());

    public static boolean isDisabled(Object target) {
        return disabled.contains(target);
    }

    public static void handle(Object target, Throwable error) {
        Log.e("CrashGuard", "Disabled " + target, error);
        disabled.add(target);
    }
}
