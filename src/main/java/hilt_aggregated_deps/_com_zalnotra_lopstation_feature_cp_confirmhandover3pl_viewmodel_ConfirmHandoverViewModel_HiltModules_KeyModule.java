/*
 * Marks the KeyModule nested in ConfirmHandoverViewModel_HiltModules for installation in Hilt's
 * ActivityRetainedComponent; the class body is empty by design.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    modules = "com.zalnotra.lopstation.feature.cp.confirmhandover3pl.viewmodel.ConfirmHandoverViewModel_HiltModules.KeyModule",
    components = "dagger.hilt.android.components.ActivityRetainedComponent"
)
public class _com_zalnotra_lopstation_feature_cp_confirmhandover3pl_viewmodel_ConfirmHandoverViewModel_HiltModules_KeyModule {}
