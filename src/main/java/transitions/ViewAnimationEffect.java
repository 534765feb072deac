/*
 * Animation effect that holds the info linking it to its operation.
 */
package transitions;

public class ViewAnimationEffect {
    public final EffectInfo info;

    public ViewAnimationEffect(EffectInfo info) {
        this.info = info;
    }
}
