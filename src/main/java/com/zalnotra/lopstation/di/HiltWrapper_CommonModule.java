/*
 * Installs CommonModule's bindings into Hilt's SingletonComponent by including CommonModule in a
 * module marked InstallIn for that component.
 */
package com.zalnotra.lopstation.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
  includes = {
    CommonModule.class
  }
)
@InstallIn({SingletonComponent.class})
@OriginatingElement(
  topLevelClass = CommonModule.class
)
public final class HiltWrapper_CommonModule {
}
