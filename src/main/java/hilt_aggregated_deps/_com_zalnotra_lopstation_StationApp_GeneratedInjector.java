/*
 * Registers StationApp_GeneratedInjector as an entry point of SingletonComponent; the empty class
 * just carries the annotation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    entryPoints = {
        "com.zalnotra.lopstation.StationApp_GeneratedInjector"
    },
    components = "dagger.hilt.components.SingletonComponent"
)
public class _com_zalnotra_lopstation_StationApp_GeneratedInjector {}
