/*
 * Marks the BindsModule nested in ConfirmHandoverViewModel_HiltModules for installation in Hilt's
 * ViewModelComponent; the class body is empty by design.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    modules = "com.zalnotra.lopstation.feature.cp.confirmhandover3pl.viewmodel.ConfirmHandoverViewModel_HiltModules.BindsModule",
    components = "dagger.hilt.android.components.ViewModelComponent"
)
public class _com_zalnotra_lopstation_feature_cp_confirmhandover3pl_viewmodel_ConfirmHandoverViewModel_HiltModules_BindsModule {}
