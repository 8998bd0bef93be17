/*
 * Reads results from one native statement handle produced by CipherDB.execQuery. next steps the
 * statement, and the typed getters read columns by index or by name, each through a static bridge
 * call that takes the handle and the threadSafe flag. An Error from the native library zeroes the
 * handle and makes the call return a default: null for objects, 0 for numbers and -1 for type,
 * count and index lookups. close releases the statement and zeroes the handle.
 */
package com.taobao.android.cipherdb;

public class CipherResultSet {
	/**
	 * Named type codes 1 to 5; the -1 that getType returns on library failure matches none of
	 * them.
	 */
	public final static int TYPE_INTEGER = 1;
	public final static int TYPE_FLOAT = 2;
	public final static int TYPE_TEXT = 3;
	public final static int TYPE_BLOB = 4;
	public final static int TYPE_NULL = 5;


	/**
	 * The statement handle this result set owns; it becomes 0 after close or after any caught
	 * Error. No getter checks it before calling the bridge.
	 */
	public long statementHandle = 0l;
	/**
	 * Changed only by direct assignment; execQuery does not set it, so its result sets pass false
	 * to every bridge call.
	 */
	public boolean threadSafe = false;

	public CipherResultSet(long statementHandle) {
		this.statementHandle = statementHandle;
	}

	public byte[] getBytes(int columnIndex) {
		try {
			return CipherDBBridge.getColumnBytes(statementHandle, threadSafe, columnIndex);
		} catch (Error e) {
			statementHandle = 0l;
			return null;
		}
	}

	public byte[] getBytes(String columnName) {
		try {
			return CipherDBBridge.getColumnBytes(statementHandle, threadSafe, columnName);
		} catch (Error e) {
			statementHandle = 0l;
			return null;
		}

	}

	/**
	 * A returned 0 can come from a stored value or from library failure; only in the failure case
	 * is the handle 0 afterwards.
	 */
	public double getDouble(int columnIndex) {
		try {
			return CipherDBBridge.getColumnDouble(statementHandle, threadSafe, columnIndex);
		} catch (Error e) {
			statementHandle = 0l;
			return 0d;
		}

	}

	public double getDouble(String column) {
		try {
			return CipherDBBridge.getColumnDouble(statementHandle, threadSafe, column);
		} catch (Error e) {
			statementHandle = 0l;
			return 0d;
		}

	}

	public int getInt(int columnIndex) {
		try {
			return CipherDBBridge.getColumnInt(statementHandle, threadSafe, columnIndex);
		} catch (Error e) {
			statementHandle = 0l;
			return 0;
		}

	}

	public int getInt(String column) {
		try {
			return CipherDBBridge.getColumnInt(statementHandle, threadSafe, column);
		} catch (Error e) {
			statementHandle = 0l;
			return 0;
		}

	}

	public long getLong(int columnIndex) {
		try {
			return CipherDBBridge.getColumnLong(statementHandle, threadSafe, columnIndex);
		} catch (Error e) {
			statementHandle = 0l;
			return 0l;
		}

	}

	public long getLong(String column) {
		try {
			return CipherDBBridge.getColumnLong(statementHandle, threadSafe, column);
		} catch (Error e) {
			statementHandle = 0l;
			return 0l;
		}

	}

	public String getString(int columnIndex) {
		try {
			return CipherDBBridge.getColumnString(statementHandle, threadSafe, columnIndex);
		} catch (Error e) {
			statementHandle = 0l;
			return null;
		}

	}

	public String getString(String column) {
		try {
			return CipherDBBridge.getColumnString(statementHandle, threadSafe, column);
		} catch (Error e) {
			statementHandle = 0l;
			return null;
		}

	}

	public int getType(int columnIndex) {
		try {
			return CipherDBBridge.getColumnType(statementHandle, threadSafe, columnIndex);
		} catch (Error e) {
			statementHandle = 0l;
			return -1;
		}

	}

	public int getType(String columnName) {
		try {
			return CipherDBBridge.getColumnType(statementHandle, threadSafe, columnName);
		} catch (Error e) {
			statementHandle = 0l;
			return -1;
		}

	}

	public int getColumnCount() {
		try {
			return CipherDBBridge.getColumnCount(statementHandle, threadSafe);
		} catch (Error e) {
			statementHandle = 0l;
			return -1;
		}

	}

	public int getColumnIndex(String columnName) {
		try {
			return CipherDBBridge.getColumnIndex(statementHandle, threadSafe, columnName);
		} catch (Error e) {
			statementHandle = 0l;
			return -1;
		}

	}

	public String getColumnName(int index) {
		try {
			return CipherDBBridge.getColumnName(statementHandle, threadSafe, index);
		} catch (Error e) {
			statementHandle = 0l;
			return null;
		}

	}

	/**
	 * Returns the step result. A CipherDBException is rethrown to the caller rather than taken by
	 * the Error branch, while a library Error zeroes the handle and returns false.
	 */
	public boolean next() {
		boolean hasNext = false;
		try {
			hasNext = CipherDBBridge.execStepStatement(statementHandle, threadSafe);
		} catch (CipherDBException cipherDBException) {
			throw cipherDBException;
		} catch (Error e) {
			statementHandle = 0l;
			return false;
		}
		return hasNext;
	}

	/**
	 * Returns the native close code, or 0 when the Error branch runs. The handle is zeroed after
	 * the call in both cases, but a CipherDBException propagates before that assignment and leaves
	 * the handle set.
	 */
	public int close() {
		int errorCode = 0;
		try {
			errorCode = CipherDBBridge.closeStatement(statementHandle, threadSafe);
		} catch (Error e) {
			statementHandle = 0l;
		}

		statementHandle = 0l;

		return errorCode;
	}

	public long getStatementHandle() {
		return statementHandle;
	}

	/**
	 * Replaces the handle without closing the statement it held before.
	 */
	public void setStatementHandle(long statementHandle) {
		this.statementHandle = statementHandle;
	}

}
