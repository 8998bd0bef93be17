/*
 * Registers HiltWrapper_WorkerDependencies as an entry point of Hilt's SingletonComponent; only
 * the annotation carries meaning here.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    entryPoints = {
        "com.zalnotra.lmsandroid.reportproblem.di.HiltWrapper_WorkerDependencies"
    },
    components = "dagger.hilt.components.SingletonComponent"
)
public class _com_zalnotra_lmsandroid_reportproblem_di_HiltWrapper_WorkerDependencies {}
