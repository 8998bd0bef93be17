/*
 * Marks HiltWrapper_SearchParcelToCollectModule for installation in Hilt's ViewModelComponent; the
 * empty class exists only to carry this annotation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    modules = "com.zalnotra.lopstation.feature.collect.search.HiltWrapper_SearchParcelToCollectModule",
    components = "dagger.hilt.android.components.ViewModelComponent"
)
public class _com_zalnotra_lopstation_feature_collect_search_HiltWrapper_SearchParcelToCollectModule {}
