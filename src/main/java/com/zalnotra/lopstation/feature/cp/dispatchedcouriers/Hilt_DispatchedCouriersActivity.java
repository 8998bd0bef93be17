/*
 * Base class for DispatchedCouriersActivity that wires it into Hilt. A listener registered in the
 * constructor triggers member injection once the activity has a context, and the component manager
 * is created lazily on first use. onCreate prepares the saved-state holder used to build view
 * models, and onDestroy clears it. The view model factory is wrapped so Hilt view models are built
 * from the component.
 */
package com.zalnotra.lopstation.feature.cp.dispatchedcouriers;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.zalnotra.lopstation.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DispatchedCouriersActivity extends BaseActivity implements
    GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked read in componentManager never sees a half-built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;
  /**
   * Makes inject a no-op after the first call.
   */
  private boolean injected = false;

  public Hilt_DispatchedCouriersActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Context-available listeners run inside super.onCreate, so injected fields are ready when the
    // subclass continues after calling super.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Not final, so a subclass can supply another manager. componentManager calls this only on first
   * access.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initSavedStateHandleHolder() {
    // Skipped when the application holds no component manager, leaving the holder null, which
    // onDestroy checks.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given this activity's default creation extras so saved-state handles
      // can be made for view models.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory, so Hilt view models come from the component and other types fall
    // back to it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before injecting, so a re-entrant call does nothing.
    if (!injected) {
      injected = true;
      ((DispatchedCouriersActivity_GeneratedInjector) generatedComponent())
                      .injectDispatchedCouriersActivity(UnsafeCasts.<DispatchedCouriersActivity>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle bundle) {
    super.onCreate(bundle);
    // Runs after super.onCreate, by which point injection has already happened through the
    // listener.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when initSavedStateHandleHolder did not set it up, so there is nothing to clear.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
