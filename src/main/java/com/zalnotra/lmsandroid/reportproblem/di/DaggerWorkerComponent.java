/*
 * Injects UploadLogWorker's fields from a WorkerDependencies supplied from outside. A Builder must
 * receive that dependency object before build. inject then sets the upload use case, the log-file
 * use case and the log repository on the worker, asking workerDependencies for each value on every
 * call.
 */
package com.zalnotra.lmsandroid.reportproblem.di;

import com.zalnotra.lmsandroid.reportproblem.worker.UploadLogWorker;
import com.zalnotra.lmsandroid.reportproblem.worker.UploadLogWorker_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerWorkerComponent implements WorkerComponent {
  private final WorkerDependencies workerDependencies;

  private final DaggerWorkerComponent workerComponent = this;

  private DaggerWorkerComponent(WorkerDependencies workerDependenciesParam) {
    this.workerDependencies = workerDependenciesParam;
  }

  public static WorkerComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(UploadLogWorker uploadLogWorker) {
    injectUploadLogWorker(uploadLogWorker);
  }

  private UploadLogWorker injectUploadLogWorker(UploadLogWorker instance) {
    // Each value is checked before it is set, so a WorkerDependencies method that returns null
    // fails with a NullPointerException rather than setting null into the worker.
    UploadLogWorker_MembersInjector.injectUploadReportProblemLogUseCase(instance, Preconditions.checkNotNullFromComponent(workerDependencies.uploadReportProblemLogUseCase()));
    UploadLogWorker_MembersInjector.injectGetLogFileUseCase(instance, Preconditions.checkNotNullFromComponent(workerDependencies.getLogFileUseCase()));
    UploadLogWorker_MembersInjector.injectLogRepository(instance, Preconditions.checkNotNullFromComponent(workerDependencies.logRepository()));
    return instance;
  }

  public static final class Builder implements WorkerComponent.Builder {
    private WorkerDependencies workerDependencies;

    private Builder() {
    }

    @Override
    public Builder workerDependencies(WorkerDependencies workerDependencies) {
      // Rejects null at once, so the error points at this call rather than at build.
      this.workerDependencies = Preconditions.checkNotNull(workerDependencies);
      return this;
    }

    @Override
    public WorkerComponent build() {
      // Calling build without ever setting workerDependencies throws IllegalStateException naming
      // WorkerDependencies.
      Preconditions.checkBuilderRequirement(workerDependencies, WorkerDependencies.class);
      return new DaggerWorkerComponent(workerDependencies);
    }
  }
}
