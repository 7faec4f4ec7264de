/*
 * Lazily builds a service-level dependency component on first request. In onCreate it resolves
 * that component as the injector type, once per instance, before the lifecycle service's own
 * startup runs.
 */
package com.lanterel.sjzmcw.module.pet.service;

import androidx.lifecycle.LifecycleService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_PetFloatService
    extends LifecycleService
    implements GeneratedComponentManager {

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // null check inside it stops two threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public volatile ServiceComponentManager componentManager;

  public final Object componentLock = new Object();
  @Override
  public void onCreate() {
    // The flag makes a repeated onCreate skip the component lookup.
    if (!injected) {
      injected = true;
      // The injector declares no members, so only the component and instance types are resolved.
      PetFloatService_GeneratedInjector injector = (PetFloatService_GeneratedInjector) generatedComponent();
      PetFloatService service = (PetFloatService) this;
    }
    super.onCreate();
  }

  public boolean injected = false;
}
