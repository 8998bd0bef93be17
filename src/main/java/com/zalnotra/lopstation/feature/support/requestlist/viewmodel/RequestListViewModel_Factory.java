/*
 * Dagger factory for RequestListViewModel, which needs no dependencies: create() returns one
 * shared factory, and each get() on it builds a new view model.
 */
package com.zalnotra.lopstation.feature.support.requestlist.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class RequestListViewModel_Factory implements Factory<RequestListViewModel> {
  @Override
  public RequestListViewModel get() {
    // Nothing is cached, so two calls give two distinct view models.
    return newInstance();
  }

  public static RequestListViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static RequestListViewModel newInstance() {
    return new RequestListViewModel();
  }

  /**
   * The holder postpones building the shared factory until create() first loads this class, and
   * the JVM initializes that class only once.
   */
  public static final class InstanceHolder {
    private static final RequestListViewModel_Factory INSTANCE = new RequestListViewModel_Factory();

    private InstanceHolder() {}

    public static RequestListViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
