/*
 * Supplies GetLogFileUseCaseImpl objects, which need no dependencies. create() therefore returns
 * one shared factory held in InstanceHolder, while each get() still constructs a new use case.
 */
package com.zalnotra.lmsandroid.reportproblem.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GetLogFileUseCaseImpl_Factory implements Factory<GetLogFileUseCaseImpl> {
  @Override
  public GetLogFileUseCaseImpl get() {
    return newInstance();
  }

  public static GetLogFileUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetLogFileUseCaseImpl newInstance() {
    return new GetLogFileUseCaseImpl();
  }

  public static final class InstanceHolder {
    /**
     * Java builds this instance the first time InstanceHolder is touched, which happens through
     * create().
     */
    private static final GetLogFileUseCaseImpl_Factory INSTANCE = new GetLogFileUseCaseImpl_Factory();

    private InstanceHolder() {}
  }
}
