/*
 * Concrete SurfaceOwner that adds nothing to its parent.
 */
package camera;

public class SurfaceOwnerImpl extends SurfaceOwner {
}
