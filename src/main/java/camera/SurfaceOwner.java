/*
 * Holds an UpdateState and a set of active updates, both empty on creation.
 */
package camera;

import java.util.HashSet;
import java.util.Set;

public class SurfaceOwner {
    public final UpdateState updateState = new UpdateState();
    public final Set activeUpdates = new HashSet();
}
