/*
 * Fragment-level component that fills the injectable fields of fragments and one dialog. Most of
 * them receive an EcoRepository from appComponent.getApiClient, which builds a new wrapper per
 * call, so each fragment gets its own instance. The component keeps the owning ActivityCImpl so
 * view-model dependencies come from the activity. Fragments therefore see the activity's key set
 * and a builder bound to the same retained component.
 */
package app.di;

import app.fragments.SettingsFragment;
import app.inspection2.ContaminationTestBriefFragment;
import app.inspection2.InspectionDataFragment;
import app.inspection2.InspectionFacilityBriefFragment;
import app.inspection2.VehicleFormFragment;
import app.otp.OrderConfirmationDialog;
import app.payment.fragment.PaymentMainFragment;
import in.droom.eco.fragment.payment.PendingReportsFragment;
import app.profile2.PersonalProfileFragment;
import app.profile2.ProfileBankingInfoFragment;
import app.profile2.ProfileDocumentsFragment;
import app.referearn.ReferAndEarnFragment;

import in.droom.eco.fragment.InspectionDashboardFragment;
import in.droom.eco.fragment.NotificationFragment;
import in.droom.eco.fragment.profile.ProfileMainFragment;
import in.droom.eco.fragment.quiz.QuizResultFragment;
import in.droom.eco.fragment.quiz.QuizSectionsFragment;
import in.droom.eco.fragment.quiz.QuizSelectionFragment;

import data.ReferRepository;

import viewmodel.ViewModelFactories;

public final class FragmentCImpl extends BaseScreen {
    public final AppCImpl appComponent;
    /**
     * The activity component this fragment component was built from; component delegates to it.
     */
    public final ActivityCImpl activityComponent;

    public FragmentCImpl(AppCImpl appComponent, ActivityCImpl activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void injectPendingReports(PendingReportsFragment fragment) {
        // Pending reports keep their EcoRepository in reportPresenter.
        fragment.reportPresenter = appComponent.getApiClient();
    }

    @Override
    public void injectProfileDocuments(ProfileDocumentsFragment fragment) {
        fragment.apiService = appComponent.getApiClient();
    }

    @Override
    public void injectProfileMain(ProfileMainFragment fragment) {
        fragment.apiService = appComponent.getApiClient();
    }

    @Override
    public void injectQuizSelection(QuizSelectionFragment fragment) {
        fragment.apiService = appComponent.getApiClient();
    }

    @Override
    public void injectPaymentMain(PaymentMainFragment fragment) {
        fragment.apiService = appComponent.getApiClient();
    }

    @Override
    public void injectProfileBankingInfo(ProfileBankingInfoFragment fragment) {
        fragment.apiService = appComponent.getApiClient();
    }

    @Override
    public void injectPersonalProfile(PersonalProfileFragment fragment) {
        fragment.apiService = appComponent.getApiClient();
    }

    @Override
    public void injectInspectionDashboard(InspectionDashboardFragment fragment) {
        // listAdapter receives the OrderRepository from the application's repositoryProvider, not
        // an EcoRepository.
        fragment.listAdapter = appComponent.repositoryProvider.get();
        fragment.apiService = appComponent.getApiClient();

    }

    @Override
    public void injectSettings(SettingsFragment fragment) {
        fragment.apiService = appComponent.getApiClient();
    }

    @Override
    public void injectQuizSections(QuizSectionsFragment fragment) {
        // The quiz fragments take their EcoRepository through setters rather than field
        // assignment.
        fragment.setUnusedHelper(appComponent.getApiClient());
    }

    @Override
    public void injectQuizResult(QuizResultFragment fragment) {
        fragment.setResultHelper(appComponent.getApiClient());
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void injectReferEarn(ReferAndEarnFragment fragment) {
        // The refer-and-earn fragment gets a ReferRepository wrapping a new EcoRepository, not the
        // EcoRepository itself.
        fragment.referRepository = new ReferRepository(appComponent.getApiClient());
    }

    @Override
    public void injectNotification(NotificationFragment fragment) {
        fragment.apiService = appComponent.getApiClient();
    }

    @Override
    public void injectVehicleDetails(VehicleFormFragment fragment) {
        fragment.apiService = appComponent.getApiClient();
    }

    @Override
    public void injectInspectionFacilityBrief(InspectionFacilityBriefFragment fragment) {
        fragment.apiService = appComponent.getApiClient();
    }

    @Override
    public ViewModelFactories.Dependencies component() {
        // Asks the activity component, which rebuilds the key set and a fresh ViewModelCBuilder on
        // each call.
        return activityComponent.viewModelDependencies();
    }

    @Override
    public void onObdReady(InspectionDataFragment fragment) {
        // The OBD screen keeps its repository in apiService, as the other fragments do.
        fragment.apiService = appComponent.getApiClient();
    }

    @Override
    public void injectOrderConfirmation(OrderConfirmationDialog dialog) {
        // The confirmation dialog is injected the same way as a fragment, into its apiService
        // field.
        dialog.apiService = appComponent.getApiClient();
    }

    @Override
    public void injectContaminationTestBrief(ContaminationTestBriefFragment fragment) {
        fragment.apiService = appComponent.getApiClient();
    }

    @Override
    public void skipFragmentInjection() {

    }

    @Override
    public void ignoreFragmentInjection() {

    }
}
