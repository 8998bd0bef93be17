/*
 * Marks the BindsModule nested in CpParcelsViewModel_HiltModules for installation in Hilt's
 * ViewModelComponent; the class body is intentionally empty.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    modules = "com.zalnotra.lopstation.feature.cp.allparcels.viewmodel.CpParcelsViewModel_HiltModules.BindsModule",
    components = "dagger.hilt.android.components.ViewModelComponent"
)
public class _com_zalnotra_lopstation_feature_cp_allparcels_viewmodel_CpParcelsViewModel_HiltModules_BindsModule {}
