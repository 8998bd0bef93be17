package com.zalnotra.lmsandroid.reportproblem.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReportLogActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ReportLogActivity_GeneratedInjector {
  void injectReportLogActivity(ReportLogActivity reportLogActivity);
}
