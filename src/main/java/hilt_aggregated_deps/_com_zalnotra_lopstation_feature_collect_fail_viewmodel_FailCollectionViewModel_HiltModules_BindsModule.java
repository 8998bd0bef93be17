/*
 * Marks the BindsModule nested in FailCollectionViewModel_HiltModules for installation in Hilt's
 * ViewModelComponent; the class body is intentionally empty.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    modules = "com.zalnotra.lopstation.feature.collect.fail.viewmodel.FailCollectionViewModel_HiltModules.BindsModule",
    components = "dagger.hilt.android.components.ViewModelComponent"
)
public class _com_zalnotra_lopstation_feature_collect_fail_viewmodel_FailCollectionViewModel_HiltModules_BindsModule {}
