/*
 * Service-level component that fills the fields of three background services from the application
 * component. Each service gets an OrderRepository from repositoryProvider and an EcoRepository,
 * newly built on each getApiClient call.
 */
package app.di;

import orders.OrdersRepo;

import app.context.ContextModule;

import in.droom.eco.util.FCMMessagingService;
import in.droom.eco.util.LocationTrackingService;
import in.droom.eco.util.LocationUpdateIntentService;

public final class ServiceCImpl extends BaseWidget {
    public final AppCImpl appComponent;

    public ServiceCImpl(AppCImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public void handleTrackingService(LocationTrackingService service) {
        service.orderRepository = appComponent.repositoryProvider.get();
        // The tracker is an OrdersRepo built from the application context and its own
        // EcoRepository, separate from the one any other service receives.
        service.locationTracker = new OrdersRepo(
                ContextModule.provideContext(appComponent.appContextModule),
                appComponent.getApiClient());
    }

    @Override
    public void handleFcmService(FCMMessagingService service) {
        service.databaseRepo = appComponent.repositoryProvider.get();
        service.apiService = appComponent.getApiClient();
    }

    @Override
    public void handleLocationUpdateService(LocationUpdateIntentService service) {
        service.repository = appComponent.repositoryProvider.get();
        service.apiService = appComponent.getApiClient();
    }
}
