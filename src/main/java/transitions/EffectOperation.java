/*
 * Tracks pending effects. Completing the last one present marks the operation completed, while
 * unknown or repeated effects change nothing.
 */
package transitions;

import java.util.HashSet;
import java.util.Set;

public class EffectOperation {
    public final Set effects = new HashSet();
    public boolean completed;

    public void completeEffect(Object e) {
        if (effects.remove(e) && effects.isEmpty()) {
            completed = true;
        }
    }
}
