/*
 * Registers ConfirmHandover3PlActivity_GeneratedInjector as a Hilt entry point of
 * ActivityComponent; the empty class exists only so the annotation can carry this registration.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    entryPoints = {
        "com.zalnotra.lopstation.feature.cp.confirmhandover3pl.ConfirmHandover3PlActivity_GeneratedInjector"
    },
    components = "dagger.hilt.android.components.ActivityComponent"
)
public class _com_zalnotra_lopstation_feature_cp_confirmhandover3pl_ConfirmHandover3PlActivity_GeneratedInjector {}
