/*
 * Base activity that wires PaymentMethodsActivity into Hilt. The constructor registers a
 * context-available listener, so field injection runs once the activity has a context. The
 * component manager is created lazily and serves both generatedComponent() and the saved-state
 * setup in onCreate. The SavedStateHandleHolder obtained in onCreate is cleared again in
 * onDestroy.
 */
package com.zalnotra.lopstation.feature.collect.cod.paymentmethod;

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

public abstract class Hilt_PaymentMethodsActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Marked volatile and paired with componentManagerLock for double-checked creation in
   * componentManager(), so concurrent first callers all end up with one manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards inject() so the injector runs at most once per activity, even if inject() is reached
   * again after the context callback.
   */
  private boolean injected = false;

  public Hilt_PaymentMethodsActivity() {
    super();
    _initHiltInternal();
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a repeated call made while injection is still running
      // returns at once.
      injected = true;
      ((PaymentMethodsActivity_GeneratedInjector) generatedComponent()).injectPaymentMethodsActivity(UnsafeCasts.<PaymentMethodsActivity>unsafeCast(this));
    };
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
       public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // The holder is fetched only when the application holds Hilt's component manager. Otherwise
    // the field stays null, which onDestroy checks for.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // When the holder reports itself invalid, the activity's default view-model creation extras
      // are set on it before it is used.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Routes view-model creation through Hilt's activity factory, handing it the superclass's
    // default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when onCreate skipped the setup because the application had no component manager.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first null check skips locking once the manager exists. The second, inside the lock,
    // stops two threads that both saw null from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
