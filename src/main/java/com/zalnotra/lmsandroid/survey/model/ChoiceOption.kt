/*
 * Holds one selectable choice: the text shown to the user and the value recorded when it is
 * picked.
 */
package com.zalnotra.lmsandroid.survey.model

import java.io.Serializable

data class ChoiceOption(
        val text: String,
        val value: String
): Serializable
