/*
 * Declares the one-off event type for the handover manifests screen, with no subtypes yet.
 */
package com.zalnotra.lopstation.feature.cp.handovermanifests.viewmodel

sealed class HandoverManifestsEvent
