/*
 * Marks HiltWrapper_CustomerDetailActivityModule for installation in Hilt's ViewModelComponent;
 * the empty class exists only to carry this annotation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    modules = "com.zalnotra.lopstation.feature.collect.detail.HiltWrapper_CustomerDetailActivityModule",
    components = "dagger.hilt.android.components.ViewModelComponent"
)
public class _com_zalnotra_lopstation_feature_collect_detail_HiltWrapper_CustomerDetailActivityModule {}
