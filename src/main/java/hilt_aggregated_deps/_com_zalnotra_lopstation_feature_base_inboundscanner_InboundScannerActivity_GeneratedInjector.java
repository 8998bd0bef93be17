/*
 * Registers InboundScannerActivity_GeneratedInjector as a Hilt entry point of ActivityComponent;
 * the empty class exists only to carry this annotation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    entryPoints = {
        "com.zalnotra.lopstation.feature.base.inboundscanner.InboundScannerActivity_GeneratedInjector"
    },
    components = "dagger.hilt.android.components.ActivityComponent"
)
public class _com_zalnotra_lopstation_feature_base_inboundscanner_InboundScannerActivity_GeneratedInjector {}
