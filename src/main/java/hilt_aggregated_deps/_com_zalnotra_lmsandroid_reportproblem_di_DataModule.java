/*
 * Marks DataModule for installation in Hilt's SingletonComponent through an empty annotated class.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    modules = "com.zalnotra.lmsandroid.reportproblem.di.DataModule",
    components = "dagger.hilt.components.SingletonComponent"
)
public class _com_zalnotra_lmsandroid_reportproblem_di_DataModule {}
