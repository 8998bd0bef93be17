/* Stand-in for the Honeywell AIDC SDK (see AidcManager): a reader property the engine does not know. */
package com.honeywell.aidc;

public class UnsupportedPropertyException extends Exception {
}
