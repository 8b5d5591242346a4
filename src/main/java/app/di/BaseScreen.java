/*
 * The concrete fragment component fills in one abstract method per fragment, and the final
 * overrides here route each interface call to that method, chosen by argument type. The
 * no-argument inject() goes to skipFragmentInjection(). Hilt's default view model factory for
 * fragments is built from what component() returns.
 */
package app.di;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.internal.GeneratedComponent;

import app.fragments.InspectionFragmentInjector;
import app.fragments.NotificationFragmentInjector;
import app.fragments.SettingsFragment;
import app.fragments.StatusFragmentInjector;

import app.inspection2.BaseFragmentInjector;
import app.inspection2.ContaminationTestBriefFragment;
import app.inspection2.InspectionFacilityBriefFragment;
import app.inspection2.ModelFragmentInjector;
import app.inspection2.ObdReadyListener;
import app.inspection2.TouchPointsInjector;
import app.inspection2.VehicleFormFragment;

import app.menu.MenuCallback;

import app.inspection.RefreshListener;

import app.otp.OrderConfirmationDialog;

import app.payment.fragment.DialogInjector;
import app.payment.fragment.PaymentMainFragment;

import app.profile2.MakeCallback;
import app.profile2.PersonalProfileFragment;
import app.profile2.ProfileBankingInfoFragment;
import app.profile2.ProfileDocumentsFragment;
import app.profile2.ProfileInjector;
import app.profile2.YearCallback;

import app.referearn.ReferAndEarnFragment;

import in.droom.eco.fragment.InspectionDashboardFragment;
import in.droom.eco.fragment.NotificationFragment;
import in.droom.eco.fragment.payment.PendingReportsFragment;
import in.droom.eco.fragment.profile.ProfileMainFragment;
import in.droom.eco.fragment.quiz.QuizResultFragment;
import in.droom.eco.fragment.quiz.QuizSectionsFragment;
import in.droom.eco.fragment.quiz.QuizSelectionFragment;

import quiz.QuizResultInjector;
import quiz.QuizSectionsInjector;
import quiz.QuizSelectionInjector;

import viewmodel.ViewModelFactories;

/**
 * Combines every fragment-level injector and listener interface. A component that implements this
 * type can inject any of the listed fragments, and a new fragment's injector has to be added to
 * this list. Each injector interface's method hands on to the component's method for that
 * fragment.
 */
public abstract class BaseScreen implements ViewModelFactories.FragmentEntryPoint, FragmentComponent, GeneratedComponent,
        app.otp.FragmentInjector, InspectionFragmentInjector, NotificationFragmentInjector, StatusFragmentInjector,
        BaseFragmentInjector, ObdReadyListener, TouchPointsInjector,
        app.payment.fragment.FragmentInjector, DialogInjector, app.profile2.FragmentInjector, ProfileInjector, MakeCallback,
        YearCallback, QuizResultInjector, QuizSectionsInjector, QuizSelectionInjector, app.referearn.FragmentInjector,
        MenuCallback, app.obd.FragmentInjector, RefreshListener, DefaultViewModelFactories.FragmentEntryPoint,
        ModelFragmentInjector, app.obd.ProgressFragmentInjector {

    /**
     * Each abstract injectX below is the single place where a fragment's fields are filled; the
     * final inject overloads further down only forward to these.
     */
    public abstract void injectPendingReports(PendingReportsFragment fragment);

    public abstract void injectProfileDocuments(ProfileDocumentsFragment fragment);

    public abstract void injectProfileMain(ProfileMainFragment fragment);

    public abstract void injectQuizSelection(QuizSelectionFragment fragment);

    public abstract void injectPaymentMain(PaymentMainFragment fragment);

    public abstract void injectProfileBankingInfo(ProfileBankingInfoFragment fragment);

    public abstract void injectPersonalProfile(PersonalProfileFragment fragment);

    public abstract void injectInspectionDashboard(InspectionDashboardFragment fragment);

    public abstract void injectSettings(SettingsFragment fragment);

    public abstract void injectQuizSections(QuizSectionsFragment fragment);

    public abstract void injectQuizResult(QuizResultFragment fragment);

    public abstract void injectReferEarn(ReferAndEarnFragment fragment);

    public abstract void injectNotification(NotificationFragment fragment);

    /**
     * Adding a fragment takes three edits here: an abstract target, a final forwarder and its
     * injector interface in the implements list.
     */
    public abstract void injectInspectionFacilityBrief(InspectionFacilityBriefFragment fragment);

    /**
     * Takes a dialog, not a fragment, and is reached through inject(OrderConfirmationDialog).
     */
    public abstract void injectOrderConfirmation(OrderConfirmationDialog dialog);

    public abstract void injectContaminationTestBrief(ContaminationTestBriefFragment fragment);

    /**
     * Takes VehicleFormFragment although named after vehicle details, so trace the forwarders by
     * argument type rather than by name.
     */
    public abstract void injectVehicleDetails(VehicleFormFragment fragment);

    /** Fragments without injected fields. */
    public abstract void skipFragmentInjection();

    public abstract void ignoreFragmentInjection();

    /**
     * The inject overloads are chosen at compile time by the argument's declared type, so a caller
     * must hold the concrete class, not just a Fragment, to reach this one.
     */
    @Override
    public final void inject(OrderConfirmationDialog dialog) {
        injectOrderConfirmation(dialog);
    }

    @Override
    public final void inject(InspectionDashboardFragment fragment) {
        injectInspectionDashboard(fragment);
    }

    @Override
    public final void inject(NotificationFragment fragment) {
        injectNotification(fragment);
    }

    @Override
    public final void inject(SettingsFragment fragment) {
        injectSettings(fragment);
    }

    @Override
    public final void inject(ContaminationTestBriefFragment fragment) {
        injectContaminationTestBrief(fragment);
    }

    @Override
    public final void inject(VehicleFormFragment fragment) {
        injectVehicleDetails(fragment);
    }

    @Override
    public final void inject(InspectionFacilityBriefFragment fragment) {
        injectInspectionFacilityBrief(fragment);
    }

    @Override
    public final void inject(PaymentMainFragment fragment) {
        injectPaymentMain(fragment);
    }

    @Override
    public final void inject(PendingReportsFragment fragment) {
        injectPendingReports(fragment);
    }

    @Override
    public final void inject(ProfileBankingInfoFragment fragment) {
        injectProfileBankingInfo(fragment);
    }

    @Override
    public final void inject(ProfileDocumentsFragment fragment) {
        injectProfileDocuments(fragment);
    }

    @Override
    public final void inject(ProfileMainFragment fragment) {
        injectProfileMain(fragment);
    }

    @Override
    public final void inject(PersonalProfileFragment fragment) {
        injectPersonalProfile(fragment);
    }

    /**
     * The three quiz fragments come in through separately named methods rather than inject
     * overloads, yet each ends in its own abstract target just like the others.
     */
    @Override
    public final void injectQuizResultFragment(QuizResultFragment fragment) {
        injectQuizResult(fragment);
    }

    @Override
    public final void injectQuizSectionsFragment(QuizSectionsFragment fragment) {
        injectQuizSections(fragment);
    }

    @Override
    public final void injectQuizSelectionFragment(QuizSelectionFragment fragment) {
        injectQuizSelection(fragment);
    }

    /**
     * ReferAndEarnFragment maps to injectReferEarn and OrderConfirmationDialog maps to
     * injectOrderConfirmation, so target names do not always copy the class name.
     */
    @Override
    public final void inject(ReferAndEarnFragment fragment) {
        injectReferEarn(fragment);
    }

    /**
     * Every implemented interface's no-argument inject() ends here, and it does nothing but call
     * skipFragmentInjection().
     */
    @Override
    public final void inject() {
        skipFragmentInjection();
    }

    /** The same view model keys and builder, for fragments that use Hilt's own default factories. */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The activity base calls viewModelDependencies(), but the fragment base takes its keys
        // and entry point from component().
        ViewModelFactories.Dependencies dependencies = component();
        // Keys go through ViewModelKeys.classKeys for Hilt and the entry point passes through
        // unchanged, so Hilt's factory and the app's factory share one builder.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                ViewModelKeys.classKeys(dependencies.keys), dependencies.entryPoint);
    }
}
