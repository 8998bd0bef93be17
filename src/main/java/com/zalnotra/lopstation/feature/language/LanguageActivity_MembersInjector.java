/*
 * Fills the i18NMgr field of a LanguageActivity from an I18NMgr provider, resolving the provider
 * once for each injectMembers call.
 */
package com.zalnotra.lopstation.feature.language;

import com.zalnotra.lopstation.core.account.I18NMgr;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanguageActivity_MembersInjector implements MembersInjector<LanguageActivity> {
  private final Provider<I18NMgr> i18NMgrProvider;

  public LanguageActivity_MembersInjector(Provider<I18NMgr> i18NMgrProvider) {
    this.i18NMgrProvider = i18NMgrProvider;
  }

  public static MembersInjector<LanguageActivity> create(Provider<I18NMgr> i18NMgrProvider) {
    return new LanguageActivity_MembersInjector(i18NMgrProvider);
  }

  @Override
  public void injectMembers(LanguageActivity instance) {
    // Performs a new provider lookup per call; calling it twice on one activity overwrites the
    // field with the second result.
    injectI18NMgr(instance, i18NMgrProvider.get());
  }

  @InjectedFieldSignature("com.zalnotra.lopstation.feature.language.LanguageActivity.i18NMgr")
  public static void injectI18NMgr(LanguageActivity instance, I18NMgr i18NMgr) {
    instance.i18NMgr = i18NMgr;
  }
}
