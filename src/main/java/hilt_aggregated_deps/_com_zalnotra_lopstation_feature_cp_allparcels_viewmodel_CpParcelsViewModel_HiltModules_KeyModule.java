/*
 * Marks the KeyModule nested in CpParcelsViewModel_HiltModules for installation in Hilt's
 * ActivityRetainedComponent; the class body is intentionally empty.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    modules = "com.zalnotra.lopstation.feature.cp.allparcels.viewmodel.CpParcelsViewModel_HiltModules.KeyModule",
    components = "dagger.hilt.android.components.ActivityRetainedComponent"
)
public class _com_zalnotra_lopstation_feature_cp_allparcels_viewmodel_CpParcelsViewModel_HiltModules_KeyModule {}
