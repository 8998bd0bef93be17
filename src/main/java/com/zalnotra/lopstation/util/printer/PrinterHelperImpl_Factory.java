/*
 * Produces PrinterHelperImpl objects from a provider of the application-wide Android Context, as
 * the ApplicationContext qualifier marks it. get reads the context and passes it to newInstance,
 * while create only wraps the provider.
 */
package com.zalnotra.lopstation.util.printer;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PrinterHelperImpl_Factory implements Factory<PrinterHelperImpl> {
  /**
   * Gives the application context, not an activity context.
   */
  private final Provider<Context> contextProvider;

  private PrinterHelperImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PrinterHelperImpl get() {
    return newInstance(contextProvider.get());
  }

  public static PrinterHelperImpl_Factory create(Provider<Context> contextProvider) {
    return new PrinterHelperImpl_Factory(contextProvider);
  }

  public static PrinterHelperImpl newInstance(Context context) {
    return new PrinterHelperImpl(context);
  }
}
