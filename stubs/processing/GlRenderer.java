// Stand-in for the OpenGL renderer: keeps the dynamic range it is initialized with, once.
package processing;

public class GlRenderer {
    public capture.DynamicRangeSpec dynamicRange;

    public void init(capture.DynamicRangeSpec range) {
        if (dynamicRange != null) {
            throw new IllegalStateException("OpenGlRenderer is already initialized.");
        }
        dynamicRange = range;
    }
}
