package transitions;

import java.util.HashSet;
import java.util.Set;

/** A transition operation, completed when its last effect completes. */
public class EffectOperation {
    public final Set effects = new HashSet();
    public boolean completed;

    public void completeEffect(Object e) {
        if (effects.remove(e) && effects.isEmpty()) {
            completed = true;
        }
    }
}
