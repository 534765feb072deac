/*
 * Turns an authorization response bundle into an access token or an exception. The complete method
 * separately stores whatever result and error it is handed. The two paths share no state, and a
 * thrown exception leaves accessToken unchanged.
 */
package login;

import android.os.Bundle;

import sdkerrors.SdkException;

public class BundleLoginHandler {
    public String accessToken;
    public Bundle result;
    public SdkException error;

    public void processBundle(LoginRequest request, Bundle bundle) throws SdkException {
        String errorType = bundle.getString("error_type");
        // An error_type key wins over any token in the same bundle; a missing error_code reads as
        // 0 through Bundle.getInt.
        if (errorType != null) {
            throw new sdkerrors.ServiceException(new sdkerrors.RequestError(errorType, bundle.getString("error_message"), bundle.getInt("error_code")));
        }
        String token = bundle.getString("access_token");
        if (token == null) {
            throw new SdkException("Authorization response does not contain the access token.");
        }
        accessToken = token;
    }

    public void complete(LoginRequest request, Bundle result, SdkException error) {
        this.result = result;
        this.error = error;
    }
}
