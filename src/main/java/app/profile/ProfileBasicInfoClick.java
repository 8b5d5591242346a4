/*
 * Click handler that sends the view model a DetailTabChanged event for the BasicInfo tab. Tab
 * selection goes through onEvent rather than being changed here.
 */
package app.profile;

import in.droom.eco.profile.ProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfileBasicInfoClick extends Lambda implements Function0 {
    public final ProfileViewModel viewModel;

    public ProfileBasicInfoClick(ProfileViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        viewModel.onEvent(new ProfileEvent.DetailTabChanged(ProofKind.BasicInfo.INSTANCE));
        return Unit.INSTANCE;
    }
}
