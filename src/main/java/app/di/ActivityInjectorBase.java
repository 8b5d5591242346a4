/*
 * Routes every injector entry point an activity reaches to one abstract per-activity method. A
 * subclass therefore supplies only the inject methods and the component accessors. The routing
 * methods are final, which keeps each entry point bound to its method. Overloads of invoke and
 * onActivityReady are told apart by the argument's static type at compile time.
 */
package app.di;

import in.droom.eco.activity.CreateOrderActivity;
import in.droom.eco.activity.HomeScreen;
import in.droom.eco.activity.InspectionFlowActivity;
import in.droom.eco.activity.QuizSessionActivity;
import in.droom.eco.activity.SplashActivity;
import in.droom.eco.inspection.InspectionActivity;
import in.droom.eco.tutorials.TutorialsActivity;

import java.util.Set;

import viewmodel.ViewModelFactories;

/**
 * The activity component's injection methods, each under the name the activity's injector
 * interface calls (invoke, inject, onActivityReady, onCallback) and handed on to the component's
 * own method for that activity.
 */
public abstract class ActivityInjectorBase extends BaseFragment3 {

    public abstract void injectSplash(SplashActivity activity);

    public abstract void injectCreateOrder(CreateOrderActivity activity);

    public abstract void injectTutorials(TutorialsActivity activity);

    public abstract void injectInspection(InspectionActivity activity);

    public abstract void injectInspectionFlow(InspectionFlowActivity activity);

    public abstract void injectQuizSession(QuizSessionActivity activity);

    public abstract void injectHomeScreen(HomeScreen screen);

    /** Activities without injected fields. */
    public abstract void injectNone();

    public abstract void injectEmpty();

    public abstract void onChanged();

    public abstract Set<String> keys();

    public abstract ViewModelCBuilder viewModelComponentBuilder();

    public abstract ViewModelFactories.Dependencies viewModelDependencies();

    /**
     * invoke has four overloads here, for the splash, inspection flow, quiz session and home
     * screen activities, and each one is a plain pass-through with no extra work.
     */
    @Override
    public final void invoke(SplashActivity activity) {
        injectSplash(activity);
    }

    @Override
    public final void inject(CreateOrderActivity activity) {
        injectCreateOrder(activity);
    }

    /**
     * onActivityReady is overloaded: the tutorials and inspection variants differ only by
     * parameter type, so the static type at the call site picks which inject method runs.
     */
    @Override
    public final void onActivityReady(TutorialsActivity activity) {
        injectTutorials(activity);
    }

    @Override
    public final void onActivityReady(InspectionActivity activity) {
        injectInspection(activity);
    }

    @Override
    public final void invoke(InspectionFlowActivity activity) {
        injectInspectionFlow(activity);
    }

    @Override
    public final void invoke(QuizSessionActivity activity) {
        injectQuizSession(activity);
    }

    @Override
    public final void invoke(HomeScreen screen) {
        injectHomeScreen(screen);
    }

    /**
     * The no-argument inject goes to injectNone and onCallback goes to injectEmpty; neither
     * receives an activity, so no particular instance is injected through them.
     */
    @Override
    public final void inject() {
        injectNone();
    }

    @Override
    public final void onCallback() {
        injectEmpty();
    }
}
