/*
 * Keeps the survey domain and client id in volatile fields that init sets, then launches
 * SurveyActivity with either a survey id or a trigger context, passing an empty string for the
 * other.
 */
package com.zalnotra.lmsandroid.survey

import android.content.Context
import com.zalnotra.lmsandroid.survey.feature.survey.SurveyActivity

object Survey {
    @JvmStatic
    @Volatile
    var customDomain = ""
        /**
         * Java callers read it as a static getter, and only init can change it.
         */
        private set

    @Volatile
    private var clientId = ""

    fun init(customDomain: String = "") {
        this.customDomain = customDomain
    }

    fun init(customDomain: String = "", clientId: String = "") {
        this.customDomain = customDomain
        this.clientId = clientId
    }

    fun show(context: Context, surveyId: String = "") {
        context.startActivity(SurveyActivity.newIntent(context, surveyId, ""))
    }

    fun showByContext(context: Context, triggerContext: String) {
        context.startActivity(SurveyActivity.newIntent(context, "", triggerContext))
    }
}
