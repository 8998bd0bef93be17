/*
 * Marks HiltWrapper_FailCollectionActivityModule for installation in Hilt's ViewModelComponent;
 * the empty class exists only to carry this annotation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    modules = "com.zalnotra.lopstation.feature.collect.fail.HiltWrapper_FailCollectionActivityModule",
    components = "dagger.hilt.android.components.ViewModelComponent"
)
public class _com_zalnotra_lopstation_feature_collect_fail_HiltWrapper_FailCollectionActivityModule {}
