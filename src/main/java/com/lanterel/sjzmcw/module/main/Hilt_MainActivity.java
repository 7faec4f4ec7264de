package com.lanterel.sjzmcw.module.main;

import a7.b;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.garvevia.base.base.BaseMainActivity;
import com.garvevia.base.base.ContextAvailableListener;

import dagger.hilt.android.internal.managers.j_2;

import y6.d;

/**
 * Keeps one activityComponentManager per instance, created lazily; a() always goes through
 * getActivityComponentManager.
 */
public abstract class Hilt_MainActivity<T extends ViewDataBinding> extends BaseMainActivity<T> implements b {

    /**
     * Volatile so the unlocked null check sees a fully constructed manager.
     */
    public volatile dagger.hilt.android.internal.managers.b activityComponentManager = null;

    public final Object componentLock = new Object();
    public boolean injected = false;
    public j_2 savedStateHandleHolder;

    public Hilt_MainActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 3));
    }

    @Override
    public final Object a() {
        return getActivityComponentManager().a();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return d.a(this, super.getDefaultViewModelProviderFactory());
    }

    public final dagger.hilt.android.internal.managers.b getActivityComponentManager() {
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new dagger.hilt.android.internal.managers.b(this);
                }
            }
        }
        return this.activityComponentManager;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Skipped when the application does not implement b; savedStateHandleHolder then stays
        // null and onDestroy leaves it alone.
        if (getApplication() instanceof b) {
            j_2 holder = getActivityComponentManager().c();
            this.savedStateHandleHolder = holder;
            // Filled only when empty, so a value stored by an earlier call is kept.
            if (holder.a == null) {
                holder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        j_2 holder = this.savedStateHandleHolder;
        if (holder != null) {
            // Cleared after super.onDestroy so the stored creation extras are dropped with the
            // activity.
            holder.a = null;
        }
    }
}
