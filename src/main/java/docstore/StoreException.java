/*
 * Checked store failure with a code string; ReplyErrors forwards that code as a ChannelError's
 * details.
 */
package docstore;

public class StoreException extends Exception {
    public final String code;

    public StoreException(String message, String code) {
        super(message);
        this.code = code;
    }
}
