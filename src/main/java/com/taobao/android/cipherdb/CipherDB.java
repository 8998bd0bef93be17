/*
 * Runs SQL against a native database that is opened with an optional key, and reports failures as
 * CipherDBError values instead of exceptions. The constructor records the path, version and key.
 * open gets a native handle from CipherDBBridge and opens the file, and later calls pass that
 * handle to the bridge. A handle of 0 marks the database unusable: close and every caught
 * native-library Error reset it, and the guarded methods then return -3 or -9 without reaching
 * native code. Queries hand their open statement to a CipherResultSet, while updates close theirs
 * before returning.
 */
package com.taobao.android.cipherdb;

import java.io.File;

public class CipherDB {

	/**
	 * Native database handle, where 0 means not opened or invalidated. It is set by open and reset
	 * to 0 by a successful close and by every Error caught in this class.
	 */
	public long nativeCipherDBInstance = 0l;
	/**
	 * Passed to the native open, statement, count and transaction calls made here. setThreadSafe
	 * affects only later calls, and result sets built by execQuery do not receive this value.
	 */
	public boolean threadSafe = true;

	public String dbPath = null;
	public int version = -1;
	/**
	 * Read only when open calls openDB, so it must be set before open. The three-argument
	 * constructor sets it.
	 */
	public String key = null;
	/**
	 * Stored by open and read by CipherDBBridge.onUpgrade; it may be null.
	 */
	public ICipherDBUpgradeCallback mICipherDBUpgradeCallback;

	private static String DEFAULT_CIPHERDB_DIR_NAME = "CipherDB";

	public CipherDBBridge cipherDBBridge = null;

	public CipherDB(String path,int version) {
		this.dbPath = path;
		
		// create the parent directory if it does not exist
		int index = path.lastIndexOf('/');
		// A result greater than 0 skips paths with no '/' or with only a leading one. For example,
		// "/data/app/db/a.db" gives index 12, so "/data/app/db" is created.
		if(index > 0){
			String fileDir = path.substring(0, index);
			File file = new File(fileDir);
			if (!file.exists()) {
				file.mkdirs();
			}
		}
		
		this.version = version;
		// The bridge keeps a reference back to this object so its onUpgrade can reach the stored
		// callback.
		cipherDBBridge = new CipherDBBridge(this);
	}

	public CipherDB(String path, int version, String key) {
		this(path, version);
		this.key = key;
	}

	/**
	 * Compiles sql into a native statement on the current handle. If the native library is
	 * unavailable, it returns 0 and also marks the database unusable.
	 */
	public long getStatement(String sql) {
		try {
			return cipherDBBridge.createStatement(nativeCipherDBInstance, threadSafe, sql);
		} catch (Error e) {
			nativeCipherDBInstance = 0l;
			return 0l;
		}
	}

	/**
	 * Binds param to the statement's placeholders and returns null on success, or an error for the
	 * first failure. The array length must equal the statement's parameter count, and a null array
	 * is accepted only when that count is 0; otherwise the result is -2. A library failure yields
	 * -100 and invalidates the handle.
	 */
	private CipherDBError bindParam(long statementHandle, Object param[]) {
		int paramCount = 0;
		try {
			paramCount = cipherDBBridge.getParamCount(statementHandle, threadSafe);
		} catch (Error e) {
			nativeCipherDBInstance = 0l;
			return new CipherDBError(-100,
							"Cipher db so load fail");
		}
		if (param == null) {
			if (paramCount == 0) {
				return null;
			} else {
				return new CipherDBError(-2, "Input argument error");
			}
		} else {
			if (param.length != paramCount) {
				return new CipherDBError(-2, "Input argument error");
			}
		}

		try {
			// Index i binds placeholder i + 1, so for {"a", 5L, null} the string goes to 1, the
			// Long to 2 and the null to 3. A type outside those listed, such as Boolean, stops
			// with -2 and leaves the earlier placeholders bound.
			for (int i = 0; i < param.length; i++) {
				if (param[i] instanceof byte[]) {
					cipherDBBridge.bind(statementHandle, threadSafe, i + 1, (byte[]) param[i]);
				} else if (param[i] instanceof Float || param[i] instanceof Double) {
					cipherDBBridge.bind(statementHandle, threadSafe, i + 1,
							((Number) param[i]).doubleValue());
				} else if (param[i] instanceof Long) {
					// The bridge has no long overload, so this call resolves to the double
					// overload by widening.
					cipherDBBridge.bind(statementHandle, threadSafe, i + 1, ((Long) param[i]).longValue());
				} else if (param[i] instanceof Integer || param[i] instanceof Short || param[i] instanceof Byte) {
					// Integer, Short and Byte all go through the int overload.
					cipherDBBridge.bind(statementHandle, threadSafe, i + 1, ((Number) param[i]).intValue());
				} else if (param[i] instanceof String) {
					cipherDBBridge.bind(statementHandle, threadSafe, i + 1, (String) param[i]);
				} else if (param[i] == null) {
					cipherDBBridge.bind(statementHandle, threadSafe, i + 1);
				} else {
					return new CipherDBError(-2, "Input argument error");
				}
			}
		} catch (CipherDBException cipherDBException) {
			return new CipherDBError(cipherDBException.getErrorCode(), cipherDBException.getMessage());
		} catch (Error e) {
			nativeCipherDBInstance = 0l;
			return new CipherDBError(-100,
					"Cipher db so load fail");
		}
		return null;
	}

	/**
	 * Gets a fresh native handle, then opens dbPath with key and version; a null result means
	 * success. On any failure the handle is reset to 0, so the database stays closed.
	 */
	public CipherDBError open(int flags, ICipherDBUpgradeCallback cb) {
		this.mICipherDBUpgradeCallback = cb;
		try {
			nativeCipherDBInstance = cipherDBBridge.getDBHandleInstance();
			cipherDBBridge.openDB(nativeCipherDBInstance, threadSafe,
					this.dbPath, flags, key,
					this.version);
			return null;
		} catch (CipherDBException cipherDBException) {
			nativeCipherDBInstance = 0l;
			return new CipherDBError(cipherDBException.getErrorCode(), cipherDBException.getMessage());
		} catch (Error e) {
			nativeCipherDBInstance = 0l;
			return new CipherDBError(-100,
					"Cipher db so load fail");
		}
	}

	/**
	 * Releases the native handle and clears it on success. A CipherDBException leaves the handle
	 * unchanged, so the guarded methods still treat the database as open.
	 */
	public CipherDBError close() {
		try {
			cipherDBBridge.close(nativeCipherDBInstance);
			nativeCipherDBInstance = 0l;
			return null;
		} catch (CipherDBException cipherDBException) {
			return new CipherDBError(cipherDBException.getErrorCode(), cipherDBException.getMessage());
		} catch (Error e) {
			nativeCipherDBInstance = 0l;
			return new CipherDBError(-100, "Cipher db so load fail");
		}
	}

	/**
	 * On a successful bind, returns a CipherResultSet that owns the open statement, and the caller
	 * must close that result set to release it. On a bind error the statement is closed here and
	 * only the error is returned. Returns -3 when no handle is open.
	 */
	public CipherDBQueryResult execQuery(String sql, Object param[]) {
		if (0l == nativeCipherDBInstance) {
			return new CipherDBQueryResult(new CipherDBError(-3, "Handle is NULL"), null);
		}

		long statementHandle = getStatement(sql);
		CipherDBError resultCode = bindParam(statementHandle, param);
		if (resultCode == null) {
			try {
				CipherResultSet resultSet = new CipherResultSet(statementHandle);
				return new CipherDBQueryResult(null, resultSet);
			} catch (CipherDBException cipherDBException) {
				return new CipherDBQueryResult(
						new CipherDBError(cipherDBException.getErrorCode(), cipherDBException.getMessage()), null);
			}
		} else {
			closeStatement(statementHandle);
			return new CipherDBQueryResult(resultCode, null);
		}
	}

	/**
	 * Closes a statement that a failed or finished call leaves open. A handle of 0 means
	 * createStatement failed, so there is nothing to close.
	 */
	private void closeStatement(long statementHandle) {
		if (0l != statementHandle) {
			try {
				CipherDBBridge.closeStatement(statementHandle, threadSafe);
			} catch (Error e) {
				nativeCipherDBInstance = 0l;
			}
		}
	}

	public CipherDBQueryResult execQuery(String sql) {
		return execQuery(sql, null);
	}

	/**
	 * Runs one parameterized statement to completion. The result carries -9 when the database is
	 * closed, a bind or native error, or a null error on success.
	 */
	public CipherDBUpdateResult execUpdate(String sql, Object param[]) {
		if (0l == nativeCipherDBInstance) {
			return new CipherDBUpdateResult(new CipherDBError(-9, "The db is closed, please open first"));
		}

		long statementHandle = getStatement(sql);
		CipherDBError resultCode = bindParam(statementHandle, param);
		if (resultCode == null) {
			try {
				cipherDBBridge.execStatement(statementHandle, threadSafe);
			} catch (CipherDBException cipherDBException) {
				return new CipherDBUpdateResult(
						new CipherDBError(cipherDBException.getErrorCode(), cipherDBException.getMessage()));
			} catch (Error e) {
				// The statement is still closed in finally.
				nativeCipherDBInstance = 0l;
				resultCode = new CipherDBError(-100, "Cipher db so load fail");
			} finally {
				// finally runs before every return above, including the one in the
				// CipherDBException branch, so the statement is closed on each path after a
				// successful bind.
				closeStatement(statementHandle);
			}
			return new CipherDBUpdateResult(resultCode);
		} else {
			closeStatement(statementHandle);
			return new CipherDBUpdateResult(resultCode);
		}
	}

	public CipherDBUpdateResult execUpdate(String sql) {
		return execUpdate(sql, null);
	}

	/**
	 * Sends the whole sql text to the database handle without preparing a statement or binding
	 * parameters, so there is no statement handle to close here.
	 */
	public CipherDBUpdateResult execBatchUpdate(String sql) {
		if (0l == nativeCipherDBInstance) {
			return new CipherDBUpdateResult(new CipherDBError(-9, "The db is closed, please open first"));
		}

		try {
			cipherDBBridge.execBatchUpdate(nativeCipherDBInstance, sql, threadSafe);
		} catch (CipherDBException cipherDBException) {
			return new CipherDBUpdateResult(
					new CipherDBError(cipherDBException.getErrorCode(), cipherDBException.getMessage()));
		} catch (Error e) {
			nativeCipherDBInstance = 0l;
			return new CipherDBUpdateResult(new CipherDBError(-100, "Cipher db so load fail"));
		}
		return new CipherDBUpdateResult(null);
	}

	public int getChangeCount(boolean yesOrNo) {
		if (0l != nativeCipherDBInstance) {
			// yesOrNo is forwarded as the bridge's allChanges flag.
			return cipherDBBridge.getChangeCount(nativeCipherDBInstance, yesOrNo, threadSafe);
		}
		return -9; // database not open
	}

	/**
	 * A static lookup that needs no open handle. It returns an empty string if the native library
	 * is unavailable, and that case also invalidates the handle.
	 */
	public String getErrorMsg(int errorCode) {
		try {
			return CipherDBBridge.getErrorMsg(errorCode);
		} catch (Error e) {
			nativeCipherDBInstance = 0l;
			return "";
		}
	}

	/**
	 * The transaction calls reach the bridge only while a handle is open. Unlike the statement
	 * methods they catch no Error, so a native-library failure propagates to the caller and the
	 * handle stays set.
	 */
	public int setTransactionSuccessful() {
		if (0l != nativeCipherDBInstance) {
			return cipherDBBridge.setTransactionSuccessful(nativeCipherDBInstance, threadSafe);
		}
		return -9; // database not open
	}

	public int beginTransaction() {
		if (0l != nativeCipherDBInstance) {
			return cipherDBBridge.beginTransaction(nativeCipherDBInstance, threadSafe);
		}
		return -9; // database not open
	}

	public int endTransaction() {
		if (0l != nativeCipherDBInstance) {
			return cipherDBBridge.endTransaction(nativeCipherDBInstance, threadSafe);
		}
		return -9; // database not open
	}

	public boolean isThreadSafe() {
		return threadSafe;
	}

	public void setThreadSafe(boolean yesOrNo) {
		threadSafe = yesOrNo;
	}

}
