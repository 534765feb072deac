/*
 * The two timebases an EncoderConfig can declare for its input.
 */
package camera;

public enum EncoderTimebase {
    UPTIME, REALTIME
}
