/*
 * Supplies ReportProblemNotifyService straight from DataModule.reportProblemService, with no input
 * beyond the module itself. get and the static method both end in the same null check, so a null
 * service from the module is reported at once with a NullPointerException.
 */
package com.zalnotra.lmsandroid.reportproblem.di;

import com.zalnotra.lmsandroid.reportproblem.api.ReportProblemNotifyService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DataModule_ReportProblemServiceFactory implements Factory<ReportProblemNotifyService> {
  private final DataModule module;

  public DataModule_ReportProblemServiceFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public ReportProblemNotifyService get() {
    // Each get calls the module again.
    return reportProblemService(module);
  }

  public static DataModule_ReportProblemServiceFactory create(DataModule module) {
    return new DataModule_ReportProblemServiceFactory(module);
  }

  public static ReportProblemNotifyService reportProblemService(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.reportProblemService());
  }
}
