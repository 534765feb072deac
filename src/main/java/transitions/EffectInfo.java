package transitions;

public class EffectInfo {
    public final Object operation;

    public EffectInfo(Object operation) {
        this.operation = operation;
    }
}
