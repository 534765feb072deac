/*
 * Adds success and failure callbacks to the bundle handler. Each callback only records its
 * arguments in public fields for a caller to inspect later, and neither clears what the other
 * stored.
 */
package login;

import android.os.Bundle;

public class NativeLoginHandler extends BundleLoginHandler {
    public Bundle successBundle;
    public String failureType;
    public String failureMessage;
    public String failureCode;

    public void onSuccess(LoginRequest request, Bundle bundle) {
        successBundle = bundle;
    }

    public void onFailure(LoginRequest request, String type, String message, String code) {
        failureType = type;
        failureMessage = message;
        failureCode = code;
    }
}
