/*
 * Calls the subclass setup in onInit only on the first onViewCreated of an instance; subclasses
 * overriding onViewCreated must call super for this to run.
 */
package com.zalnotra.lopstation.feature.login.fragment

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import com.zalnotra.lopstation.base.BaseFragment

abstract class BaseLoginFragment: BaseFragment() {

    private var isCreated = false

    private var rootView: View? = null

    abstract fun onInit()

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!isCreated) {
            onInit()
            isCreated = true
        }
    }
}
