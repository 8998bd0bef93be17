/*
 * Marks the BindsModule nested in CustomerDetailViewModel_HiltModules for installation in Hilt's
 * ViewModelComponent; the class body is empty by design.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    modules = "com.zalnotra.lopstation.feature.collect.detail.viewmodel.CustomerDetailViewModel_HiltModules.BindsModule",
    components = "dagger.hilt.android.components.ViewModelComponent"
)
public class _com_zalnotra_lopstation_feature_collect_detail_viewmodel_CustomerDetailViewModel_HiltModules_BindsModule {}
