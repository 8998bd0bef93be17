/*
 * Exception with a fixed message that signals no internet connection.
 */
package com.zalnotra.lopstation.usecase

class NoInternetException : Exception("No internet connection")
