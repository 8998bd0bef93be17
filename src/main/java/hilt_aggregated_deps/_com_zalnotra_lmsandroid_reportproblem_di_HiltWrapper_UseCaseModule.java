/*
 * Marks HiltWrapper_UseCaseModule for installation in Hilt's SingletonComponent; the class body is
 * empty by design.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    modules = "com.zalnotra.lmsandroid.reportproblem.di.HiltWrapper_UseCaseModule",
    components = "dagger.hilt.components.SingletonComponent"
)
public class _com_zalnotra_lmsandroid_reportproblem_di_HiltWrapper_UseCaseModule {}
