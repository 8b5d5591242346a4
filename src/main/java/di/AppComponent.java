/*
 * A component interface with two abstract getters. The default methods are aliases, so an
 * implementation supplies only getApiClient and getOrderRepository, and every other name returns
 * what those give.
 */
package di;

import app.eco.network.EcoRepository;
import app.order.OrderRepository;

/**
 * Entry point into the application's singleton component (app.di.AppCImpl implements it). Code
 * that Hilt does not inject (the WorkManager workers, the upload manager) reaches the shared
 * repositories through it: ECOApplication.getComponent(), or Hilt's EntryPoints on the
 * application.
 */
public interface AppComponent {

    /** A new API wrapper around the shared Retrofit service. */
    EcoRepository getApiClient();

    /** The single local order repository, over the single database. */
    OrderRepository getOrderRepository();

    default OrderRepository orderRepository() {
        return getOrderRepository();
    }

    default EcoRepository ecoRepository() {
        return getApiClient();
    }

    /**
     * Both EcoRepository aliases call getApiClient on every use.
     */
    default EcoRepository getApiService() {
        return getApiClient();
    }
}
