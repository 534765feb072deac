package sdkerrors;

/** An SDK failure. */
public class SdkException extends RuntimeException {
    public SdkException(String message) {
        super(message);
    }
}
