/*
 * Builds the app's view models for Hilt's view model component. The constructor creates one
 * SwitchingProvider per view model, each with a fixed id, and viewModelMap() exposes them under
 * full class names. A provider's get() switches on its id and constructs a fresh view model from
 * objects held by the application component, passing this component's SavedStateHandle to those
 * that need it. BaseHost turns the same map into class keys for Hilt's own factory.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;

import app.context.ContextModule;

import in.droom.eco.health_declaration.CyneNoViewModel;
import in.droom.eco.inspection.InspectionViewModel;
import in.droom.eco.login.LoginViewModel;
import in.droom.eco.menu.MenuViewModel;
import in.droom.eco.obd.OBDViewModel;
import in.droom.eco.order.OrdersMainViewModel;
import in.droom.eco.order.RecentOrdersViewModel;
import in.droom.eco.profile.ProfileViewModel;
import in.droom.eco.quiz.QuizViewModel;
import in.droom.eco.registration.RegistrationViewModel;
import in.droom.eco.registration.ServiceContextHolder;
import in.droom.eco.splash.RoutingViewModel;
import in.droom.eco.tutorials.TutorialsViewModel;
import in.droom.eco.velocity.VelocityMainViewModel;

import javax.inject.Provider;

import app.inspection.ui.InspectionRepo;

import java.util.Collections;
import java.util.Map;

import app.login.LoginRepository;

import qrcode.QrMappingRepository;

import orders.OrdersRepo;

import quiz.ui.QuizEnvironment;

import app.tutorial.ui.TutorialEnvironment;

import app.velocity.tasks.StatusMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ViewModelComponent extends BaseHost {
  // Providers that need a handle read it from here, so every view model built by one component
  // gets the same handle.
  public final SavedStateHandle savedStateHandle;

  // The application-level component, which is the source of the API client, the context module,
  // and the storage and repository providers.
  public final AppCImpl component;

  // Each provider field below holds one SwitchingProvider, and its id, set in initialize(), picks
  // the case in get().
  public SwitchingProvider cyneNoProvider;

  public SwitchingProvider inspectionProvider;

  // A second InspectionViewModel from another package; the two share a simple name, so the map
  // keys use full class names to keep them apart.
  public SwitchingProvider inspectionV2Provider;

  public SwitchingProvider loginProvider;

  public SwitchingProvider menuProvider;

  public SwitchingProvider obdProvider;

  public SwitchingProvider ordersMainProvider;

  public SwitchingProvider profileProvider;

  public SwitchingProvider quizProvider;

  public SwitchingProvider recentOrdersProvider;

  public SwitchingProvider registrationProvider;

  public SwitchingProvider routingProvider;

  public SwitchingProvider tutorialsProvider;

  public SwitchingProvider velocityMainProvider;

  public ViewModelComponent(AppCImpl componentImpl,
      ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
    this.component = componentImpl;
    this.savedStateHandle = savedStateHandleParam;
    // The providers are assigned before viewModelMap() can be called on this instance, so the map
    // it returns holds no null providers.
    initialize(savedStateHandleParam);

  }

  // Used by ids 6, 9 and 13. Each call builds a new OrdersRepo from the app context and the API
  // client, so those view models never share one repository instance.
  public static OrdersRepo createOrdersRepository(ViewModelComponent viewModelComponent) {
    return new OrdersRepo(ContextModule.provideContext(viewModelComponent.component.appContextModule), viewModelComponent.component.getApiClient());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SavedStateHandle savedStateHandleParam) {
    // Ids must match the case numbers in SwitchingProvider.get(): id 0 builds CyneNoViewModel, so
    // swapping two ids here would hand a view model to the wrong map key.
    this.cyneNoProvider = new SwitchingProvider<>(component, this, 0);
    this.inspectionProvider = new SwitchingProvider<>(component, this, 1);
    this.inspectionV2Provider = new SwitchingProvider<>(component, this, 2);
    this.loginProvider = new SwitchingProvider<>(component, this, 3);
    this.menuProvider = new SwitchingProvider<>(component, this, 4);
    this.obdProvider = new SwitchingProvider<>(component, this, 5);
    this.ordersMainProvider = new SwitchingProvider<>(component, this, 6);
    this.profileProvider = new SwitchingProvider<>(component, this, 7);
    this.quizProvider = new SwitchingProvider<>(component, this, 8);
    this.recentOrdersProvider = new SwitchingProvider<>(component, this, 9);
    this.registrationProvider = new SwitchingProvider<>(component, this, 10);
    this.routingProvider = new SwitchingProvider<>(component, this, 11);
    this.tutorialsProvider = new SwitchingProvider<>(component, this, 12);
    this.velocityMainProvider = new SwitchingProvider<>(component, this, 13);
  }

  @Override
  public final Map<String, Provider<ViewModel>> viewModelMap() {
    // There are fourteen string keys, one per provider. Each key must name the class its provider
    // builds, because BaseHost turns every key into a Class for Hilt.
    h0_2 mapBuilder = new h0_2(0);
    mapBuilder.a.put("in.droom.eco.health_declaration.CyneNoViewModel", cyneNoProvider);
    mapBuilder.a.put("in.droom.eco.inspection.InspectionViewModel", inspectionProvider);
    // For example, this key names the class that id 2 builds, the InspectionViewModel that also
    // takes a QrMappingRepository.
    mapBuilder.a.put("in.droom.eco.viewmodels.InspectionViewModel", inspectionV2Provider);
    mapBuilder.a.put("in.droom.eco.login.LoginViewModel", loginProvider);
    mapBuilder.a.put("in.droom.eco.menu.MenuViewModel", menuProvider);
    mapBuilder.a.put("in.droom.eco.obd.OBDViewModel", obdProvider);
    mapBuilder.a.put("in.droom.eco.order.OrdersMainViewModel", ordersMainProvider);
    mapBuilder.a.put("in.droom.eco.profile.ProfileViewModel", profileProvider);
    mapBuilder.a.put("in.droom.eco.quiz.QuizViewModel", quizProvider);
    mapBuilder.a.put("in.droom.eco.order.RecentOrdersViewModel", recentOrdersProvider);
    mapBuilder.a.put("in.droom.eco.registration.RegistrationViewModel", registrationProvider);
    mapBuilder.a.put("in.droom.eco.splash.RoutingViewModel", routingProvider);
    mapBuilder.a.put("in.droom.eco.tutorials.TutorialsViewModel", tutorialsProvider);
    mapBuilder.a.put("in.droom.eco.velocity.VelocityMainViewModel", velocityMainProvider);
    // The caller gets an unmodifiable view, so it cannot add or remove view models.
    return mapBuilder.a.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(mapBuilder.a);
  }

  // One class serves every view model: the id chosen at construction decides what get() builds, so
  // no separate provider class is needed per view model.
  public static final class SwitchingProvider<T> implements Provider<T> {
    /**
     * This is the same application component as viewModelComponent.component, since initialize()
     * passes both from one instance.
     */
    public final AppCImpl component;

    public final ViewModelComponent viewModelComponent;

    public final int id;

    public SwitchingProvider(AppCImpl component, ViewModelComponent viewModelComponent, int id) {
      this.component = component;
      this.viewModelComponent = viewModelComponent;
      this.id = id;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public final T get() {
      // Nothing is cached here: each get() builds a new view model and new per-call helpers such
      // as repositories, while storageProvider and repositoryProvider decide for themselves what
      // their get() returns.
      switch (id) {
        case 0: // in.droom.eco.health_declaration.CyneNoViewModel 
        // Most cases pass the app context from ContextModule plus the API client into a small
        // helper object, then hand that helper to the view model.
        return (T) new CyneNoViewModel(component.storageProvider.get(), new app.cyneno.AppDependencies(ContextModule.provideContext(viewModelComponent.component.appContextModule), viewModelComponent.component.getApiClient()));

        case 1: // in.droom.eco.inspection.InspectionViewModel 
        // Two calls for id 1 give two view models, each with its own new InspectionRepo, and both
        // share the component's SavedStateHandle.
        return (T) new InspectionViewModel(component.repositoryProvider.get(), component.storageProvider.get(), new InspectionRepo(viewModelComponent.component.getApiClient()), viewModelComponent.savedStateHandle);

        case 2: // in.droom.eco.viewmodels.InspectionViewModel 
        return (T) new in.droom.eco.viewmodels.InspectionViewModel(component.repositoryProvider.get(), new QrMappingRepository(viewModelComponent.component.getApiClient()), viewModelComponent.savedStateHandle);

        case 3: // in.droom.eco.login.LoginViewModel 
        return (T) new LoginViewModel(component.storageProvider.get(), new LoginRepository(ContextModule.provideContext(viewModelComponent.component.appContextModule), viewModelComponent.component.getApiClient()));

        case 4: // in.droom.eco.menu.MenuViewModel 
        // The menu case (id 4) and the routing case (id 11) build their view models with no
        // arguments.
        return (T) new MenuViewModel();

        case 5: // in.droom.eco.obd.OBDViewModel 
        return (T) new OBDViewModel(component.repositoryProvider.get(), viewModelComponent.savedStateHandle);

        case 6: // in.droom.eco.order.OrdersMainViewModel 
        return (T) new OrdersMainViewModel(component.repositoryProvider.get(), ViewModelComponent.createOrdersRepository(viewModelComponent), viewModelComponent.savedStateHandle);

        case 7: // in.droom.eco.profile.ProfileViewModel 
        return (T) new ProfileViewModel(new app.profile.AppDependencies(ContextModule.provideContext(viewModelComponent.component.appContextModule), viewModelComponent.component.getApiClient()), component.storageProvider.get());

        case 8: // in.droom.eco.quiz.QuizViewModel 
        return (T) new QuizViewModel(new QuizEnvironment(ContextModule.provideContext(viewModelComponent.component.appContextModule), viewModelComponent.component.getApiClient()), component.storageProvider.get());

        case 9: // in.droom.eco.order.RecentOrdersViewModel 
        return (T) new RecentOrdersViewModel(ViewModelComponent.createOrdersRepository(viewModelComponent), component.storageProvider.get());

        case 10: // in.droom.eco.registration.RegistrationViewModel 
        return (T) new RegistrationViewModel(component.storageProvider.get(), new ServiceContextHolder(ContextModule.provideContext(viewModelComponent.component.appContextModule), viewModelComponent.component.getApiClient()));

        case 11: // in.droom.eco.splash.RoutingViewModel 
        return (T) new RoutingViewModel();

        case 12: // in.droom.eco.tutorials.TutorialsViewModel 
        return (T) new TutorialsViewModel(new TutorialEnvironment(ContextModule.provideContext(viewModelComponent.component.appContextModule), viewModelComponent.component.getApiClient()), component.storageProvider.get());

        case 13: // in.droom.eco.velocity.VelocityMainViewModel 
        // The widest case takes five arguments, including a new OrdersRepo from
        // createOrdersRepository and the shared SavedStateHandle.
        return (T) new VelocityMainViewModel(component.storageProvider.get(), new StatusMapper(ContextModule.provideContext(viewModelComponent.component.appContextModule), viewModelComponent.component.getApiClient()), ViewModelComponent.createOrdersRepository(viewModelComponent), component.repositoryProvider.get(), viewModelComponent.savedStateHandle);

        // Reached only by an id outside 0 to 13, for example a provider added in initialize()
        // without a matching case.
        default: throw new AssertionError(id);
      }
    }
  }
}
