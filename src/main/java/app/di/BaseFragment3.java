/*
 * Base for the activity component: it implements Hilt's activity, fragment-builder and
 * view-builder entry points along with the app's activity injectors and callbacks, so a concrete
 * component can be cast to any of them. Its only code builds Hilt's internal view model factory
 * from the same dependencies the app's own factory uses.
 */
package app.di;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import app.dispatch.CreateOrderInjector;
import app.dispatch.HomeScreenAction;
import app.dispatch.InspectionFlowAction;
import app.dispatch.QuizSessionAction;
import app.dispatch.SplashAction;

import app.cyneno.ActivityInjector;

import in.droom.eco.registration.Dismissable;

import app.inspection.ui.ActivityLauncher;

import login.LoginActivityInjector;

import app.menu.MenuActivityInjector;

import obd.ObdActivityInjector;

import app.inspection.OrdersActivityCallback2;

import app.profile.ProfileCallback;

import quiz.ui.Dismissible;

import app.tutorial.ui.TutorialsActivityCallback;

import app.velocity.tasks.VelocityFlowListener2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import viewmodel.ViewModelEntryPoint;
import viewmodel.ViewModelFactories;

/**
 * An activity whose injector or callback interface is missing from this list cannot be served by
 * casting the component to that interface.
 */
public abstract class BaseFragment3 implements ViewModelFactories.ActivityEntryPoint, ViewModelEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, ActivityComponent, GeneratedComponent, CreateOrderInjector, HomeScreenAction, InspectionFlowAction, QuizSessionAction, SplashAction, ActivityInjector, ActivityLauncher, LoginActivityInjector, Injector, MenuActivityInjector, ObdActivityInjector, OrdersActivityCallback2, ProfileCallback, Dismissible, Dismissable, TutorialsActivityCallback, VelocityFlowListener2, DefaultViewModelFactories.ActivityEntryPoint {

    /** The same view model keys and builder, for activities that use Hilt's own default factories. */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        ViewModelFactories.Dependencies dependencies = viewModelDependencies();
        // ViewModelKeys.classKeys converts the dependency keys for Hilt, while the entry point
        // passes through unchanged, so both factory paths share one builder.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                ViewModelKeys.classKeys(dependencies.keys), dependencies.entryPoint);
    }
}
