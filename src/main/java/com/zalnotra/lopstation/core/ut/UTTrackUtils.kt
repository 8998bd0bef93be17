/*
 * Thin wrappers over the UT analytics default tracker for page appear and disappear, page
 * skipping, click events, next-page properties, session properties and user account. They keep no
 * state of their own, and each call goes straight to UTAnalytics.getInstance(). Click events run
 * through a chain of overloads that fill missing arguments with null before building one custom
 * hit.
 */
package com.zalnotra.lopstation.core.ut

import android.text.TextUtils
import android.util.Log
import com.zalnotra.lopstation.config.common.UTConstants
import com.zalnotra.lopstation.core.account.I18NMgr
import com.ut.mini.UTAnalytics
import com.ut.mini.UTHitBuilders
import com.ut.mini.UTTracker
import com.ut.mini.internal.UTOriginalCustomHitBuilder

object UTTrackUtils {
    /**
     * Chains to the three-argument overload, which chains on to the five-argument one with null
     * arg2 and arg3.
     */
    fun commitClickEvent(pageName:String, controlName:String){
        commitClickEvent(pageName, controlName, null)
    }
    fun pageAppear(pageObject: Any, pageName: String) {
        UTAnalytics.getInstance().defaultTracker.pageAppear(pageObject, pageName)
    }
    fun pageDisappear(pageObj: Any, spmB: String, screenParams: Map<String, String>?) {
        val properties: HashMap<String, String?> = HashMap()
        // A spmB of "home" gives SPMA + ".home". Entries from screenParams are added afterwards,
        // so a key equal to SPM_CURRENT there replaces this value.
        if (!TextUtils.isEmpty(spmB)) {
            properties[UTConstants.SPM_CURRENT] = UTConstants.SPMA +"."+ spmB
        }
        if (screenParams != null) {
            properties.putAll(screenParams)
        }
        // The page properties are updated before pageDisAppear is called on the same page object.
        UTAnalytics.getInstance().defaultTracker.updatePageProperties(pageObj, properties)
        UTAnalytics.getInstance().defaultTracker.pageDisAppear(pageObj)
    }

    fun refreshSession() {
        try{
            // Sends the company code and its country code under the keys "company" and "venture",
            // falling back to "" when there is no company. They go out both as session properties
            // and as global tracker properties, and any failure is logged and swallowed.
            val sessProps: MutableMap<String?, String?> = HashMap<String?, String?>()
            val myCompany = I18NMgr.instance.getMyCompany()
            val company = myCompany?.code ?:""

            val country = I18NMgr.instance.getMyCompany()?.country?.code ?:""

            sessProps.put("company", company)
            sessProps.put("venture", country)

            UTAnalytics.getInstance().updateSessionProperties(sessProps)

            val tracker: UTTracker = UTAnalytics.getInstance().getDefaultTracker()
            tracker.setGlobalProperty("company", company)
            tracker.setGlobalProperty("venture", country)

        }catch (t:Throwable){
            t.printStackTrace()
            Log.e("error", "refreshSession", t)
        }
    }

    fun skipPage(obj: Any) {
        UTAnalytics.getInstance().defaultTracker.skipPage(obj)
    }

    fun updateAccountInfo(accountId:String, name:String) {
        // updateUserAccount receives name first and accountId second.
        UTAnalytics.getInstance().updateUserAccount(name, accountId)
    }

    fun updateNextPageProperties(
        spmUrl: String, pageObj: Any,
        screenParams: Map<String, String>?
    ) {
        val properties: HashMap<String, String?> = HashMap()
        if (screenParams != null) {
            properties.putAll(screenParams)
        }
        // Set after putAll, so spmUrl wins over any SPM_URL key in screenParams.
        properties[UTConstants.SPM_URL] = spmUrl
        UTAnalytics.getInstance().defaultTracker.updateNextPageProperties(properties)
    }

    fun commitClickEvent(
        pageName: String,
        controlName: String,
        args: Map<String, String>?
    ) {
        commitClickEvent(pageName, controlName, null, null, args)
    }

    fun commitClickEvent(
        pageName: String,
        controlName: String,
        arg2: String?, arg3: String?, args: Map<String, String>?
    ) {
        // Every click is sent as a custom hit with event id 2101.
        val builder: UTHitBuilders.UTHitBuilder =
            UTOriginalCustomHitBuilder(
                pageName, 2101, controlName, arg2, arg3, args
            )
        UTAnalytics.getInstance().defaultTracker.send(builder.build())
    }


}
