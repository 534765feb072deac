package camera;

/** The surface owner. */
public class SurfaceOwnerImpl extends SurfaceOwner {
}
