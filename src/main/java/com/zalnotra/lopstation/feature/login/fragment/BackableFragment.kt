/*
 * Lets a fragment handle a back action itself through onBack.
 */
package com.zalnotra.lopstation.feature.login.fragment

interface BackableFragment {
    fun onBack()
}
