/*
 * Registers CustomerDetailActivity_GeneratedInjector as a Hilt entry point of ActivityComponent;
 * the empty class exists only to carry this annotation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    entryPoints = {
        "com.zalnotra.lopstation.feature.collect.detail.CustomerDetailActivity_GeneratedInjector"
    },
    components = "dagger.hilt.android.components.ActivityComponent"
)
public class _com_zalnotra_lopstation_feature_collect_detail_CustomerDetailActivity_GeneratedInjector {}
