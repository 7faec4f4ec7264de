/*
 * Hilt base for FontFragment. It builds a fragment component and a wrapped context on first need,
 * then injects once on the first attach. Both onAttach overloads call initComponentManager and
 * then check injected, so whichever runs first does the lookup. getContext, onGetLayoutInflater
 * and getDefaultViewModelProviderFactory send context, view inflation and view model creation
 * through Hilt.
 */
package com.lanterel.sjzmcw.module.font;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.garvevia.base.base.BaseVmFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class Hilt_FontFragment<T extends ViewDataBinding> extends BaseVmFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Read together with the wrapper. When true, getContext keeps returning componentContext after
     * the host context becomes null.
     */
    public boolean disableGetContext;

    /**
     * Volatile so that a thread which sees it non-null outside the lock also sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager = null;

    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked: the outer test skips the lock once the manager is built, and the inner
        // test stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initComponentManager() {
        // Built only once, so later calls keep the first wrapper, which onAttach(Activity) uses to
        // detect a different host.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Once detached this returns null, unless the fix flag was read as true, in which case the
        // cached wrapper is returned.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initComponentManager();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (this.injected) {
            return;
        }
        // Set before the lookup, so the other onAttach overload, or a repeat attach, skips
        // injection.
        this.injected = true;
        FontFragmentEntryPoint entryPoint = (FontFragmentEntryPoint) generatedComponent();
        FontFragment fragment = (FontFragment) this;
        // Only dereferences the entry point, which throws NullPointerException on a null
        // component. No fields are injected, and the cast above throws if this is no FontFragment.
        entryPoint.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = true;
        // Example: the fragment is attached to activity A and later to B. The wrapper still
        // resolves to A, so sameActivity is false and checkState throws IllegalStateException.
        if (contextWrapper != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (this.injected) {
            return;
        }
        this.injected = true;
        FontFragmentEntryPoint entryPoint = (FontFragmentEntryPoint) generatedComponent();
        FontFragment fragment = (FontFragment) this;
        entryPoint.getClass();
    }
}
