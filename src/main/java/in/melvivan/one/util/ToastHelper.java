/*
 * Shows accent-coloured toasts through the Toaster library and turns server error responses into
 * user messages. processResponse picks a message by status code, publishes auth events on the
 * RxBus for 401 and posts the toast to the main thread. Methods ending in Async post to the main
 * looper, while showToast, the Now methods and showMessage show on the calling thread. Duration
 * follows message length unless one is given.
 */
package in.melvivan.one.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import toast.Toaster;

import in.melvivan.data.DeviceUnsecuredEvent;
import in.melvivan.data.UnauthorizedEvent;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.R;
import in.melvivan.one.model.ErrorResponse;

/**
 * Helper to show toast
 */
public class ToastHelper {

    /**
     * Bound to the main looper in the constructor, so every posted toast runs on the main thread
     * whatever thread calls in.
     */
    private Handler handler;
    private Context context;
    private RxBus errorReporter;
    private RemoteConfigManager remoteConfig;
    /**
     * Written by processResponse, which hands a copy of it to the posted toast, so each response
     * shows its own message.
     */
    private String lastMessage;

    public ToastHelper(Context context, RxBus errorReporter,
                       RemoteConfigManager remoteConfig) {
        this.context = context;
        this.errorReporter = errorReporter;
        this.remoteConfig = remoteConfig;
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * message must not be null. Under 50 characters gives LENGTH_SHORT and 50 or more gives
     * LENGTH_LONG, so a 49-character message is short and a 50-character one long.
     */
    private Toaster.Builder buildSnackbarBuilder(String message) {
        return new Toaster.Builder(context)
                .setBackgroundColor(R.color.color_accent)
                .setMessage(message)
                .setDuration(message.length() < 50 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
    }

    private void showStringResource(int resId, int duration) {
        Toaster toast = buildSnackbarBuilderWithDuration(
                context.getResources().getString(resId), duration).build();
        Toaster.Companion.makeToast(toast).show();
    }

    /**
     * Static variant for callers without an instance. It uses the given context and the same
     * length-based duration.
     */
    public static void showMessage(Context context, String message) {
        Toaster toaster = new Toaster.Builder(context)
                .setBackgroundColor(R.color.color_accent)
                .setMessage(message)
                .setDuration(message.length() < 50 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).build();
        Toaster.Companion.makeToast(toaster).show();
    }

    /**
     * Does nothing unless debounced is true. It is synchronized, so concurrent calls cannot
     * interleave their writes to lastMessage. The server message is the default, and statuses not
     * listed below show it unchanged.
     */
    public synchronized void processResponse(ErrorResponse errorResponse, boolean debounced) {
        if (debounced) {
            lastMessage = errorResponse.getMessage();
            switch (errorResponse.getStatus()) {

                // When remote config turns the no-internet toast off, the method returns before
                // posting, so a 503 then shows nothing.
                case 503: {
                    if (!remoteConfig.isNoInternetToastEnabled()) {
                        return;
                    }
                    lastMessage = context.getResources().getString(R.string.toast_no_internet);
                    break;
                }

                // 400 and 403 keep a non-empty server message and fall back to a fixed string only
                // when it is empty; e.g. a 403 with an empty message shows toast_no_privileges.
                case 400: {
                    if (TextUtils.isEmpty(lastMessage)) {
                        lastMessage = context.getResources().getString(R.string.toast_oops_message);
                    }
                    break;
                }

                case 403: {
                    if (TextUtils.isEmpty(lastMessage)) {
                        lastMessage = context.getResources().getString(R.string.toast_no_privileges);
                    }
                    break;
                }

                // 429, 500 and 520 always replace the server message, and 500 and 520 share the
                // same text.
                case 429: {
                    lastMessage = context.getResources().getString(R.string.toast_too_many_requests);
                    break;
                }

                case 500: {
                    lastMessage = context.getResources().getString(R.string.toast_server_error);
                    break;
                }

                case 520: {
                    lastMessage = context.getResources().getString(R.string.toast_server_error);
                    break;
                }

                case 401: {
                    lastMessage = context.getResources().getString(R.string.toast_un_authorized_access);
                    // Code 3001 is the one 401 case that publishes DeviceUnsecuredEvent instead of
                    // UnauthorizedEvent. Either event is published on the calling thread, before
                    // the toast is posted.
                    if (errorResponse.getCode() != 3001) {
                        // The event carries the server's original message, not the replaced toast
                        // text.
                        errorReporter.publish(new UnauthorizedEvent(errorResponse.getMessage()));
                    } else {
                        errorReporter.publish(new DeviceUnsecuredEvent());
                    }
                    break;
                }
            }

            final String message = lastMessage;
            // Always LENGTH_LONG here, whatever the message length.
            handler.post(()-> showSnackbarWithDuration(message, Toast.LENGTH_LONG));
        }
    }

    /**
     * Runs on the calling thread, and the gravity is applied with zero x and y offsets.
     */
    public void showToast(String toastMessage, int gravity, int duration) {
        Toaster.Builder builder = buildSnackbarBuilderWithDuration(toastMessage, duration);
        Toast toast = Toaster.Companion.makeToast(builder.build());
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }

    /** A short toast at the bottom, as its callers (about 60) show it. */
    public void showToast(String toastMessage) {
        showToast(toastMessage, Gravity.BOTTOM, Toast.LENGTH_SHORT);
    }

    public void showToastWithDuration(String toastMessage, int duration) {
        showToast(toastMessage, Gravity.BOTTOM, duration);
    }


    /**
     * Only 1 counts as saved, so 0 or any other value shows the unsaved text. The toast is posted
     * to the main thread.
     */
    public void showPostSavedToast(int isSaved) {
        String message;
        if(isSaved == 1){
            message = context.getString(R.string.toast_post_saved);
        }else{
            message = context.getString(R.string.toast_post_unsaved);
        }
        showSnackbarAsync(message);
    }

    /**
     * The explicit duration is set after the length-based one, so it wins.
     */
    private Toaster.Builder buildSnackbarBuilderWithDuration(String message, int duration) {
        return buildSnackbarBuilder(message).setDuration(duration);
    }

    private void showSnackbar(String message) {
        Toaster toast = buildSnackbarBuilder(message).build();
        Toaster.Companion.makeToast(toast).show();
    }

    private void showSnackbarWithDuration(String message, int duration) {
        Toaster toast = buildSnackbarBuilderWithDuration(message, duration).build();
        Toaster.Companion.makeToast(toast).show();
    }

    /**
     * Reads lastMessage when it runs, so it shows whatever the last processed response left there.
     */
    private void showErrorMessage() {
        Toaster toast = buildSnackbarBuilderWithDuration(lastMessage, Toast.LENGTH_LONG).build();
        Toaster.Companion.makeToast(toast).show();
    }

    /**
     * The string is resolved when the posted task runs on the main thread, not at call time.
     */
    public void showStringResourceAsync(int resId, int duration) {
        handler.post(() -> showStringResource(resId, duration));
    }

    /**
     * Shows a toast for the error response and publishes an event on the bus for 401 responses
     * @param errorResponse response
     */
    public void handleResponse(ErrorResponse errorResponse) {
        processResponse(errorResponse, true);
    }

    public void showSnackbarAsync(String message) {
        handler.post(() -> showSnackbar(message));
    }

    public void showSnackbarWithDurationAsync(String message, int duration) {
        handler.post(() -> showSnackbarWithDuration(message, duration));
    }

    /**
     * Same as showSnackbarAsync but on the calling thread, so the caller must already be on a
     * thread with a Looper, normally the main thread.
     */
    public void showSnackbarNow(String message) {
        Toaster toast = buildSnackbarBuilder(message).build();
        Toaster.Companion.makeToast(toast).show();
    }

    public void showSnackbarWithDurationNow(String message, int duration) {
        Toaster toast = buildSnackbarBuilderWithDuration(message, duration).build();
        Toaster.Companion.makeToast(toast).show();
    }

}
