/*
 * Fragment base that lazily builds a fragment-level component manager and a context wrapper from
 * it. On the first attach, through either onAttach overload, it resolves the component as the
 * injector type. It then reaches the singleton-scoped config provider through the concrete
 * component class and calls get(). The Activity overload rejects a repeat attach to a different
 * activity. getContext, the cloned inflater and the wrapped view-model factory all go through the
 * component manager.
 */
package com.lanterel.sjzmcw.module.wallpaper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.garvevia.base.base.BaseVmFragment;
import com.garvevia.base.config.ServiceConfigProvider;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_VideoDetailItemFragment<T extends ViewDataBinding> extends BaseVmFragment<T> implements GeneratedComponentManager {
  public android.content.ContextWrapper componentContext;
  public boolean contextChecked;
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager fragmentComponentManager;
  public final Object fragmentComponentLock = new Object();
  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // inner check prevents building it twice.
    if (this.fragmentComponentManager == null) {
      synchronized (this.fragmentComponentLock) {
        if (this.fragmentComponentManager == null) {
          this.fragmentComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }

    return this.fragmentComponentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureComponentContext() {
    // Built once per fragment instance and kept. The flag read here decides whether getContext
    // still returns this wrapper once the host context is gone.
    if (this.componentContext == null) {
      this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.contextChecked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

  }
  
  @Override
  public Context getContext() {
    // Before the first attach, contextChecked is still false, so a missing host context yields
    // null as in a plain fragment.
    if (super.getContext() == null && !this.contextChecked) {
      return null;
    }
    this.ensureComponentContext();
    return this.componentContext;
  }
  
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    
    this.ensureComponentContext();
    // The flag is shared by both attach overloads, so the component lookup and the provider call
    // run at most once per instance.
    if (!this.injected) {
      this.injected = true;
      VideoDetailItemFragment_GeneratedInjector injector = (VideoDetailItemFragment_GeneratedInjector) generatedComponent();
      VideoDetailItemFragment fragment = (VideoDetailItemFragment) this;
      // Casts the component to its concrete class to reach the singleton component's config
      // provider, then calls get() during the first attach.
      ServiceConfigProvider config = ((di.FragmentComponentImpl) injector).singletonComponent.serviceConfigProvider.get();
    }

  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning keeps the original inflater's settings but swaps in a context wrapper built from
    // this fragment's component manager.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }
  
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper contextWrapper = this.componentContext;
    // Throws when a wrapper from an earlier attach belongs to a different activity than the one
    // now attaching, which happens with a retained fragment.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.ensureComponentContext();
    if (!this.injected) {
      this.injected = true;
      VideoDetailItemFragment_GeneratedInjector injector = (VideoDetailItemFragment_GeneratedInjector) generatedComponent();
      VideoDetailItemFragment fragment = (VideoDetailItemFragment) this;
      // Same first-attach provider lookup as the Context overload; only whichever overload runs
      // first performs it.
      ServiceConfigProvider config = ((di.FragmentComponentImpl) injector).singletonComponent.serviceConfigProvider.get();
    }
  }

  public boolean injected = false;
}
