/*
 * Dagger Factory that supplies a Gandalf by resolving a Context and an I18NMgr from their
 * providers and passing them to CommonModule.Companion.provideGandalf. The static create and
 * provideGandalf methods let callers build the factory or call the module method without an
 * instance.
 */
package com.zalnotra.lopstation.di;

import android.content.Context;

import com.zalnotra.lopstation.core.account.I18NMgr;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.github.btkelly.gandalf.Gandalf;

import javax.inject.Provider;

public final class CommonModule_Companion_ProvideGandalfFactory implements Factory<Gandalf> {
  private final Provider<Context> contextProvider;

  private final Provider<I18NMgr> i18NMgrProvider;

  public CommonModule_Companion_ProvideGandalfFactory(Provider<Context> contextProvider,
      Provider<I18NMgr> i18NMgrProvider) {
    this.contextProvider = contextProvider;
    this.i18NMgrProvider = i18NMgrProvider;
  }

  @Override
  public Gandalf get() {
    // Both providers are resolved on every get, so each call runs the module method again.
    return provideGandalf(contextProvider.get(), i18NMgrProvider.get());
  }

  public static CommonModule_Companion_ProvideGandalfFactory create(Provider<Context> contextProvider,
      Provider<I18NMgr> i18NMgrProvider) {
    return new CommonModule_Companion_ProvideGandalfFactory(contextProvider, i18NMgrProvider);
  }

  public static Gandalf provideGandalf(Context context, I18NMgr i18NMgr) {
    // A null result from the module method raises an exception here instead of being returned.
    return Preconditions.checkNotNullFromProvides(CommonModule.Companion.provideGandalf(context, i18NMgr));
  }
}
