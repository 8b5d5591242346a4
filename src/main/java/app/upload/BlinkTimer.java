/*
 * Makes an order's card blink for three seconds. Each 300 ms tick starts a reversing, endlessly
 * repeating fade from 40% to full opacity if none is running; when the timer ends, the order's
 * highlight flag is cleared and the animation is removed.
 */
package app.upload;

import android.os.CountDownTimer;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.cardview.widget.CardView;

import in.droom.eco.model.InspectionRequestOrderEntity;

public final class BlinkTimer extends CountDownTimer {

    public final InspectionRequestOrderEntity orderEntity;
    public final CardView cardView;

    public BlinkTimer(CardView cardView, InspectionRequestOrderEntity orderEntity) {
        // 3000 ms in total with a tick every 300 ms; the caller must still call start().
        super(3 * 1000, 300);
        this.cardView = cardView;
        this.orderEntity = orderEntity;
    }

    @Override
    public final void onFinish() {
        orderEntity.setHighlighted(false);
        cardView.clearAnimation();
        cardView.setAnimation(null);
    }


    @Override
    public final void onTick(long millisUntilFinished) {
        if (cardView.getAnimation() == null) {
            // fades the card in and out until the timer finishes
            Animation animation = new AlphaAnimation(0.4F, 1.0F);
            animation.setDuration(300);
            animation.setStartOffset(0);
            animation.setRepeatMode(Animation.REVERSE);
            animation.setRepeatCount(Animation.INFINITE);
            cardView.startAnimation(animation);
        }
    }
}
