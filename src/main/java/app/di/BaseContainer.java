/*
 * Base for the application component: it joins Hilt's flag, fragment-context-fix, service-builder
 * and retained-builder entry points with the app's own interfaces. It leaves the boolean set and
 * the two component builders to a subclass.
 */
package app.di;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

import di.AppComponent;

import flags.HiltUtils;

import java.util.Set;

import app.upload.AppUtils;

public abstract class BaseContainer implements HiltUtils.FlagEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        GeneratedComponent, AppComponent, Callback, AppUtils.LogRepositoryProvider {

    /** The values bound for @DisableFragmentGetContextFix (none). */
    public abstract Set<Boolean> emptyBooleanSet();

    public abstract ServiceCBuilder serviceBuilder();

    public abstract ActivityRetainedCBuilder activityRetainedBuilder();

    /** Hilt's ServiceComponentManager builds each service's component (ServiceCImpl) through this. */
    @Override
    public final ServiceCBuilder2 serviceComponentBuilder() {
        // Every call wraps the subclass's builder in a new ServiceCBuilder2.
        return new ServiceCBuilder2(serviceBuilder());
    }

    @Override
    public final Set<Boolean> flags() {
        // flags() and getDisableFragmentGetContextFix() both read emptyBooleanSet(), so the two
        // settings always come from the same set.
        return emptyBooleanSet();
    }

    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        return emptyBooleanSet();
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Returned as is, without the kind of wrapper used for services.
        return activityRetainedBuilder();
    }
}
