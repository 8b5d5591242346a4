package app.profile2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.z0_2;
import androidx.lifecycle.b1_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Builds its component lazily and injects once, on whichever attach callback runs first; injection
 * casts this to ProfileBankingInfoFragment, so every concrete subclass must be one.
 */
public abstract class InjectableFragment extends BaseFragment2 implements ze.b_2 {
    public boolean hasContext;
    public boolean injected;
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    /**
     * volatile so a manager built under the lock is visible to threads that skip the lock.
     */
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock;
    
    public InjectableFragment() {
        super();
        this.componentLock = new Object();
        this.injected = false;
    }
    
    /**
     * Wraps the base context only once; hasContext is taken from that first base context and not
     * refreshed later.
     */
    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.n0(), this);
            this.hasContext = ve.a_2.a(super.n0());
        }
    }
    
    @Override
    public final void C0(final Activity activity) {
        this.b0 = true;
        final ViewComponentManager$FragmentContextWrapper contextWrapper2 = this.contextWrapper;
        boolean b = false;
        // A wrapper left by an earlier attach must belong to this same activity; on a mismatch
        // z0_2.q gets false with the message.
        if (contextWrapper2 == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper2) == activity) {
            b = true;
        }
        z0_2.q(b, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        // Guards against injecting twice when both attach callbacks run.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector)this.j()).inject((ProfileBankingInfoFragment)this);
        }
    }
    
    @Override
    public final void D0(final Context context) {
        // super.D0 runs first so that super.n0() is set before the wrapper is built.
        super.D0(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector)this.j()).inject((ProfileBankingInfoFragment)this);
        }
    }
    
    @Override
    public final LayoutInflater K0(final Bundle bundle) {
        final LayoutInflater layoutInflater = super.K0(bundle);
        // Inflated views get a wrapper around the inflater's context, tied to this fragment.
        return layoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(layoutInflater, this));
    }
    
    @Override
    public final Object j() {
        // Double-checked locking: at most one manager is ever created, and the lock is skipped
        // once it exists.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.componentManager.j();
    }
    
    @Override
    public final Context n0() {
        // Before attach, with no base context and hasContext false, returns null instead of
        // wrapping null; afterwards the stored wrapper is returned.
        if (super.n0() == null && !this.hasContext) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }
    
    @Override
    public final b1_2.b_2 v() {
        return xe.a_2.b(this, super.v());
    }
}
