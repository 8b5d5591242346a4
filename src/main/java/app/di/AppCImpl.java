/*
 * Application-wide component that supplies the database, order repository, HTTP client, Retrofit
 * API and resource provider to the activity, fragment and service components. The constructor sets
 * up five providers, each a SwitchingProvider with an id and wrapped by DoubleCheck.provider.
 * SwitchingProvider.get builds the objects when it is asked. Providers reach one another through
 * the owner's fields: the order repository pulls the database, and the API pulls the HTTP client.
 * Other components call getApiClient or read the provider fields directly.
 */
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

import com.google.gson.Gson;

import app.context.ContextHolder;
import app.context.ContextModule;
import app.di2.DoubleCheck;

import androidx.core.content.ContextCompat;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import in.droom.eco.database.ECODatabase;
import in.droom.eco.main.ECOApplication;
import in.droom.eco.model.DefaultDataEntity;

import java.io.File;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import resources.ResourceProvider;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class AppCImpl extends BaseContainer {

    public final ContextHolder appContextModule;
    public final AppCImpl self = this;
    /** Size limit of the HTTP response cache in the app's cache folder (10 MiB). */
    public static final long HTTP_CACHE_BYTES = 10L * 1024 * 1024;

    /**
     * Each provider field is set once in the constructor; the switch ids are 1 database, 0
     * repository, 3 HTTP client, 2 API and 4 resource provider, and a field's type must match the
     * object its id builds.
     */
    public Provider<ECODatabase> databaseProvider;
    public Provider<OrderRepository> repositoryProvider;
    public Provider<OkHttpClient> httpClientProvider;
    public Provider<TechnicianApi> apiClientProvider;
    public Provider<ResourceProvider> storageProvider;

    public AppCImpl(ContextHolder appContextModule) {
        // Context source for the database, the API's callback executor and the resource provider.
        this.appContextModule = appContextModule;

        // Assignment order here does not matter, since providers read sibling fields only inside
        // get, not while being constructed.
        this.databaseProvider =
                DoubleCheck.provider(new SwitchingProvider<ECODatabase>(self, 1));
        this.repositoryProvider =
                DoubleCheck.provider(new SwitchingProvider<OrderRepository>(self, 0));
        this.httpClientProvider =
                DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(self, 3));
        this.apiClientProvider =
                DoubleCheck.provider(new SwitchingProvider<TechnicianApi>(self, 2));
        this.storageProvider =
                DoubleCheck.provider(new SwitchingProvider<ResourceProvider>(self, 4));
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

    /**
     * getLogRepository and getOrderRepository both read repositoryProvider, so they return
     * whatever that provider yields.
     */
    @Override
    public OrderRepository getLogRepository() {
        return repositoryProvider.get();
    }

    @Override
    public OrderRepository getOrderRepository() {
        return repositoryProvider.get();
    }

    @Override
    public EcoRepository getApiClient() {
        // A new EcoRepository per call, wrapping the API from apiClientProvider; a caller that
        // needs one instance must keep the returned object.
        return new EcoRepository(apiClientProvider.get());
    }

    /**
     * Builds one kind of object per providerId; the casts are unchecked, so a mismatched id and
     * declared type fails only where the value is used.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final AppCImpl owner;
        public final int providerId;

        public SwitchingProvider(AppCImpl owner, int providerId) {
            this.owner = owner;
            this.providerId = providerId;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            // Each case builds a new object on every call; any reuse comes from the DoubleCheck
            // wrapper around this provider.
            switch (providerId) {
                case 0:  {
                    // Pulls the database through owner.databaseProvider before building the
                    // repository on it.
                    return (T) new OrderRepository(owner.databaseProvider.get());
                }

                case 1:  {
                    Context context = ContextModule.provideContext(owner.appContextModule);
                    // The database file eco.db lives under the directory returned by
                    // AppUtils.getDatabaseDir.
                    String name = AppUtils.getDatabaseDir() + "/eco.db";
                    if (name == null || name.trim().length() == 0) {
                        throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                    }
                    RoomDatabase.Builder<ECODatabase> builder = Room.databaseBuilder(context, ECODatabase.class, name);
                    // Room can upgrade an existing file only along registered migrations; a
                    // version step with none registered makes Room fail on open unless a fallback
                    // is configured.
                    builder.addMigrations(Migration36To37.INSTANCE, Migration37To38.INSTANCE, OfflineCacheMigration.INSTANCE);
                    return (T) builder.build();
                }

                case 2:  {
                    OkHttpClient httpClient = owner.httpClientProvider.get();
                    Retrofit.Builder builder = new Retrofit.Builder();
                    DefaultDataEntity defaultData = AppState.defaultData;
                    // Base URL comes from the system property eco.baseUrl, else a fixed default;
                    // Retrofit rejects a base URL whose path does not end in a slash.
                    builder.baseUrl(System.getProperty("eco.baseUrl", "https://api.backend.example"));
                    Gson mapper = new Gson();
                    GsonConverterFactory converterFactory = GsonConverterFactory.create(mapper);
                    builder.addConverterFactory(converterFactory);
                    builder.client(httpClient);
                    // Callbacks answer on the main thread, as Retrofit's default does on a device
                    // (it picks that default only where java.vm.name is Dalvik).
                    builder.callbackExecutor(ContextCompat.getMainExecutor(ContextModule.provideContext(owner.appContextModule)));
                    // create turns the TechnicianApi interface into a proxy whose calls go through
                    // the HTTP client set above.
                    Object service = builder.build().create(TechnicianApi.class);
                    return (T) service;
                }

                case 3:  {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    ECOApplication.Companion companion = ECOApplication.Companion;
                    // The cache sits in the application's cache folder, found through
                    // ECOApplication's stored context rather than appContextModule.
                    File cacheDir = companion.getAppContext().getCacheDir();
                    builder.cache(new Cache(cacheDir, HTTP_CACHE_BYTES));
                    ECOApplication application = companion.getAppContext();
                    AuthInterceptor interceptor = new AuthInterceptor(application);
                    // Added as an application interceptor, so it runs once per call, ahead of the
                    // cache and the network.
                    builder.interceptors().add(interceptor);
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    // Read, write and connect limits are each 20000 ms, that is 20 seconds.
                    builder.readTimeout(20000L, unit);
                    builder.writeTimeout(20000L, unit);
                    builder.connectTimeout(20000L, unit);
                    return (T) builder.build();
                }

                case 4:  {
                    return (T) new ResourceProvider(
                            ContextModule.provideContext(owner.appContextModule));
                }

                // An id outside 0 to 4 means a provider was created with a wrong id.
                default: throw new AssertionError(providerId);
            }
        }
    }

}
