/*
 * Builds a ChannelError from code, message and details.
 */
package errors;

public final class ErrorFactory {
    public static ChannelError createError(String code, String message, Object details) {
        return new ChannelError(code, message, details);
    }
}
