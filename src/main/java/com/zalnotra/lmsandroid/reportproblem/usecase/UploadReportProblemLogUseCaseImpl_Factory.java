/*
 * Builds UploadReportProblemLogUseCaseImpl objects for Dagger, each wrapping a
 * ReportProblemNotifyService. create() only stores the provider. get() pulls a service from that
 * provider and hands it to newInstance, so every get() yields a new use case. The provider decides
 * whether the service inside it is shared.
 */
package com.zalnotra.lmsandroid.reportproblem.usecase;

import com.zalnotra.lmsandroid.reportproblem.api.ReportProblemNotifyService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UploadReportProblemLogUseCaseImpl_Factory implements Factory<UploadReportProblemLogUseCaseImpl> {
  private final Provider<ReportProblemNotifyService> reportProblemNotifyServiceProvider;

  public UploadReportProblemLogUseCaseImpl_Factory(
      Provider<ReportProblemNotifyService> reportProblemNotifyServiceProvider) {
    this.reportProblemNotifyServiceProvider = reportProblemNotifyServiceProvider;
  }

  @Override
  public UploadReportProblemLogUseCaseImpl get() {
    return newInstance(reportProblemNotifyServiceProvider.get());
  }

  public static UploadReportProblemLogUseCaseImpl_Factory create(
      Provider<ReportProblemNotifyService> reportProblemNotifyServiceProvider) {
    return new UploadReportProblemLogUseCaseImpl_Factory(reportProblemNotifyServiceProvider);
  }

  /**
   * Gives a direct construction path when a service is already in hand, with no provider involved.
   */
  public static UploadReportProblemLogUseCaseImpl newInstance(
      ReportProblemNotifyService reportProblemNotifyService) {
    return new UploadReportProblemLogUseCaseImpl(reportProblemNotifyService);
  }
}
