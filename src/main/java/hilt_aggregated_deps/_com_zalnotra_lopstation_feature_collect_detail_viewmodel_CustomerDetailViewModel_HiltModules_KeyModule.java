/*
 * Marks the KeyModule nested in CustomerDetailViewModel_HiltModules for installation in Hilt's
 * ActivityRetainedComponent; the class body is empty by design.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    modules = "com.zalnotra.lopstation.feature.collect.detail.viewmodel.CustomerDetailViewModel_HiltModules.KeyModule",
    components = "dagger.hilt.android.components.ActivityRetainedComponent"
)
public class _com_zalnotra_lopstation_feature_collect_detail_viewmodel_CustomerDetailViewModel_HiltModules_KeyModule {}
