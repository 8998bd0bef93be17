/*
 * Event type argument for ManifestDetailsViewModel's BaseViewModel base class.
 */
package com.zalnotra.lopstation.feature.cp.handovermanifestdetails.viewmodel

sealed class ManifestDetailsEvent
