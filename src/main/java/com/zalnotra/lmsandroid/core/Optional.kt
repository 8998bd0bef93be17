/*
 * Wraps a possibly null value: hasValue tests for it, toNullable returns it as is, and getValue
 * returns it or throws ValueUnavailableException when it is null.
 */
package com.zalnotra.lmsandroid.core

class Optional<T>(private val nullableValue: T? = null) {
    class ValueUnavailableException(className: String = "") :
        Exception("The value for $className is not existing")

    companion object {
        @JvmStatic
        fun <T> empty(): Optional<T> = Optional(null)

        @JvmStatic
        fun <T> of(value: T?): Optional<T> = Optional(value)
    }

    fun hasValue() = nullableValue != null

    fun toNullable(): T? = nullableValue

    private inline fun <reified T> T.logTag(): String {
        return T::class.java.simpleName
    }

    @Throws(ValueUnavailableException::class)
    fun getValue(): T {
        return when (nullableValue) {
            // The exception message names Optional, not the type of the missing value.
            null -> throw ValueUnavailableException(Optional::class.java.simpleName)
            else -> nullableValue
        }
    }
}
