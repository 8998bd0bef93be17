/*
 * Serializable answer text for a question code, plus additional info entries defaulting to empty.
 */
package com.zalnotra.lopstation.model

import java.io.Serializable

data class Answer(val questionCode: String = "",
                  val answer: String = "",
                  val additionalInfo: List<AdditionalInfo> = emptyList()) : Serializable
