/*
 * Builds AliDeviceInfoImpl objects, which take no dependencies, so one shared factory object
 * serves every caller.
 */
package com.zalnotra.lopstation.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AliDeviceInfoImpl_Factory implements Factory<AliDeviceInfoImpl> {
  @Override
  public AliDeviceInfoImpl get() {
    // Only the factory is shared; each get() still builds a new AliDeviceInfoImpl.
    return newInstance();
  }

  public static AliDeviceInfoImpl_Factory create() {
    // The holder's instance is created once, on first access of InstanceHolder, under the JVM's
    // class-initialization rules.
    return InstanceHolder.INSTANCE;
  }

  public static AliDeviceInfoImpl newInstance() {
    return new AliDeviceInfoImpl();
  }

  public static final class InstanceHolder {
    private static final AliDeviceInfoImpl_Factory INSTANCE = new AliDeviceInfoImpl_Factory();

    private InstanceHolder() {}
  }
}
