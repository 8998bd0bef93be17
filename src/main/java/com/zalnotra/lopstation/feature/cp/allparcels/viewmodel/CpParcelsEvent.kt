/*
 * Empty sealed base for view model events; no subtypes are declared here.
 */
package com.zalnotra.lopstation.feature.cp.allparcels.viewmodel

sealed class CpParcelsEvent
