/*
 * Marks the KeyModule nested in SearchCustomerViewModel_HiltModules for installation in Hilt's
 * ActivityRetainedComponent; the class body is empty by design.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    modules = "com.zalnotra.lopstation.feature.collect.search.viewmodel.SearchCustomerViewModel_HiltModules.KeyModule",
    components = "dagger.hilt.android.components.ActivityRetainedComponent"
)
public class _com_zalnotra_lopstation_feature_collect_search_viewmodel_SearchCustomerViewModel_HiltModules_KeyModule {}
