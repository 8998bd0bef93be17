/*
 * One selectable answer choice, pairing its display text with its value.
 */
package com.zalnotra.lmsandroid.survey.api.response

import java.io.Serializable

internal class ChoiceOptionResponse : Serializable {
    var text: String = ""
    var value: String = ""
}
