/*
 * Deletes files by path. deleteFiles tries every path and returns true only if each one existed
 * and was deleted, and true when no paths are given.
 */
package com.zalnotra.lopstation.util

import java.io.File

object FileUtils {
    private fun deleteFile(path: String): Boolean {
        val file = File(path)
        return if (file.exists()) {
            file.delete()
        } else false
    }

    fun deleteFiles(vararg paths: String) = paths.map {
        deleteFile(it)
    }.all { it }
}
