// Stand-in for the camera library's quirk: the codec's default data space is wrong on the device.
package androidx.camera.video.internal.compat.quirk;

public class MediaCodecDefaultDataSpaceQuirk {
}
