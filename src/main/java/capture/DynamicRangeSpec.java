package capture;

/** A dynamic range, by bit depth. */
public class DynamicRangeSpec {
    public final int bitDepth;

    public DynamicRangeSpec(int bitDepth) {
        this.bitDepth = bitDepth;
    }
}
