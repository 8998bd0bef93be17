/*
 * An empty singleton used only as the request list view model's event type argument.
 */
package com.zalnotra.lopstation.feature.support.requestlist.viewmodel

object RequestListEvent
