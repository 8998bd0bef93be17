package com.taobao.android.cipherdb;

/**
 * An error code and its message; the calls return null instead when they succeed.
 */
public class CipherDBError {
	public final int errorCode;
	public final String errorMsg;

	public CipherDBError(int errorCode, String errorMsg) {
		this.errorCode = errorCode;
		this.errorMsg = errorMsg;
	}

	@Override
	public String toString() {
		return errorCode + ": " + errorMsg;
	}
}
