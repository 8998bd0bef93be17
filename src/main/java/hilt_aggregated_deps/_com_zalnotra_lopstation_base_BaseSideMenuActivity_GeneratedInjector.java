/*
 * Registers BaseSideMenuActivity_GeneratedInjector as a Hilt entry point of ActivityComponent; the
 * empty class only carries this annotation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    entryPoints = {
        "com.zalnotra.lopstation.base.BaseSideMenuActivity_GeneratedInjector"
    },
    components = "dagger.hilt.android.components.ActivityComponent"
)
public class _com_zalnotra_lopstation_base_BaseSideMenuActivity_GeneratedInjector {}
