/*
 * Registers PaymentDetailsViewModel with Hilt's view-model support through two modules that share
 * one lazy class key. KeyModule, installed in the activity-retained component, adds the class to
 * the key set that marks it as Hilt-created. BindsModule, installed in the view-model component,
 * maps the same key to the injected instance.
 */
package com.zalnotra.lopstation.feature.collect.cod.paymentdetails.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = PaymentDetailsViewModel.class)
public final class PaymentDetailsViewModel_HiltModules {
  private PaymentDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
   private KeyModule() {
   }

    @Provides
    @IntoMap
    @LazyClassKey(PaymentDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean carries no meaning of its own; only the presence of the class key in the key
      // set matters.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
   private BindsModule() {
   }

    @Binds
    @IntoMap
    @LazyClassKey(PaymentDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentDetailsViewModel vm);
  }
}
