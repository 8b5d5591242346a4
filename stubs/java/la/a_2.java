// Holder (stand-in for the shrunk name la.a_2, Material's AnimationUtils): each member hands on to
// com.google.android.material.animation.AnimationUtils.
package la;

import com.google.android.material.animation.AnimationUtils;

public final class a_2 {
    private a_2() {
    }

    public static int b(float fraction, int startValue, int endValue) {
        return AnimationUtils.lerp(startValue, endValue, fraction);
    }
}
