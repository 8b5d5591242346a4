/*
 * Listens for an animation to finish, then passes an empty action string and the stored result
 * code to a dialog callback when the callback field is not null; start and repeat events do
 * nothing.
 */
package app.upload;

import android.view.animation.Animation;

import callbacks.DialogCallback;

public final class AnimationEndCallback implements Animation.AnimationListener {
    public final DialogCallback callback = null;
    public final int resultCode;

    public AnimationEndCallback() {
        // The result code handed to the callback is fixed at 0.
        this.resultCode = 0;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        DialogCallback dialogCallback = this.callback;
        if (dialogCallback != null) {
            dialogCallback.onDialogAction("", this.resultCode);
        }
    }
}
