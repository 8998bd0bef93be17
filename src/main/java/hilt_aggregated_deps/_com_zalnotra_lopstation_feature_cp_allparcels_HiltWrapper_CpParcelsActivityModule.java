/*
 * Marks HiltWrapper_CpParcelsActivityModule for installation in Hilt's ViewModelComponent; the
 * empty class only carries this annotation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    modules = "com.zalnotra.lopstation.feature.cp.allparcels.HiltWrapper_CpParcelsActivityModule",
    components = "dagger.hilt.android.components.ViewModelComponent"
)
public class _com_zalnotra_lopstation_feature_cp_allparcels_HiltWrapper_CpParcelsActivityModule {}
