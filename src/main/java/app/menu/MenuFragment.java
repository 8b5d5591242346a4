/*
 * Shows the menu screen as Compose content and reacts to taps on its entries. onCreateView copies
 * the stored user profile into four fields, then hosts MenuContent in a ComposeView. MenuContent
 * wraps MenuScaffold in a Scaffold. Taps go through one MenuItemClickHandler, which switches on an
 * integer id. Depending on the id, it sets a title on the activity-scoped MenuViewModel and shows
 * a fragment on the BaseActivity, starts another activity, posts an event, or opens a logout
 * confirmation. The view model is resolved lazily on first use, so the fragment must be attached
 * by then.
 */
package app.menu;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import compose.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentHelpers;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;

import app.di.BaseActivity;
import app.fragments.AboutEcoFaqFragment;
import app.fragments.FaqFragment;
import app.fragments.HowItWorksFragment;
import app.fragments.SettingsFragment;
import app.referearn.ReferAndEarnFragment;
import app.upload.AppUtils;

import compose.ComposeHelpers;

import dialog.ConfirmationDialogHelper;

import in.droom.eco.R;
import in.droom.eco.health_declaration.CyneNoActivity;
import in.droom.eco.menu.MenuViewModel;
import in.droom.eco.model.Event;
import in.droom.eco.model.ProfileEntity;
import in.droom.eco.profile.ProfileActivity;
import in.droom.eco.registration.RegistrationActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import utils.ViewUtils;

public final class MenuFragment extends HiltBaseFragment {

  public static final int DEFAULT_FLAG = 0;

  /**
   * Defaults remain until a profile is found. onCreateView writes these fields only when a profile
   * exists, so a later view recreation with no profile keeps whatever an earlier call stored.
   */
  public String userName = "";
  public String techDisplayId = "0";
  public String onboardingDate = "00-00-0000";
  public String profilePicUrl = "";

  /**
   * One handler instance serves every menu tap. It is an inner class, so it reaches this
   * fragment's view model, resources and activity.
   */
  public final MenuItemClickHandler menuItemClickListener = new MenuItemClickHandler();

  public final ViewModelLazy menuViewModelLazy;

  public MenuFragment() {
    super();
    // use a single shared MenuViewModel for the entire activity that uses the menu fragment
    MenuFragment menuFragment = MenuFragment.this;
    // The three lambdas call requireActivity only when the lazy is first read. Calling
    // getMenuViewModel before the fragment is attached therefore throws IllegalStateException
    // rather than creating a fragment-scoped model.
    this.menuViewModelLazy =
        FragmentHelpers.createViewModelLazy(menuFragment, Reflection.getOrCreateKotlinClass(MenuViewModel.class),
        new ViewModelStoreLambda(menuFragment), new ActivityStoreLambda(menuFragment),
            new ViewModelFactoryLambda(menuFragment));
  }

  /**
   * Static so the restart action can call it again with the same fragment and change flags i,
   * without going through onCreateView.
   */
  public static final void MenuContent(final MenuFragment menuFragment, Composer composer, final int i) {
    Composer $composer = composer.startRestartGroup(1009715245);
    // The Scaffold body is MenuScaffold bound to this fragment. rememberComposableLambda keeps the
    // same lambda across recompositions instead of allocating a new one each pass.
    ScaffoldKt.Scaffold(null,
        ScaffoldKt.rememberScaffoldState(null, null, $composer, 0, 3),
        null,
        null,
        null,
        null,
        0,
        false,
        null,
        false,
        null,
        0,
        0,
        0,
        0,
        0,
        0,
            ComposeHelpers.rememberComposableLambda($composer, -264710353, new MenuScaffold(menuFragment)), $composer,
        0,
        12582912,
        131069
    );
    // A null scope means nothing read here can invalidate it. Otherwise the action reruns
    // MenuContent alone with the same fragment and flags.
    ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.updateScope(new MenuRecomposeAction(menuFragment, i));
    }

  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // requireContext throws if the fragment is detached; onCreateView is only called while
    // attached.
    ComposeView composeView = new ComposeView(requireContext());
    // Each getter result is null-checked. If the profile exists but its id, onboarding date or
    // picture URL is null, a NullPointerException is thrown instead of storing null.
    ProfileEntity profile = AppUtils.getUserProfile();
    if (profile != null) {
      userName = ViewUtils.join(profile.getTech_first_name(), " ", profile.getTech_last_name());
      String tech_display_id = profile.getTech_display_id();
      Intrinsics.checkNotNullExpressionValue(tech_display_id, "profile.tech_display_id");
      this.techDisplayId = tech_display_id;
      String onboarding_date = profile.getOnboarding_date();
      Intrinsics.checkNotNullExpressionValue(onboarding_date, "profile.onboarding_date");
      this.onboardingDate = onboarding_date;
      String profile_pic_url = profile.getProfile_pic_url();
      Intrinsics.checkNotNullExpressionValue(profile_pic_url, "profile.profile_pic_url");
      this.profilePicUrl = profile_pic_url;
    }
    // The ComposeView invokes MenuContentLambda for each composition; MenuContentLambda in turn
    // calls MenuContent.
    composeView.setContent(ComposeHelpers.composableLambda(1880992578, new MenuContentLambda(), true));
    return composeView;
  }

  @Override
  public final void onResume() {
    super.onResume();
    // An empty message is posted on every resume, including the first one after creation and each
    // return from another screen.
    getMenuViewModel().postMessage("");
  }

  public final MenuViewModel getMenuViewModel() {
    // The first call creates or fetches the activity-scoped MenuViewModel. Later calls return that
    // same instance.
    return (MenuViewModel) this.menuViewModelLazy.getValue();
  }

  final class MenuContentLambda extends Lambda implements Function2 {

    MenuContentLambda() {
      super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
      Composer $composer = (Composer) obj;

      // The body is skipped only when the low flag bits (mask 0xB) equal 2 and the composer allows
      // skipping. Any other flag value reruns MenuContent.
      if ((((Number) obj2).intValue() & 0x0000B) != 0x000002 || !(($composer).getSkipping())) {
        MenuFragment.MenuContent(MenuFragment.this, $composer, 0x00008);
      } else {
          $composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
    }
  }

  // Handles a tap on a menu entry, identified by its item id
  public final class MenuItemClickHandler extends Lambda<Unit> implements Function1<Integer, Unit> {

    MenuItemClickHandler() {
        super(1);
    }

    @Override
    public Unit invoke(final Integer integer) {
      // Unboxing the Integer for the switch throws NullPointerException on a null id. Ids 9, 10
      // and anything above 12 fall through to default and do nothing.
      switch (integer) {
        case (0x000001): {
          // Id 1 is not handled here. It is wrapped in an Event and published on the shared view
          // model for whatever observes eventData.
          getMenuViewModel().eventData.setValue(new Event<>(integer));
          break;
        }
        case (0x000002): {
          MenuViewModel menuViewModel = getMenuViewModel();
          // Cases 2 and 5 to 8 set the shared title before showing the fragment, so observers of
          // title see the new screen's name as it opens.
          String string = getString(R.string.refer_and_earn);
          Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.refer_and_earn)");
          menuViewModel.title.setValue(string);
          ((BaseActivity) requireActivity()).showFragment(new ReferAndEarnFragment(), true, null);
          break;
        }
        case 0x00003: {
          // Id 3 leaves this activity for CyneNoActivity; no title is set and no fragment is
          // pushed.
          Intent intent = new Intent(requireActivity(), CyneNoActivity.class);
          startActivity(intent);
          break;
        }
        case 0x000004: {
          // The extra current_screen=addService is placed on the RegistrationActivity intent,
          // marking the add-service entry.
          Bundle args = FragmentHelpers.bundleOf(new Pair<>("current_screen", "addService"));
          Intent intent = new Intent(requireActivity(), RegistrationActivity.class);
          intent.putExtras(args);
          startActivity(intent);
          break;
        }
        case 0x00005: {
          MenuViewModel menuViewModel = getMenuViewModel();
          String string = getString(R.string.about_eco);
          Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.about_eco)");
          menuViewModel.title.setValue(string);
          ((BaseActivity) requireActivity()).showFragment(new AboutEcoFaqFragment(), true, null);
          break;
        }
        case 0x00006: {
          MenuViewModel menuViewModel = getMenuViewModel();
          String string = getString(R.string.faq);
          Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.faq)");
          menuViewModel.title.setValue(string);
          ((BaseActivity) requireActivity()).showFragment(new FaqFragment(), true, null);
          break;
        }
        case 0x00007: {
          MenuViewModel menuViewModel = getMenuViewModel();
          String string = getString(R.string.how_to_use);
          Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.how_to_use)");
          menuViewModel.title.setValue(string);
          ((BaseActivity) requireActivity()).showFragment(new HowItWorksFragment(), true, null);
          break;
        }
        case 0x00008: {
          MenuViewModel menuViewModel = getMenuViewModel();
          String string = getString(R.string.settings);
          Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.settings)");
          menuViewModel.title.setValue(string);
          ((BaseActivity) requireActivity()).showFragment(new SettingsFragment(), true, null);
          break;
        }
        case 0x0000b: {
          // Id 11 (0x0b) is the value ProfileCardLambda sends when Edit is tapped.
          Intent intent = new Intent(requireActivity(), ProfileActivity.class);
          startActivity(intent);
          break;
        }
        case 0x0000c: {
          // Logout is not performed here. Only the confirmation dialog is shown, with logout and
          // cancel labels; LogoutCallback receives the fragment and the id.
          String msg = getString(R.string.logout_confirm);
          Intrinsics.checkNotNullExpressionValue(msg, "getString(R.string.logout_confirm)");
          String cta1 = getString(R.string.logout);
          Intrinsics.checkNotNullExpressionValue(cta1, "getString(R.string.logout)");
          String cta2 = getString(R.string.cancel);
          Intrinsics.checkNotNullExpressionValue(cta2, "getString(R.string.cancel)");
          // The child fragment manager ties the dialog to this fragment rather than to the
          // activity.
          FragmentManager childFragmentManager = getChildFragmentManager();
          Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
          ConfirmationDialogHelper.showDefault(msg, cta1, cta2, childFragmentManager,
              new LogoutCallback(MenuFragment.this, integer), 0x00020);
          break;
        }
        default: {
          break;
        }
      }
      return Unit.INSTANCE;
    }
  }
}
