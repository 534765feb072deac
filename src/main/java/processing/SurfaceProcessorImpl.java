/*
 * Single-surface processor state: a released flag and one renderer created with the processor.
 */
package processing;

public class SurfaceProcessorImpl {
    public boolean released;
    public final GlRenderer renderer = new GlRenderer();
}
