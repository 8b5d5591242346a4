/*
 * A no-argument function that, on each m() call, sends the view model a DetailTabChanged event
 * carrying ProofKindA, always the same tab.
 */
package app.profile;

import in.droom.eco.profile.ProfileViewModel;

public final class ViewModelActionLambda extends wh.l_2 implements vh.a_2 {
   public final ProfileViewModel viewModel;

   public ViewModelActionLambda(ProfileViewModel viewModel) {
      super(0);
      this.viewModel = viewModel;
   }

   @Override
   public final Object m() {
      this.viewModel.onEvent(new ProfileEvent.DetailTabChanged(ProofKind.ProofKindA.INSTANCE));
      return kh.m_2.a;
   }
}
