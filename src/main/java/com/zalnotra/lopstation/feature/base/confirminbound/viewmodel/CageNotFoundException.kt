/*
 * Exception with a fixed message reporting that a cage was not found.
 */
package com.zalnotra.lopstation.feature.base.confirminbound.viewmodel

class CageNotFoundException: Exception("Cage not found")
