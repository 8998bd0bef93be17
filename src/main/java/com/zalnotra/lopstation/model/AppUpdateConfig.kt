/*
 * Holds the forced and recommended update versions; when both codes are zero, no update is
 * configured.
 */
package com.zalnotra.lopstation.model

data class AppUpdateConfig(
    val forceVersionCode: Int,
    val forceVersionName: String,
    val recommendVersionCode: Int,
    val recommendVersionName: String
) {
    fun isEmpty() = forceVersionCode == 0 && recommendVersionCode == 0

    fun largerVersionCode() = maxOf(forceVersionCode, recommendVersionCode)
    /**
     * When both codes are equal, the recommended name is returned.
     */
    fun largerVersionName() =
        if (forceVersionCode > recommendVersionCode) forceVersionName else recommendVersionName
}
