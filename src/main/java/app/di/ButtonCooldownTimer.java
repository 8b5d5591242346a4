package app.di;

import android.os.CountDownTimer;

/**
 * Keeps the refresh button of a {@link RefreshableActivity} unclickable until the countdown finishes
 */
public final class ButtonCooldownTimer extends CountDownTimer {
    public final RefreshableActivity mFragment;

    public ButtonCooldownTimer(RefreshableActivity fragment, long millisInFuture) {
        // Ticks once a second, and each tick sets the button unclickable again in case something
        // re-enabled it.
        super(millisInFuture, 1000);
        this.mFragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Needs refreshButton to be assigned before start(), or this throws NullPointerException.
        mFragment.refreshButton.setClickable(false);
    }

    @Override
    public void onFinish() {
        mFragment.refreshButton.setClickable(true);
    }
}
