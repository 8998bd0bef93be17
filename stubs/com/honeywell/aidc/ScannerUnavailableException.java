/* Stand-in for the Honeywell AIDC SDK (see AidcManager): the reader cannot be claimed. */
package com.honeywell.aidc;

public class ScannerUnavailableException extends Exception {
}
