/*
 * Turns a failed Retrofit call into user feedback and, when the server sent them, per-field
 * validation errors. handleError picks one path: connection failures and missing responses show a
 * toast, a 401 logs the user out and shows an authentication toast, and other responses are parsed
 * as ErrorResponse, whose errors are returned for applyFieldErrors to put on matching fields.
 * Dependencies arrive by field injection, so the handler works only after injection.
 */
package cc.minevia.components.network;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import cc.minevia.common.utils.ArrayFn;
import cc.minevia.common.utils.StringFn;
import cc.minevia.common.views.text.IErrorHaving;
import cc.minevia.components.log.Log;
import cc.minevia.components.toasts.IToastProvider;
import cc.minevia.data.responses.ErrorResponse;
import cc.minevia.data.types.ErrorDescription;

import com.azartplay.R;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit.RetrofitError;

@Singleton
public class NetworkErrorHandler {

    /**
     * Shared empty result, so callers can always iterate without a null check.
     */
    private static ErrorDescription[] noErrors = new ErrorDescription[0];

    @Inject
    protected Context context;

    @Inject
    protected IToastProvider toastProvider;

    @Inject
    protected AuthenticationManager authenticationManager;

    public NetworkErrorHandler() { }

    private void showAuthenticationError() {
        Resources resources = context.getResources();
        String message = resources.getString(R.string.message_network_error_authentication);
        showToast(StringFn.capitalize(message));
    }

    private void showToast(String message) {
        toastProvider.makeToast(context, message, Toast.LENGTH_LONG).show();
    }

    private void showConnectionError() {
        Resources resources = context.getResources();
        String message = resources.getString(R.string.message_network_error_connecting);
        showToast(StringFn.capitalize(message));
    }

    /**
     * Logs the underlying cause, if any, before showing the generic message.
     */
    private void handleUnknownError(RetrofitError error) {
        Throwable cause = error.getCause();

        if(cause != null) {
            Log.logThrowable(cause);
        }

        Resources resources = context.getResources();
        String message = resources.getString(R.string.message_network_error_unknown);
        showToast(StringFn.capitalize(message));
    }

    /**
     * Each error goes to the first field whose key equals its field name; errors without a
     * matching key are dropped, a field hit twice keeps the last message, and a null field name
     * matches nothing.
     */
    public void applyFieldErrors(ErrorDescription[] errors, Map<String, IErrorHaving> fieldsMapping) {
        for(ErrorDescription error: errors) {
            for(String keyToCheck: fieldsMapping.keySet()) {
                if(keyToCheck.equals(error.field)) {
                    fieldsMapping.get(keyToCheck).setError(error.message);
                    break;
                }
            }
        }
    }

    public ErrorDescription[] handleError(RetrofitError error) {

        // Checked first so connection failures get their own message instead of the generic one.
        if(error.getKind() == RetrofitError.Kind.NETWORK) {
            showConnectionError();
            return noErrors;
        } else if(error.getResponse() == null) {
            handleUnknownError(error);
            return noErrors;
        } else if(error.getResponse().getStatus() == 401) {
            // Logs out only while a user is set, so repeated 401s don't notify listeners again;
            // the toast shows either way.
            if(authenticationManager.isLoggedIn()) {
                authenticationManager.logout();
            }
            showAuthenticationError();
            return noErrors;
        } else {

            Throwable cause = error.getCause();

            // With a cause present the generic toast is shown here, once, and the body is not
            // parsed.
            if(cause != null) {
                Log.logThrowable(cause);
                handleUnknownError(error);
                return noErrors;
            }

            ErrorResponse errorsResponse = null;
            try {
                errorsResponse = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
            } catch(Exception e) {
                Log.logThrowable(e);
                handleUnknownError(error);
                return noErrors;
            }

            // Example: a 422 whose body lists two field errors returns both to the caller; a 500
            // with an empty list shows the generic toast and returns noErrors.
            if(errorsResponse != null && !ArrayFn.isEmpty(errorsResponse.errors)) {
                return errorsResponse.errors;
            } else {
                handleUnknownError(error);
                return noErrors;
            }
        }
    }
}
