package camera;

/** The time base of an encoder's input. */
public enum EncoderTimebase {
    UPTIME, REALTIME
}
