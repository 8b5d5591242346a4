/*
 * Each tap calls resendOtp on the owner's FormUpdater. Drawing keeps the clickable-span defaults
 * that super applies, such as the underline, but replaces the colour with the resend green
 * resolved from the owner's context.
 */
package app.melrano.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import in.droom.eco.R;

/**
 * Clickable span that asks the form updater to resend the OTP.
 */
public final class ResendOtpSpan extends ClickableSpan {
    public final FormViewBuilder owner;

    public ResendOtpSpan(FormViewBuilder owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onClick(View widget) {
        wh.k_2.f(widget, "widget");
        owner.formUpdater.resendOtp();
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        wh.k_2.f(ds, "ds");
        super.updateDrawState(ds);
        ds.setColor(v3.a_2.b(owner.context, R.color.green_my_requirement_otp_resend));
    }
}
