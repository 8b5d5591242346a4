/*
 * The first attach builds the context wrapper and then injects through the fragment component;
 * later attaches reuse both. injected, contextWrapper and hasHiltContext are written only on that
 * first pass and never reset, which ties the instance to one activity. getContext and the layout
 * inflater return Hilt-wrapped contexts.
 */
package app.obd;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import in.droom.eco.obd.InstructionsFragment;

/**
 * Hilt base for {@link InstructionsFragment}: wraps the fragment context and injects the fragment once on attach.
 */
public abstract class ComponentFragment extends androidx.fragment.app.Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created lazily by initContextWrapper and then handed out by getContext for the rest of the
     * fragment's life.
     */
    public ContextWrapper contextWrapper;
    /**
     * Taken from FragmentGetContextFix when the wrapper is created; when true, getContext still
     * returns the wrapper after detachment.
     */
    public boolean hasHiltContext;
    /**
     * Read without the lock first and then re-checked under componentLock; volatile makes the
     * unlocked read see a complete manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before inject is called, so the second onAttach overload, or any later attach, does not
     * inject again.
     */
    public boolean injected = false;

    public ComponentFragment() {
        super();
    }

    public ComponentFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper contextWrapper = this.contextWrapper;
        // The first attach has no wrapper yet; on later attaches the wrapper must resolve to the
        // same activity, or checkState throws.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            // Throws ClassCastException if the generated component does not implement
            // FragmentInjector.
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // Fails fast if this base is used by another fragment type.
            InstructionsFragment fragment = (InstructionsFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // Fails fast if this base is used by another fragment type.
            InstructionsFragment fragment = (InstructionsFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapped context lets inflated views reach this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Uses super.getContext because the overridden getContext would re-enter this method.
            Context base = super.getContext();

            this.contextWrapper = FragmentComponentManager.createContextWrapper(base, this);

            this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before the first attach, super.getContext is null and hasHiltContext is still false, so
        // this returns null without creating a wrapper.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
