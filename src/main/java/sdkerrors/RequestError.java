/*
 * Immutable error from a service response, holding its type, message and numeric code.
 * ServiceException uses the message as its own.
 */
package sdkerrors;

public class RequestError {
    public final String errorType;
    public final String errorMessage;
    public final int errorCode;

    public RequestError(String errorType, String errorMessage, int errorCode) {
        this.errorType = errorType;
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
