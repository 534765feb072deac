package video;

/** A pending surface update. */
public class SurfaceUpdate {
}
