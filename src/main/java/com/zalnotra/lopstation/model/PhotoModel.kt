/*
 * Serializable photo record: a local file path plus an optional ossKey, both mutable.
 */
package com.zalnotra.lopstation.model

import java.io.Serializable

data class PhotoModel(var localPath: String = "", var ossKey: String? = null) : Serializable
