/*
 * Translates one system broadcast into the app's own broadcast, so code waiting for the code
 * listens for one action whatever the outcome. Each sent intent carries exactly one of otp_value
 * or otp_error_msg. A broadcast with another action or without extras sends nothing at all.
 */
package app.otp2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Receives the SMS Retriever's broadcast and hands the one-time code (the first run of 4 to 6
 * digits in the message) on as the app's "com.droom.ACTION_OTP_OPERATIONS" broadcast, with
 * "otp_value", or "otp_error_msg" when the retriever timed out or the message held no code;
 * OtpActionReceiver passes it to its listener.
 */
public final class SmsRetrievedReceiver extends BroadcastReceiver {
    public static final String ACTION_OTP_OPERATIONS = "com.droom.ACTION_OTP_OPERATIONS";

    /**
     * Finds the first run of 4 to 6 digits, with no word boundaries. For example, "Code 12, then
     * 4821" gives "4821", because 12 is too short to match.
     */
    private static final Pattern OTP = Pattern.compile("(\\d{4,6})");

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null || !SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        // Without extras nothing is sent, so a listener waiting for a result hears nothing about
        // this broadcast.
        if (extras == null) {
            return;
        }
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        // setPackage limits delivery to this app's own receivers.
        Intent result = new Intent(ACTION_OTP_OPERATIONS).setPackage(context.getPackageName());
        // Any status other than SUCCESS, or a missing status, is reported with the timeout text.
        if (status != null && status.getStatusCode() == CommonStatusCodes.SUCCESS) {
            String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
            // A missing message body is matched as an empty string, which finds nothing and yields
            // the no-code error.
            Matcher matcher = OTP.matcher(message != null ? message : "");
            if (matcher.find()) {
                result.putExtra("otp_value", matcher.group(1));
            } else {
                result.putExtra("otp_error_msg", "No code found in the message");
            }
        } else {
            result.putExtra("otp_error_msg", "Timed out waiting for the code");
        }
        context.sendBroadcast(result);
    }
}
