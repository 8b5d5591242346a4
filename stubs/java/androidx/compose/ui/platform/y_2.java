// Holder for the shrunk name androidx.compose.ui.platform.y_2: each member hands on to the real library call.
package androidx.compose.ui.platform;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class y_2 {
    /** BuildersKt.launch$default(scope, context, start, block, defaults, marker). */
    private static final MethodHandle LAUNCH = find(BuildersKt.class, "launch$default",
            Job.class, CoroutineScope.class, CoroutineContext.class, CoroutineStart.class, Function2.class, int.class, Object.class);

    private y_2() {
    }

    /** BuildersKt.runBlocking(context, block): runs block on context, the caller waiting for its result. */
    public static <T> T V(CoroutineContext context, Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block) {
        try {
            return (T) BuildersKt.runBlocking(context, (Function2) block);
        } catch (InterruptedException e) {
            // Kotlin's runBlocking throws InterruptedException when the waiting thread is
            // interrupted, but this stub throws an IllegalStateException that carries it as the
            // cause instead.
            throw new IllegalStateException(e);
        }
    }

    /** Opens link in the app that views it (ACTION_VIEW, e.g. the browser for a certificate's URL). */
    public static void s(android.content.Context context, String link) {
        context.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(link)));
    }

    /** The Activity a (possibly wrapped) context belongs to, or null (the unwrapping of ContextWrapper.getBaseContext). */
    public static android.app.Activity w(android.content.Context context) {
        while (context instanceof android.content.ContextWrapper) {
            if (context instanceof android.app.Activity) {
                return (android.app.Activity) context;
            }
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The file a file: Uri names (Uri.toFile), or null for any other Uri (content: Uris are read through the resolver). */
    public static java.io.File u(android.content.Context context, android.net.Uri uri) {
        return "file".equals(uri.getScheme()) ? androidx.core.net.UriKt.toFile(uri) : null;
    }

    /** LocationManagerCompat.isLocationEnabled(the context's LocationManager). */
    public static boolean H(android.content.Context context) {
        return androidx.core.location.LocationManagerCompat.isLocationEnabled(
                (android.location.LocationManager) context.getSystemService(android.content.Context.LOCATION_SERVICE));
    }

    /** PermissionState.isPermanentlyDenied() of the older accompanist: neither granted nor to be explained. */
    public static boolean I(l8.a_2 permission) {
        return !permission.b() && !permission.d();
    }

    /**
     * CoroutineScope.launch(context, start, block); defaults marks the arguments left at their default
     * (bit 1 the context, bit 2 the start, given as the CoroutineStart's ordinal).
     */
    public static Job L(CoroutineScope scope, CoroutineContext context, int start,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int defaults) {
        CoroutineStart coroutineStart = (defaults & 2) != 0 ? null : CoroutineStart.values()[start];
        try {
            return (Job) LAUNCH.invokeExact(scope, context, coroutineStart, (Function2) block, defaults, (Object) null);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Result.throwOnFailure(): rethrows the failure a coroutine was resumed with. */
    public static void b0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** listOf(vararg elements). */
    @SafeVarargs
    public static <T> List<T> O(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** mapCapacity(expectedSize): the initial capacity of a hash map or set for that many entries. */
    public static int P(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** throwIndexOverflow(): an index counted past Int.MAX_VALUE. */
    public static void a0() {
        CollectionsKt.throwIndexOverflow();
    }

    /**
     * The app's response check (merged into this holder): a successful response with a body goes
     * through the mapper; any other response fails with a ServerError of the HTTP message and code.
     */
    public static <T, R> app.eco.network.Result<R> E(retrofit2.Response<T> response,
            kotlin.jvm.functions.Function1<? super T, ? extends app.eco.network.Result<R>> mapper) {
        T body = response.body();
        if (response.isSuccessful() && body != null) {
            return mapper.invoke(body);
        }
        return new app.eco.network.Result.Failure<>(
                new app.eco.network.NetworkError.ServerError(response.message(), response.code()));
    }

    /**
     * The app's exception mapping (merged into this holder): a timeout, a missing connection or any
     * other exception becomes the matching failure.
     */
    public static <R> app.eco.network.Result<R> D(Exception exception, android.content.Context context) {
        app.eco.network.NetworkError error;
        if (exception instanceof java.net.SocketTimeoutException) {
            error = new app.eco.network.NetworkError.SocketTimeOutError(String.valueOf(exception.getMessage()));
        } else if (exception instanceof java.net.UnknownHostException || exception instanceof java.net.ConnectException
                || exception.getClass().getSimpleName().equals("NoConnectionException")) {
            error = new app.eco.network.NetworkError.NoConnectionError(
                    context.getString(in.droom.eco.R.string.no_connection_error));
        } else {
            error = new app.eco.network.NetworkError.UnexpectedError(String.valueOf(exception.getMessage()));
        }
        return new app.eco.network.Result.Failure<>(error);
    }

    /**
     * The app's journey button adapter (merged into this holder): statuses at which the trip has
     * not started yet (0 and 500/503 before pickup and delivery, 700/710 before the flatbed legs,
     * the statuses VehiclePickupFragment starts a trip at) read "Start Trip", every other one
     * "End Trip".
     */
    public static void Y(android.widget.TextView button, int status) {
        boolean startsTrip = status == 0 || status == 500 || status == 600 || status == 503 || status == 700 || status == 710;
        button.setText(startsTrip ? in.droom.eco.R.string.start_trip : in.droom.eco.R.string.end_trip);
    }

    /**
     * The app's buyer card adapter (merged into this holder), the counterpart of the seller cards
     * the pickup binding shows itself: a delivery always shows the buyer's details, a flatbed
     * delivery from status 710 (the delivery leg) on, and any other service hides them.
     */
    public static void W(android.view.View card, int status, String serviceName) {
        boolean show = "Delivery".equalsIgnoreCase(serviceName)
                || ("Flatbed delivery".equalsIgnoreCase(serviceName) && status >= 710);
        card.setVisibility(show ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    /** CharSequence.isNotBlank(): true when the text holds a character other than whitespace. */
    public static boolean K(CharSequence text) {
        return text != null && !kotlin.text.StringsKt.isBlank(text);
    }

    /** The app's permission check (merged into this holder): true when every permission is granted. */
    public static boolean n(android.content.Context context, String[] permissions) {
        for (String permission : permissions) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(context, permission)
                    != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Looks up a library method whose JVM name Java source cannot spell (Kotlin mangles names of functions taking value classes). */
    private static MethodHandle find(Class<?> owner, String name, Class<?> returnType, Class<?>... parameterTypes) {
        try {
            MethodType type = MethodType.methodType(returnType, parameterTypes);
            return MethodHandles.publicLookup().findStatic(owner, name, type);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(owner.getName() + "." + name, e);
        }
    }

    private static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException) throw (RuntimeException) t;
        if (t instanceof Error) throw (Error) t;
        throw new IllegalStateException(t);
    }

    /** validatePhone(phone, resources): the login and registration forms' mobile-number check. */
    public static kotlin.Pair<Boolean, String> J(String phone, resources.ResourceProvider resources) {
        return in.droom.eco.registration.PhoneValidationKt.validatePhone(phone, resources);
    }

    /** The id of the controller's current destination; null before a graph is set. */
    public static Integer x(androidx.navigation.NavController navController) {
        androidx.navigation.NavDestination destination = navController.getCurrentDestination();
        return destination == null ? null : destination.getId();
    }

    /**
     * The fragment the user sees: the last visible fragment of the manager; for a navigation host,
     * the fragment it shows.
     */
    public static androidx.fragment.app.Fragment y(androidx.fragment.app.FragmentManager manager) {
        java.util.List<androidx.fragment.app.Fragment> fragments = manager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            androidx.fragment.app.Fragment fragment = fragments.get(i);
            if (fragment.isVisible()) {
                if (fragment instanceof androidx.navigation.fragment.NavHostFragment) {
                    androidx.fragment.app.Fragment shown = y(fragment.getChildFragmentManager());
                    return shown != null ? shown : fragment;
                }
                return fragment;
            }
        }
        return null;
    }
}
