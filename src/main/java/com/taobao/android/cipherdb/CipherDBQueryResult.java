package com.taobao.android.cipherdb;

/**
 * The outcome of a query: an error, or the result set to step through (and close).
 */
public class CipherDBQueryResult {
	public final CipherDBError error;
	public final CipherResultSet resultSet;

	public CipherDBQueryResult(CipherDBError error, CipherResultSet resultSet) {
		this.error = error;
		this.resultSet = resultSet;
	}
}
