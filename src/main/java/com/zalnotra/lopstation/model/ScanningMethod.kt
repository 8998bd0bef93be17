/*
 * Two scanning methods, each with its own upper-case name as value.
 */
package com.zalnotra.lopstation.model

enum class ScanningMethod(val value: String) {
    LASER("LASER"), CAMERA("CAMERA");
}
