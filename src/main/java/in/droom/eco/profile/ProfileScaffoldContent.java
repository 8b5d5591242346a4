/*
 * Scaffold content for the profile activity. It renders the profile screen with a finish callback
 * that is remembered across recompositions. A new callback is built only on first composition or
 * when a different activity instance is passed.
 */
package in.droom.eco.profile;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.profile.ProfileScreenKt2;

import androidx.compose.foundation.layout.PaddingValues;

import vh.Function0;
import vh.Function3;

import wh.Intrinsics;
import wh.Lambda;

public final class ProfileScaffoldContent extends Lambda implements Function3 {
    public final ProfileActivity $activity;

    public ProfileScaffoldContent(ProfileActivity profileActivity) {
        super(3);
        this.$activity = profileActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object changed) {
        PaddingValues it = (PaddingValues) obj;
        Composer $composer = (Composer) obj2;
        int $changed = ((Number) changed).intValue();
        // The scaffold's padding values must be non-null, or the parameter check throws before
        // anything is drawn.
        Intrinsics.checkNotNullParameter(it, "it");
        // Drawing is skipped only when the change flags say nothing relevant changed and the
        // composer is skipping; otherwise the screen is drawn again.
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            ProfileActivity profileActivity = this.$activity;
            $composer.startReplaceableGroup(-3686930);
            // changed(profileActivity) reports true when the activity differs from the one seen
            // last time. On true, or when nothing was remembered yet, a new
            // ProfileActivityFinisher replaces the cached one.
            boolean invalid$iv = $composer.changed(profileActivity);
            Object it$iv = $composer.rememberedValue();
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                Object value$iv = new ProfileActivityFinisher(profileActivity);
                $composer.updateRememberedValue(value$iv);
                it$iv = value$iv;
            }
            // The start and end calls must stay paired around the remember block, or the
            // composer's record of groups gets out of step.
            $composer.endReplaceableGroup();
            ProfileScreenKt2.ProfileScreen(null, (Function0) it$iv, $composer, 0, 1);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
