/*
 * Hilt entry point in FragmentComponent: calling injectChatFragment with a fragment fills that
 * fragment's injected fields from the component's bindings.
 */
package com.zalnotra.lopstation.feature.support.chat;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ChatFragment.class)
@GeneratedEntryPoint
public interface ChatFragment_GeneratedInjector {
  void injectChatFragment(ChatFragment chatFragment);
}
