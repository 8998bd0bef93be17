/*
 * Declares the JNI entry points that CipherDB and CipherResultSet call, plus one Java callback.
 * Both native libraries load once when the class initializes. A load failure is swallowed, so the
 * class still loads and each native call then throws an Error, which CipherDB's open, close and
 * execution paths report as code -100. Database-level methods are instance methods that take the
 * database handle. closeStatement, getErrorMsg and the column and step readers are static, which
 * lets CipherResultSet call them with only a statement handle.
 */
package com.taobao.android.cipherdb;

public class CipherDBBridge {

	static {
		try {
            // sqlite3 is loaded before cipherdb, and both share one try, so if the first load
            // throws the second is not attempted.
            System.loadLibrary("sqlite3");
            System.loadLibrary("cipherdb");
        } catch (Throwable e) {

        }
	}

	/**
	 * The owning database: onUpgrade reads its stored callback and passes this object to that
	 * callback as the database argument.
	 */
	private CipherDB cipherDB = null;

	public CipherDBBridge(CipherDB cipherDB) {
		this.cipherDB = cipherDB;
	}

	// Forwards a version upgrade to the registered callback
	public void onUpgrade(int oldVersion,int newVersion){
		// The callback field is set by CipherDB.open, so it is null before open runs or when open
		// was given null, and then the upgrade is ignored.
		if(cipherDB.mICipherDBUpgradeCallback!=null) {
			cipherDB.mICipherDBUpgradeCallback.onUpgrade(cipherDB, oldVersion, newVersion);
		}
	}

	/**
	 * Returns a new handle, which CipherDB stores in nativeCipherDBInstance and then passes to
	 * openDB.
	 */
	public native long getDBHandleInstance();

	public native int openDB(long handle, boolean threadSafeEnable, String fileName, int flag, String key, int version);

	public native void close(long handle);

	public native int getChangeCount(long handle, boolean allChanges, boolean threadSafeEnable);

	public native int setTransactionSuccessful(long handle, boolean threadSafeEnable);

	public native int beginTransaction(long handle, boolean threadSafeEnable) throws CipherDBException;

	public native int endTransaction(long handle, boolean threadSafeEnable);

	public static native String getErrorMsg(int errorCode);

	public native long createStatement(long handle, boolean threadSafeEnable, String sql) throws CipherDBException;

	/**
	 * The bind overloads take 1-based placeholder indexes, as bindParam passes them. This
	 * overload, which has no value, is the one bindParam uses for a null parameter.
	 */
	public native int bind(long stmhandle, boolean threadSafeEnable, int paramIndex) throws CipherDBException;

	public native int bind(long stmhandle, boolean threadSafeEnable, int paramIndex, double value)
			throws CipherDBException;

	public native int bind(long stmhandle, boolean threadSafeEnable, int paramIndex, int value)
			throws CipherDBException;

	public native int bind(long stmhandle, boolean threadSafeEnable, int paramIndex, String value)
			throws CipherDBException;

	public native int bind(long stmhandle, boolean threadSafeEnable, int paramIndex, byte[] value)
			throws CipherDBException;

	/**
	 * bindParam compares this count with the length of its argument array before binding anything.
	 */
	public native int getParamCount(long stmhandle, boolean threadSafeEnable) throws CipherDBException;

	/**
	 * Static so that CipherResultSet can close its statement using only the handle it holds.
	 */
	public static native int closeStatement(long paramsHandle, boolean threadSafeEnable) throws CipherDBException;

	public native int execStatement(long stmhandle, boolean threadSafeEnable) throws CipherDBException;

	public native int clearBindings(long stmhandle, boolean threadSafeEnable) throws CipherDBException;

	public native int reset(long stmhandle, boolean threadSafeEnable) throws CipherDBException;

	/**
	 * Takes the database handle rather than a statement; CipherDB passes it raw SQL text that has
	 * no parameters.
	 */
	public native int execBatchUpdate(long handle, String sql, boolean threadSafeEnable) throws CipherDBException;

	public native int execSQL(long handle, boolean threadSafeEnable, String sql) throws CipherDBException;

	/**
	 * The column readers come in pairs: one takes a numeric column index and one takes the column
	 * name as a String, and CipherResultSet exposes both forms.
	 */
	public static native byte[] getColumnBytes(long stmhandle, boolean threadSafeEnable, int columnIndex)
			throws CipherDBException;

	public static native byte[] getColumnBytes(long stmhandle, boolean threadSafeEnable, String columnIndex)
			throws CipherDBException;

	public static native int getColumnCount(long stmhandle, boolean threadSafeEnable) throws CipherDBException;

	public static native double getColumnDouble(long stmhandle, boolean threadSafeEnable, int columnIndex)
			throws CipherDBException;

	public static native double getColumnDouble(long stmhandle, boolean threadSafeEnable, String columnIndex)
			throws CipherDBException;

	public static native int getColumnIndex(long stmhandle, boolean threadSafeEnable, String columnName)
			throws CipherDBException;

	public static native int getColumnInt(long stmhandle, boolean threadSafeEnable, int columnIndex)
			throws CipherDBException;

	public static native int getColumnInt(long stmhandle, boolean threadSafeEnable, String columnIndex)
			throws CipherDBException;

	public static native long getColumnLong(long stmhandle, boolean threadSafeEnable, int columnIndex)
			throws CipherDBException;

	public static native long getColumnLong(long stmhandle, boolean threadSafeEnable, String columnIndex)
			throws CipherDBException;

	public static native String getColumnName(long stmhandle, boolean threadSafeEnable, int columnIndex)
			throws CipherDBException;

	public static native String getColumnString(long stmhandle, boolean threadSafeEnable, int columnIndex)
			throws CipherDBException;

	public static native String getColumnString(long stmhandle, boolean threadSafeEnable, String columnIndex)
			throws CipherDBException;

	public static native int getColumnType(long stmhandle, boolean threadSafeEnable, int columnIndex)
			throws CipherDBException;

	public static native int getColumnType(long stmhandle, boolean threadSafeEnable, String columnIndex)
			throws CipherDBException;

	/**
	 * CipherResultSet.next returns this result unchanged, storing it as hasNext.
	 */
	public static native boolean execStepStatement(long stmhandle, boolean threadSafeEnable) throws CipherDBException;

}
