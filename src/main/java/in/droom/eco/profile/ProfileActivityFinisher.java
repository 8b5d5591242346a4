/*
 * Callback that finishes the profile activity it holds. ProfileScaffoldContent remembers one per
 * activity instance and hands it to the profile screen.
 */
package in.droom.eco.profile;

import kotlin.Unit;

import vh.Function0;

import wh.Lambda;

public final class ProfileActivityFinisher extends Lambda implements Function0 {
    public final ProfileActivity $activity;

    public ProfileActivityFinisher(ProfileActivity profileActivity) {
        super(0);
        this.$activity = profileActivity;
    }

    @Override
    public final Object invoke() {
        this.$activity.finish();
        return Unit.INSTANCE;
    }
}
