package sdkerrors;

/** A failure the service reported, with its structured error. */
public class ServiceException extends SdkException {
    public final RequestError error;

    public ServiceException(RequestError error) {
        super(error.errorMessage);
        this.error = error;
    }
}
