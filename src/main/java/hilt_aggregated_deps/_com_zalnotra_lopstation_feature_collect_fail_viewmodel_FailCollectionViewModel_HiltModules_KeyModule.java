/*
 * Marks the KeyModule nested in FailCollectionViewModel_HiltModules for installation in Hilt's
 * ActivityRetainedComponent; the class body is intentionally empty.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    modules = "com.zalnotra.lopstation.feature.collect.fail.viewmodel.FailCollectionViewModel_HiltModules.KeyModule",
    components = "dagger.hilt.android.components.ActivityRetainedComponent"
)
public class _com_zalnotra_lopstation_feature_collect_fail_viewmodel_FailCollectionViewModel_HiltModules_KeyModule {}
