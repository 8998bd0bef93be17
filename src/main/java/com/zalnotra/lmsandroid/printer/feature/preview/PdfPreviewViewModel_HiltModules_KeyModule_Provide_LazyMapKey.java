/*
 * Names the view model class as a string key for the KeyModule key-set entry. It matches the
 * BindsModule key string, so both entries refer to one class.
 */
package com.zalnotra.lmsandroid.printer.feature.preview;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PdfPreviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnotra.lmsandroid.printer.feature.preview.PdfPreviewViewModel";
}
