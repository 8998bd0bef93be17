/*
 * Declares an empty final class that has no fields or methods.
 */
package com.zalnotra.lmsandroid.scanner;

public final class R2 {
}
