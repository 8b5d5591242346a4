/*
 * Click handler that sends the view model a DetailTabChanged event for the Documents tab. Tab
 * selection goes through onEvent rather than being changed here.
 */
package app.profile;

import in.droom.eco.profile.ProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfileDocumentsClick extends Lambda implements Function0 {
    public final ProfileViewModel viewModel;

    public ProfileDocumentsClick(ProfileViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        viewModel.onEvent(new ProfileEvent.DetailTabChanged(ProofKind.Documents.INSTANCE));
        return Unit.INSTANCE;
    }
}
