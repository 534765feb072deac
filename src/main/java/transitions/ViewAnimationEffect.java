package transitions;

/** A view animation effect of a transition operation. */
public class ViewAnimationEffect {
    public final EffectInfo info;

    public ViewAnimationEffect(EffectInfo info) {
        this.info = info;
    }
}
