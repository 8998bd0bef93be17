/*
 * Adds case-insensitive string lookup and a single-element check to collections.
 */
package com.zalnotra.lopstation.util

fun Collection<String>.containsIgnoreCase(item: String): Boolean {
    return if (this.isEmpty()) false else this.any { it.equals(item, true) }
}

fun <T> List<T>.isSingle(): Boolean {
    return this.size == 1
}
