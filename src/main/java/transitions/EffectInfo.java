/*
 * Wraps the effect operation that an effect belongs to.
 */
package transitions;

public class EffectInfo {
    public final EffectOperation operation;

    public EffectInfo(EffectOperation operation) {
        this.operation = operation;
    }
}
