package app.di;

import android.content.Context;

import app.cache.migration.Migration36To37;
import app.cache.migration.Migration37To38;
import app.cache.migration.OfflineCacheMigration;
import app.eco.network.AuthInterceptor;
import app.eco.network.EcoRepository;
import app.eco.network.TechnicianApi;
import app.order.OrderRepository;
import app.upload.AppState;
import app.upload.AppUtils;

import appcontext.AppContextModule;
import appcontext.AppContextProvider;

import converter.JsonConverterFactory;

import http.HttpCache;
import http.HttpClient;

import httputil.Durations;

import in.droom.eco.database.ECODatabase;
import in.droom.eco.main.ECOApplication;
import in.droom.eco.model.DefaultDataEntity;

import java.io.File;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import json.JsonMapper;

import persistence.LocalDatabase;

import provide.InstanceProvider;

import resources.ResourceProvider;

import rest.RestClient;

import scope.ScopedProvider;

/**
 * Root container, where each provider is a lazily created singleton chosen by an id inside
 * SwitchingProvider.
 */
public final class AppCImpl extends BaseContainer {

    public final AppContextModule appContextModule;
    public final AppCImpl self = this;

    public InstanceProvider<ECODatabase> databaseProvider;
    public InstanceProvider<OrderRepository> repositoryProvider;
    public InstanceProvider<HttpClient> httpClientProvider;
    public InstanceProvider<TechnicianApi> apiClientProvider;
    public InstanceProvider<ResourceProvider> storageProvider;

    /**
     * Providers can be made in any order, since each one resolves its dependencies through owner
     * only when get() first runs.
     */
    public AppCImpl(AppContextModule appContextModule) {
        this.appContextModule = appContextModule;

        this.databaseProvider =
                ScopedProvider.of(new SwitchingProvider<ECODatabase>(self, 1));
        this.repositoryProvider =
                ScopedProvider.of(new SwitchingProvider<OrderRepository>(self, 0));
        this.httpClientProvider =
                ScopedProvider.of(new SwitchingProvider<HttpClient>(self, 3));
        this.apiClientProvider =
                ScopedProvider.of(new SwitchingProvider<TechnicianApi>(self, 2));
        this.storageProvider =
                ScopedProvider.of(new SwitchingProvider<ResourceProvider>(self, 4));
    }

    @Override
    public Set<Boolean> emptyBooleanSet() {
        return Collections.emptySet();
    }

    @Override
    public ServiceCBuilder serviceBuilder() {
        return new ServiceCBuilder(self);
    }

    @Override
    public ActivityRetainedCBuilder activityRetainedBuilder() {
        return new ActivityRetainedCBuilder(self);
    }

    @Override
    public void onReady() {

    }

    @Override
    public OrderRepository getLogRepository() {
        return repositoryProvider.get();
    }

    @Override
    public EcoRepository getApiClient() {
        // Not scoped, so each call gives a new wrapper around the shared TechnicianApi.
        return new EcoRepository(apiClientProvider.get());
    }

    /**
     * A single provider class that switches on providerId: 0 repository, 1 database, 2 API, 3 HTTP
     * client, 4 resources.
     */
    public static final class SwitchingProvider<T> implements InstanceProvider<T> {
        public final AppCImpl owner;
        public final int providerId;

        public SwitchingProvider(AppCImpl owner, int providerId) {
            this.owner = owner;
            this.providerId = providerId;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            switch (providerId) {
                case 0:  {
                    // Depends on the database provider, so it shares that single database.
                    return (T) new OrderRepository(owner.databaseProvider.get());
                }

                case 1:  {
                    Context context = AppContextProvider.provideContext(owner.appContextModule);
                    String name = AppUtils.getDatabaseDir() + "/eco.db";
                    // The concatenation always has the "/eco.db" suffix, so this check never
                    // fires.
                    if (name == null || name.trim().length() == 0) {
                        throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                    }
                    LocalDatabase.Builder builder = new LocalDatabase.Builder<>(context, ECODatabase.class, name);
                    // The migrations chain schema versions, and removing one makes opening an
                    // older database fail.
                    builder.addMigrations(Migration36To37.INSTANCE, Migration37To38.INSTANCE, OfflineCacheMigration.INSTANCE);
                    return (T) builder.build();
                }

                case 2:  {
                    HttpClient httpClient = owner.httpClientProvider.get();
                    RestClient.Builder builder = new RestClient.Builder();
                    DefaultDataEntity defaultData = AppState.defaultData;
                    builder.baseUrl("https://api.backend.example");
                    JsonMapper mapper = new JsonMapper();
                    JsonConverterFactory converterFactory = new JsonConverterFactory(mapper);
                    // The JSON converter goes in before build() so the service can parse response
                    // bodies.
                    builder.converterFactories.add(converterFactory);
                    builder.client = httpClient;
                    Object service = builder.build().createService();
                    return (T) service;
                }

                case 3:  {
                    HttpClient.Builder builder = new HttpClient.Builder();
                    ECOApplication.Companion companion = ECOApplication.Companion;
                    File cacheDir = companion.getAppContext().getCacheDir();
                    builder.cache = new HttpCache(cacheDir);
                    ECOApplication application = companion.getAppContext();
                    AuthInterceptor interceptor = new AuthInterceptor(application);
                    builder.interceptors.add(interceptor);
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    // Each timeout is 20000 ms, which is 20 seconds, and checkDuration validates
                    // the value.
                    builder.readTimeout = Durations.checkDuration(20000L, unit);
                    builder.writeTimeout = Durations.checkDuration(20000L, unit);
                    builder.connectTimeout = Durations.checkDuration(20000L, unit);
                    return (T) new HttpClient(builder);
                }

                case 4:  {
                    return (T) new ResourceProvider(
                            AppContextProvider.provideContext(owner.appContextModule));
                }

                // An unknown id means the wiring is broken, so this fails loudly.
                default: throw new AssertionError(providerId);
            }
        }
    }

}
