/*
 * Empty token for a surface update, compared by identity.
 */
package video;

public class SurfaceUpdate {
}
