/*
 * Registers ReportLogActivity_GeneratedInjector as a Hilt entry point of ActivityComponent; the
 * empty class only carries this annotation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    entryPoints = {
        "com.zalnotra.lmsandroid.reportproblem.activity.ReportLogActivity_GeneratedInjector"
    },
    components = "dagger.hilt.android.components.ActivityComponent"
)
public class _com_zalnotra_lmsandroid_reportproblem_activity_ReportLogActivity_GeneratedInjector {}
