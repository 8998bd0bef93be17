/*
 * Fills the three dependency fields of an UploadLogWorker that already exists, for Dagger. The
 * injector holds one provider per field. injectMembers asks each provider for a value and routes
 * it through the matching static inject method, which assigns the field directly. Nothing goes
 * through the worker's constructor, so the worker's fields stay unset until injectMembers runs on
 * that instance.
 */
package com.zalnotra.lmsandroid.reportproblem.worker;

import com.zalnotra.lmsandroid.reportproblem.repository.LogRepository;
import com.zalnotra.lmsandroid.reportproblem.usecase.GetLogFileUseCase;
import com.zalnotra.lmsandroid.reportproblem.usecase.UploadReportProblemLogUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class UploadLogWorker_MembersInjector implements MembersInjector<UploadLogWorker> {
  private final Provider<UploadReportProblemLogUseCase> uploadReportProblemLogUseCaseProvider;

  private final Provider<GetLogFileUseCase> getLogFileUseCaseProvider;

  private final Provider<LogRepository> logRepositoryProvider;

  public UploadLogWorker_MembersInjector(
      Provider<UploadReportProblemLogUseCase> uploadReportProblemLogUseCaseProvider,
      Provider<GetLogFileUseCase> getLogFileUseCaseProvider,
      Provider<LogRepository> logRepositoryProvider) {
    this.uploadReportProblemLogUseCaseProvider = uploadReportProblemLogUseCaseProvider;
    this.getLogFileUseCaseProvider = getLogFileUseCaseProvider;
    this.logRepositoryProvider = logRepositoryProvider;
  }

  public static MembersInjector<UploadLogWorker> create(
      Provider<UploadReportProblemLogUseCase> uploadReportProblemLogUseCaseProvider,
      Provider<GetLogFileUseCase> getLogFileUseCaseProvider,
      Provider<LogRepository> logRepositoryProvider) {
    return new UploadLogWorker_MembersInjector(uploadReportProblemLogUseCaseProvider, getLogFileUseCaseProvider, logRepositoryProvider);
  }

  /**
   * Pulls from all three providers on every call, in a fixed order: the upload use case, then the
   * log-file use case, then the repository. A provider that builds new objects therefore gives
   * each worker its own instances.
   */
  @Override
  public void injectMembers(UploadLogWorker instance) {
    injectUploadReportProblemLogUseCase(instance, uploadReportProblemLogUseCaseProvider.get());
    injectGetLogFileUseCase(instance, getLogFileUseCaseProvider.get());
    injectLogRepository(instance, logRepositoryProvider.get());
  }

  /**
   * Writes the field from outside the worker class, so the field must be visible to this package.
   * The annotation string records the fully qualified field that this method writes.
   */
  @InjectedFieldSignature("com.zalnotra.lmsandroid.reportproblem.worker.UploadLogWorker.uploadReportProblemLogUseCase")
  public static void injectUploadReportProblemLogUseCase(UploadLogWorker instance,
      UploadReportProblemLogUseCase uploadReportProblemLogUseCase) {
    instance.uploadReportProblemLogUseCase = uploadReportProblemLogUseCase;
  }

  @InjectedFieldSignature("com.zalnotra.lmsandroid.reportproblem.worker.UploadLogWorker.getLogFileUseCase")
  public static void injectGetLogFileUseCase(UploadLogWorker instance,
      GetLogFileUseCase getLogFileUseCase) {
    instance.getLogFileUseCase = getLogFileUseCase;
  }

  @InjectedFieldSignature("com.zalnotra.lmsandroid.reportproblem.worker.UploadLogWorker.logRepository")
  public static void injectLogRepository(UploadLogWorker instance, LogRepository logRepository) {
    instance.logRepository = logRepository;
  }
}
