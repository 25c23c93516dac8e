/*
 * Receives SMS Retriever broadcasts. On a success status it reads the message text and passes it
 * to one static listener, but only when the text contains "FrontPage". Timeout and other statuses
 * are only logged, and broadcasts with other actions are ignored. The listener is shared by all
 * instances and is set and cleared through the static methods; any exception is reported to
 * Crashlytics instead of propagating.
 */
package in.melvivan.data.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import sms.SmsListener;

public class SmsBroadcastReceiver extends BroadcastReceiver {
    /**
     * Static, so a listener registered once reaches whichever receiver instance the system
     * creates. While it is null, matching messages are read but not forwarded.
     */
    private static SmsListener smsListener;

    @Override
    public void onReceive(Context context, Intent intent) {

        // Declared outside the try so the catch block can still tell whether a message had been
        // read when the failure happened.
        String message = null;
        try {
            if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
                Bundle extras = intent.getExtras();
                if (extras == null) {
                    timber.log.Timber.i("[SmsBroadcastReceiver]: Bundle is null");
                    return;
                }
                Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
                if (status == null) {
                    timber.log.Timber.i("[SmsBroadcastReceiver]: Status is null");
                    return;
                }
                switch (status.getStatusCode()) {
                    case CommonStatusCodes.SUCCESS:
                        // Get SMS message contents
                        message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
                        // The message holds a one-time code, so its text is not logged
                        timber.log.Timber.i("[SmsBroadcastReceiver]: SMS Retriever Message received");
                        // Null, empty or non-matching text is dropped silently. Only text
                        // containing the exact, case-sensitive marker "FrontPage" reaches the
                        // listener.
                        if (!TextUtils.isEmpty(message) && message.contains("FrontPage")) {
                            if (smsListener != null) {
                                smsListener.onSmsReceived(message);
                            }
                        }
                        break;
                    case CommonStatusCodes.TIMEOUT:
                        timber.log.Timber.i("SMS Retriever TimeOut");
                        break;
                    default:
                        timber.log.Timber.i("SMS Retriever Default Status");
                        break;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();

            // Records only whether a message was present and replaces its text with a placeholder,
            // so the one-time code stays out of the crash report.
            FirebaseCrashlytics.getInstance().log("E/SmsBroadcastReceiver: Crashed - SmsBroadcastReceiver.onReceive - Message: " + (TextUtils.isEmpty(message) ? "null" : "[redacted]"));
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public static void setSmsListener(SmsListener listener) {
        smsListener = listener;
    }

    public static void clearSmsListener() {
        smsListener = null;
    }
}
