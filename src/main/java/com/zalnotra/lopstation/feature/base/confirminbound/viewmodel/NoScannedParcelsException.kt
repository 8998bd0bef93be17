/*
 * Exception with a fixed message reporting that no parcels were scanned.
 */
package com.zalnotra.lopstation.feature.base.confirminbound.viewmodel

class NoScannedParcelsException: Exception("No scanned parcels")
