/*
 * Registers CpAllParcelsActivity_GeneratedInjector as a Hilt entry point of ActivityComponent; the
 * empty class exists only to carry this annotation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    entryPoints = {
        "com.zalnotra.lopstation.feature.cp.allparcels.CpAllParcelsActivity_GeneratedInjector"
    },
    components = "dagger.hilt.android.components.ActivityComponent"
)
public class _com_zalnotra_lopstation_feature_cp_allparcels_CpAllParcelsActivity_GeneratedInjector {}
