/*
 * Callbacks a login screen's host offers for closing and showing or hiding loading.
 */
package com.zalnotra.lopstation.feature.login.fragment

interface BaseLoginFragmentDelegate {
    fun finish()
    fun showLoadingView()
    fun hideLoadingView()
}
