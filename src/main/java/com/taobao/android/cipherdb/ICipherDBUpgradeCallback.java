package com.taobao.android.cipherdb;

/**
 * Told, while the database opens, that its stored version differs from the one asked for.
 */
public interface ICipherDBUpgradeCallback {
	void onUpgrade(CipherDB db, int oldVersion, int newVersion);
}
