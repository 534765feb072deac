/*
 * Describes a dynamic range by bit depth alone; DataSpace.of treats 8 as its unspecified case.
 */
package capture;

public class DynamicRangeSpec {
    public final int bitDepth;

    public DynamicRangeSpec(int bitDepth) {
        this.bitDepth = bitDepth;
    }
}
