/*
 * SDK exception that keeps the RequestError it was built from.
 */
package sdkerrors;

public class ServiceException extends SdkException {
    public final RequestError error;

    public ServiceException(RequestError error) {
        super(error.errorMessage);
        this.error = error;
    }
}
