package sms;

/**
 * Told the text of a verification SMS that SmsBroadcastReceiver picked up.
 */
public interface SmsListener {

    void onSmsReceived(String message);
}
