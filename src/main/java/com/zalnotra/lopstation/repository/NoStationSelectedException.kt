/*
 * A single shared exception instance signalling that no station has been chosen.
 */
package com.zalnotra.lopstation.repository

object NoStationSelectedException : Exception("No station selected")
