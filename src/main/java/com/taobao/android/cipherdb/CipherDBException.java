package com.taobao.android.cipherdb;

/**
 * Thrown by the native library with its error code; unchecked, as the callers also catch it around
 * code that does not declare it.
 */
public class CipherDBException extends RuntimeException {
	private final int errorCode;

	public CipherDBException(int errorCode, String message) {
		super(message);
		this.errorCode = errorCode;
	}

	public int getErrorCode() {
		return errorCode;
	}
}
