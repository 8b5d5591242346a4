/*
 * Hosts the profile screen with Compose. onCreate installs a composable root whose body builds a
 * scaffold and places ProfileScaffoldContent in it. That content shows the profile screen and
 * gives it a callback that finishes this activity.
 */
package in.droom.eco.profile;

import compose.ComposeHelpers;

import android.os.Bundle;

import b.j_2;

import compose.ScaffoldKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.profile.HiltProfileActivity;

import vh.Function2;

import w1.s_2;

import wh.Lambda;

public final class ProfileActivity extends HiltProfileActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, as Android requires, before the content is set.
        super.onCreate(savedInstanceState);
        j_2.a(this, ComposeHelpers.composableLambda(-300042390, new ProfileActivityContent(), true));
    }

    private final class ProfileActivityContent extends Lambda implements Function2 {
        ProfileActivityContent() {
            super(2);
        }

        @Override
        public final Object invoke(Object composer, Object changed) {
            Composer $this$setContent_u24lambda_u2d0 = (Composer) composer;
            // When the change flags allow it and the composer is skipping, the whole scaffold is
            // left as it was instead of being rebuilt.
            if ((((Number) changed).intValue() & 11) == 2 && $this$setContent_u24lambda_u2d0.getSkipping()) {
                $this$setContent_u24lambda_u2d0.skipToGroupEnd();
            } else {
                // The scaffold state is remembered, so it survives recomposition. Most other slots
                // get null or zero. The content lambda is remembered with the composer and bound
                // to this activity, so ProfileScaffoldContent can finish it.
                ScaffoldKt.Scaffold(null, ScaffoldKt.rememberScaffoldState(null, null, $this$setContent_u24lambda_u2d0, 0, 3), null, null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, s_2.d, 0L, ComposeHelpers.rememberComposableLambda($this$setContent_u24lambda_u2d0, 1505818280, new ProfileScaffoldContent(ProfileActivity.this)), $this$setContent_u24lambda_u2d0, 0, 12779520, 98301);
            }
            return Unit.INSTANCE;
        }
    }
}
