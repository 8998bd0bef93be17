/*
 * Same class name as the BindsModule key, used for the KeyModule key-set entry; both strings must
 * stay equal for the entries to match.
 */
package com.zalnotra.lopstation.feature.collect.fail.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the class name used as the lazy class key of the view model key set entry.
 */
@DaggerGenerated
@IdentifierNameString
public final class FailCollectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnotra.lopstation.feature.collect.fail.viewmodel.FailCollectionViewModel";
}
