/*
 * Declares one hook that gives a ReportingService its injected members.
 */
package com.zalnotra.lopstation.core.monitor;

public interface ReportingService_GeneratedInjector {
  void injectReportingService(ReportingService reportingService);
}
