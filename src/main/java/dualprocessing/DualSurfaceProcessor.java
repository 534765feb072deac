package dualprocessing;

import processing.GlRenderer;

/** A two-surface processor with its renderer. */
public class DualSurfaceProcessor {
    public boolean released;
    public final GlRenderer renderer = new GlRenderer();
}
