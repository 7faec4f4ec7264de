/*
 * Creates the Hilt application component on demand and injects BaseApplication's fields once, at
 * the start of onCreate.
 */
package com.lanterel.sjzmcw;

import com.garvevia.base.base.BaseApplication;

import component.ProviderHolder;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * The application's generated base: it holds the singleton component and injects the application
 * before BaseApplication.onCreate reads the injected fields.
 */
public abstract class Hilt_App extends BaseApplication implements GeneratedComponentManagerHolder {
  /**
   * Makes a repeated call to hiltInternalInject a no-op, so fields are injected only once.
   */
  public boolean injected = false;

  /**
   * The supplier builds a ProviderHolder for this application. ApplicationComponentManager creates
   * it on the first generatedComponent call and reuses it after that.
   */
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(() -> new ProviderHolder(Hilt_App.this));

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  public void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((ProviderHolder) generatedComponent()).injectBaseApplication(this);
    }
  }
}
