package processing;

/** A surface processor with its renderer. */
public class SurfaceProcessorImpl {
    public boolean released;
    public final GlRenderer renderer = new GlRenderer();
}
