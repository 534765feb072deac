/*
 * Holds a released flag, false at first, and its own GlRenderer.
 */
package dualprocessing;

public class DualSurfaceProcessor {
    public boolean released;
    public final processing.GlRenderer renderer = new processing.GlRenderer();
}
