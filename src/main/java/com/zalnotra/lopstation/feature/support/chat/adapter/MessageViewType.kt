/*
 * Member-less annotation with SOURCE retention, so compiled code never sees it.
 */
package com.zalnotra.lopstation.feature.support.chat.adapter

@Retention(AnnotationRetention.SOURCE)
annotation class MessageViewType
