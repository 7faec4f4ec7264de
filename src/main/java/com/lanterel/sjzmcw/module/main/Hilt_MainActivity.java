/*
 * Hilt base for MainActivity. It routes view model creation through Hilt's activity factory and
 * keeps the SavedStateHandleHolder in step with onCreate and onDestroy. The constructor registers
 * a ContextAvailableInjector, so that injector runs once the activity's context becomes available.
 */
package com.lanterel.sjzmcw.module.main;

import dagger.hilt.internal.GeneratedComponentManager;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.garvevia.base.base.BaseMainActivity;
import com.garvevia.base.base.ContextAvailableInjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Keeps one activityComponentManager per instance, created lazily; generatedComponent() always
 * goes through getActivityComponentManager.
 */
public abstract class Hilt_MainActivity<T extends ViewDataBinding> extends BaseMainActivity<T> implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that the unlocked null test in getActivityComponentManager sees a fully
     * constructed manager.
     */
    public volatile ActivityComponentManager activityComponentManager = null;

    public final Object componentLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_MainActivity() {
        // Registered in the constructor so it is in place before the activity's context becomes
        // available. The value 3 is passed to the injector unchanged.
        addOnContextAvailableListener(new ContextAvailableInjector(this, 3));
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory with Hilt's activity factory, so view models requested from this
        // activity come from the Hilt graph.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getActivityComponentManager() {
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                // The second null test inside the lock stops two threads from each creating a
                // manager.
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponentManager;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Skipped when the application is no GeneratedComponentManager; savedStateHandleHolder then stays
        // null and onDestroy leaves it alone.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = getActivityComponentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // An invalid holder is given the activity's default view model creation extras. A
            // valid holder is left as it is.
            if (holder.isInvalid()) {
                holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            // Releases the holder taken in onCreate once the activity is destroyed.
            holder.clear();
        }
    }
}
