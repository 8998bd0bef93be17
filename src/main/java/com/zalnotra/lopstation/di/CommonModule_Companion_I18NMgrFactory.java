/*
 * Supplies I18NMgr to the dependency graph, calling CommonModule.Companion.i18NMgr() anew on each
 * get() and failing with NullPointerException if it returns null. Since the factory holds no
 * fields, create() always returns the same instance.
 */
package com.zalnotra.lopstation.di;

import com.zalnotra.lopstation.core.account.I18NMgr;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonModule_Companion_I18NMgrFactory implements Factory<I18NMgr> {
  @Override
  public I18NMgr get() {
    return i18NMgr();
  }

  public static CommonModule_Companion_I18NMgrFactory create() {
    return InstanceHolder.instance();
  }

  public static I18NMgr i18NMgr() {
    return Preconditions.checkNotNullFromProvides(CommonModule.Companion.i18NMgr());
  }

  // The shared factory is built the first time instance() runs, when the JVM initializes this
  // nested class.
  public static final class InstanceHolder {
    private static final CommonModule_Companion_I18NMgrFactory INSTANCE = new CommonModule_Companion_I18NMgrFactory();

    private InstanceHolder() {}

    public static CommonModule_Companion_I18NMgrFactory instance() {
      return INSTANCE;
    }
  }
}
