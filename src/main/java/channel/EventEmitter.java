package channel;

/** The caller's event stream. */
public interface EventEmitter {
    void error(String code, String message, Object details);

    void endOfStream();
}
