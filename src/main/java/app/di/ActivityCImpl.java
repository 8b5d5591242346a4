/*
 * Activity-level component that fills the injectable fields of each screen and hands out child
 * component builders and view-model dependencies. It keeps the application component as the source
 * of every injected value, and the retained component for view models and views. It passes itself
 * to the fragment and view components it creates. The injecting methods assign what
 * appComponent.getApiClient returns. That method builds a new EcoRepository per call, so every
 * field on every activity gets its own wrapper around the API provider's value.
 */
package app.di;

import android.app.Application;

import app.order.OrderRepository;

import dagger.hilt.android.internal.Contexts;

import in.droom.eco.activity.CreateOrderActivity;
import in.droom.eco.activity.HomeScreen;
import in.droom.eco.activity.InspectionFlowActivity;
import in.droom.eco.activity.QuizSessionActivity;
import in.droom.eco.activity.SplashActivity;
import in.droom.eco.inspection.InspectionActivity;
import in.droom.eco.login.LoginActivity;
import in.droom.eco.menu.MenuActivity;
import in.droom.eco.order.InspectionOrdersActivity;
import in.droom.eco.tutorials.TutorialsActivity;
import in.droom.eco.velocity.VelocityFlowActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import viewmodel.ViewModelFactories;

public final class ActivityCImpl extends ActivityInjectorBase {
    public final AppCImpl appComponent;
    public final ActivityRetainedCImpl activityRetainedComponent;
    /**
     * Alias of this, handed to the child components built below.
     */
    public final ActivityCImpl self = this;

    public ActivityCImpl(AppCImpl appComponent, ActivityRetainedCImpl activityRetainedComponent) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public void injectSplash(SplashActivity activity) {
        activity.ecoRepository = appComponent.getApiClient();
        // Splash also gets the database, read from the application's databaseProvider rather than
        // built here.
        activity.database = appComponent.databaseProvider.get();
    }

    @Override
    public void injectCreateOrder(CreateOrderActivity activity) {
        activity.ecoRepository = appComponent.getApiClient();
        // Two getApiClient calls, so ecoRepository and orderPresenter hold two separate
        // EcoRepository objects rather than one shared instance.
        activity.orderPresenter = appComponent.getApiClient();
    }

    @Override
    public void injectTutorials(TutorialsActivity activity) {
        activity.ecoRepository = appComponent.getApiClient();
    }

    @Override
    public void injectActivity(MenuActivity activity) {
        activity.ecoRepository = appComponent.getApiClient();
    }

    @Override
    public void injectLogin(LoginActivity activity) {
        activity.ecoRepository = appComponent.getApiClient();
    }

    @Override
    public void injectInspection(InspectionActivity activity) {
        activity.ecoRepository = appComponent.getApiClient();
        OrderRepository repository = appComponent.repositoryProvider.get();
    }

    @Override
    public void injectInspectionFlow(InspectionFlowActivity activity) {
        activity.ecoRepository = appComponent.getApiClient();
        OrderRepository repository = appComponent.repositoryProvider.get();
    }

    @Override
    public void onNavigate(VelocityFlowActivity activity) {
        activity.ecoRepository = appComponent.getApiClient();
    }

    @Override
    public void injectQuizSession(QuizSessionActivity activity) {
        activity.ecoRepository = appComponent.getApiClient();
        // As in injectCreateOrder, the two fields receive distinct EcoRepository instances.
        activity.repository = appComponent.getApiClient();
    }

    @Override
    public void injectHomeScreen(HomeScreen screen) {
        screen.ecoRepository = appComponent.getApiClient();
    }

    @Override
    public void onOrdersActivity(InspectionOrdersActivity activity) {
        activity.ecoRepository = appComponent.getApiClient();
    }

    @Override
    public void inject(BaseActivity activity) {
        activity.ecoRepository = appComponent.getApiClient();
    }

    @Override
    public void dismiss() {

    }

    @Override
    public void injectNone() {

    }

    @Override
    public ViewModelCBuilder viewModelComponentBuilder() {
        // View models are tied to the retained component, so the builder gets that component and
        // not this activity component.
        return new ViewModelCBuilder(appComponent, activityRetainedComponent);
    }

    @Override
    public FragmentCBuilder fragmentComponentBuilder() {
        // Fragment components get this activity component, which FragmentCImpl.component later
        // uses to reach viewModelDependencies.
        return new FragmentCBuilder(appComponent, self);
    }

    @Override
    public ViewCImpl viewComponentBuilder() {
        // View components get both the retained component and this one.
        return new ViewCImpl(appComponent, activityRetainedComponent, self);
    }

    @Override
    public Set<String> keys() {
        // Lists the fully qualified view-model class names this activity exposes to
        // ViewModelFactories; the list is rebuilt on every call.
        List<String> keys = new ArrayList<>(14);
        keys.add("in.droom.eco.health_declaration.CyneNoViewModel");
        keys.add("in.droom.eco.inspection.InspectionViewModel");
        keys.add("in.droom.eco.viewmodels.InspectionViewModel");
        keys.add("in.droom.eco.login.LoginViewModel");
        keys.add("in.droom.eco.menu.MenuViewModel");
        keys.add("in.droom.eco.obd.OBDViewModel");
        keys.add("in.droom.eco.order.OrdersMainViewModel");
        keys.add("in.droom.eco.profile.ProfileViewModel");
        keys.add("in.droom.eco.quiz.QuizViewModel");
        keys.add("in.droom.eco.order.RecentOrdersViewModel");
        keys.add("in.droom.eco.registration.RegistrationViewModel");
        keys.add("in.droom.eco.splash.RoutingViewModel");
        keys.add("in.droom.eco.tutorials.TutorialsViewModel");
        keys.add("in.droom.eco.velocity.VelocityMainViewModel");
        // With fourteen entries added, the third branch is the one taken: a HashSet copy wrapped
        // as unmodifiable, so a repeated name would collapse and callers cannot add keys.
        return keys.isEmpty() ? Collections.<String>emptySet()
                : keys.size() == 1 ? Collections.singleton(keys.get(0))
                : Collections.<String>unmodifiableSet(new HashSet<String>(keys));
    }

    @Override
    public ViewModelFactories.Dependencies viewModelDependencies() {
        // Resolves the Application from the stored app context; a null result stops here with the
        // same NullPointerException text a provider method would raise.
        Application application = Contexts.getApplication(appComponent.appContextModule.context);
        if (application == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }

        // Each call recomputes the key set and makes a new ViewModelCBuilder, so successive
        // callers share no builder state.
        Set<String> keyset = keys();

        ViewModelCBuilder viewModelCBuilder =
                new ViewModelCBuilder(appComponent, activityRetainedComponent);
        return new ViewModelFactories.Dependencies(application, keyset, viewModelCBuilder);
    }

    @Override
    public void injectEmpty() {

    }

    @Override
    public void skipInjection() {

    }

    @Override
    public void onChanged() {

    }
}
