/*
 * Registers DispatchedCouriersViewModel with Hilt in two places. BindsModule puts the instance
 * binding into the view model map of the view model component. KeyModule puts a marker entry into
 * the key set of the activity-retained component. Both use the same lazy class key, and the view
 * model can be built only when the key is in both.
 */
package com.zalnotra.lopstation.feature.cp.dispatchedcouriers;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt modules that register DispatchedCouriersViewModel in the view model maps.
 */
@OriginatingElement(
    topLevelClass = DispatchedCouriersViewModel.class
)
public final class DispatchedCouriersViewModel_HiltModules {
  /**
   * Private constructor, since the class only groups the two modules.
   */
  private DispatchedCouriersViewModel_HiltModules() {
  }

  /**
   * Binds the view model into the view model map.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the class key to the injected instance, typed as ViewModel so all entries share one
     * map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DispatchedCouriersViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DispatchedCouriersViewModel vm);
  }

  /**
   * Provides the key of the view model for the set of view model keys.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key matters here; its presence marks the class as an injectable view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DispatchedCouriersViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is ignored, so any constant would do.
      return true;
    }
  }
}
