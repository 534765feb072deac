// Stand-in for the OpenGL renderer: keeps the dynamic range it is initialized with, once.
package processing;

import capture.DynamicRangeSpec;

public class GlRenderer {
    public DynamicRangeSpec dynamicRange;

    public void init(DynamicRangeSpec range) {
        if (dynamicRange != null) {
            throw new IllegalStateException("OpenGlRenderer is already initialized.");
        }
        dynamicRange = range;
    }
}
