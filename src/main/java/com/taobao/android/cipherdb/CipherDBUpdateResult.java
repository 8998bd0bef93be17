package com.taobao.android.cipherdb;

/**
 * The outcome of an update: null error on success.
 */
public class CipherDBUpdateResult {
	public final CipherDBError error;

	public CipherDBUpdateResult(CipherDBError error) {
		this.error = error;
	}
}
