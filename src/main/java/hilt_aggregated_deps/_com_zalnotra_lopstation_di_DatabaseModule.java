/*
 * Marks DatabaseModule for installation in Hilt's SingletonComponent through an empty annotated
 * class.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    modules = "com.zalnotra.lopstation.di.DatabaseModule",
    components = "dagger.hilt.components.SingletonComponent"
)
public class _com_zalnotra_lopstation_di_DatabaseModule {}
