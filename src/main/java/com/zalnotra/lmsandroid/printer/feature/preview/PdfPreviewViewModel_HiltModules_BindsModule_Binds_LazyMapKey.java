/*
 * Names the view model class as a string key for the BindsModule map entry, so the map refers to
 * it by name, not by Class literal.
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
public final class PdfPreviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnotra.lmsandroid.printer.feature.preview.PdfPreviewViewModel";
}
