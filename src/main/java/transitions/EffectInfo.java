package transitions;

/** The operation an effect belongs to. */
public class EffectInfo {
    public final Object operation;

    public EffectInfo(Object operation) {
        this.operation = operation;
    }
}
