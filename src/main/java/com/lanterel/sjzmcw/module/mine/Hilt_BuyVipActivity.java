/*
 * Hilt base for BuyVipActivity. It gets its component from a FragmentComponentManager on first
 * use. On the first onAttach it fills payPlugin, optionalDependency and networkInfo on
 * BaseBuyVipActivity. Both onAttach overloads call initComponentManager and then inject, and the
 * injected flag lets only the first call set the fields. getContext and onGetLayoutInflater hand
 * out contexts wrapped for this component.
 */
package com.lanterel.sjzmcw.module.mine;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.garvevia.base.base.buyvip.BaseBuyVipActivity;
import com.garvevia.base.base.buyvip.BaseBuyVipViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import java.util.Optional;

import component.ProviderHolder;
import di.FragmentComponentImpl;

public abstract class Hilt_BuyVipActivity<T extends ViewDataBinding, VM extends BaseBuyVipViewModel> extends BaseBuyVipActivity<T, VM> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Read with the wrapper in initComponentManager. When true, getContext still returns the
     * wrapper after the base context becomes null.
     */
    public boolean disableGetContext;

    /**
     * Volatile so that the unlocked null test in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager = null;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The inner test under componentLock keeps concurrent callers from creating two
                // managers.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null after detach unless the fix flag was read as true.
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

    public final void initComponentManager() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Runs once per instance. The flag is set first, then the component is cast to the entry point
     * and the singleton providers are read through singletonComponent.
     */
    public final void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        BuyVipActivityEntryPoint entryPoint = (BuyVipActivityEntryPoint) generatedComponent();
        BaseBuyVipActivity baseBuyVipActivity = (BuyVipActivity) this;
        // Throws ClassCastException unless generatedComponent() returns a FragmentComponentImpl.
        ProviderHolder providerHolder = ((FragmentComponentImpl) entryPoint).singletonComponent;
        // Optional.of throws NullPointerException if the provider yields null. optionalDependency
        // is always set empty here.
        baseBuyVipActivity.payPlugin = Optional.of(providerHolder.payPluginProvider.get());
        baseBuyVipActivity.optionalDependency = Optional.empty();
        baseBuyVipActivity.networkInfo = providerHolder.networkInfoProvider.get();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        inject();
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
        // If a wrapper exists and resolves to another activity than the one now attaching,
        // checkState throws IllegalStateException.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }
}
