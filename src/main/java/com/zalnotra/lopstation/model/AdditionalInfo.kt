/*
 * Serializable holder of attachment strings and attributes, both defaulting to empty lists.
 */
package com.zalnotra.lopstation.model

import java.io.Serializable

data class AdditionalInfo(val attachments: List<String> = emptyList(),
                          val attributes: List<Attribute> = emptyList()) : Serializable
