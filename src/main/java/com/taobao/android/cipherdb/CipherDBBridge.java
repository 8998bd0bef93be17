package com.taobao.android.cipherdb;

/**
 * Binding for the native library (its stand-in is CipherDBNative, in stubs/). Every native method
 * takes the raw handles kept by CipherDB and CipherResultSet.
 */
public class CipherDBBridge {


	private CipherDB cipherDB = null;

	public CipherDBBridge(CipherDB cipherDB) {
		this.cipherDB = cipherDB;
	}

	// Forwards a version upgrade to the registered callback
	public void onUpgrade(int oldVersion,int newVersion){
		if(cipherDB.mICipherDBUpgradeCallback!=null) {
			cipherDB.mICipherDBUpgradeCallback.onUpgrade(cipherDB, oldVersion, newVersion);
		}
	}

	public long getDBHandleInstance() {
		return CipherDBNative.getDBHandleInstance();
	}

	public int openDB(long handle, boolean threadSafeEnable, String fileName, int flag, String key, int version) {
		return CipherDBNative.openDB(this, handle, threadSafeEnable, fileName, flag, key, version);
	}

	public void close(long handle) {
		CipherDBNative.close(handle);
	}

	public int getChangeCount(long handle, boolean allChanges, boolean threadSafeEnable) {
		return CipherDBNative.getChangeCount(handle, allChanges, threadSafeEnable);
	}

	public int setTransactionSuccessful(long handle, boolean threadSafeEnable) {
		return CipherDBNative.setTransactionSuccessful(handle, threadSafeEnable);
	}

	public int beginTransaction(long handle, boolean threadSafeEnable) throws CipherDBException {
		return CipherDBNative.beginTransaction(handle, threadSafeEnable);
	}

	public int endTransaction(long handle, boolean threadSafeEnable) {
		return CipherDBNative.endTransaction(handle, threadSafeEnable);
	}

	public static String getErrorMsg(int errorCode) {
		return CipherDBNative.getErrorMsg(errorCode);
	}

	public long createStatement(long handle, boolean threadSafeEnable, String sql) throws CipherDBException {
		return CipherDBNative.createStatement(handle, threadSafeEnable, sql);
	}

	/**
	 * Overloads are chosen by Java type. The form with no value binds NULL, and the column index
	 * starts at 1.
	 */
	public int bind(long stmhandle, boolean threadSafeEnable, int paramIndex) throws CipherDBException {
		return CipherDBNative.bind(stmhandle, threadSafeEnable, paramIndex);
	}

	public int bind(long stmhandle, boolean threadSafeEnable, int paramIndex, double value)
			throws CipherDBException {
		return CipherDBNative.bind(stmhandle, threadSafeEnable, paramIndex, value);
	}

	public int bind(long stmhandle, boolean threadSafeEnable, int paramIndex, int value)
			throws CipherDBException {
		return CipherDBNative.bind(stmhandle, threadSafeEnable, paramIndex, value);
	}

	public int bind(long stmhandle, boolean threadSafeEnable, int paramIndex, String value)
			throws CipherDBException {
		return CipherDBNative.bind(stmhandle, threadSafeEnable, paramIndex, value);
	}

	public int bind(long stmhandle, boolean threadSafeEnable, int paramIndex, byte[] value)
			throws CipherDBException {
		return CipherDBNative.bind(stmhandle, threadSafeEnable, paramIndex, value);
	}

	public int getParamCount(long stmhandle, boolean threadSafeEnable) throws CipherDBException {
		return CipherDBNative.getParamCount(stmhandle, threadSafeEnable);
	}

	public static int closeStatement(long paramsHandle, boolean threadSafeEnable) throws CipherDBException {
		return CipherDBNative.closeStatement(paramsHandle, threadSafeEnable);
	}

	public int execStatement(long stmhandle, boolean threadSafeEnable) throws CipherDBException {
		return CipherDBNative.execStatement(stmhandle, threadSafeEnable);
	}

	public int clearBindings(long stmhandle, boolean threadSafeEnable) throws CipherDBException {
		return CipherDBNative.clearBindings(stmhandle, threadSafeEnable);
	}

	public int reset(long stmhandle, boolean threadSafeEnable) throws CipherDBException {
		return CipherDBNative.reset(stmhandle, threadSafeEnable);
	}

	public int execBatchUpdate(long handle, String sql, boolean threadSafeEnable) throws CipherDBException {
		return CipherDBNative.execBatchUpdate(handle, sql, threadSafeEnable);
	}

	public int execSQL(long handle, boolean threadSafeEnable, String sql) throws CipherDBException {
		return CipherDBNative.execSQL(handle, threadSafeEnable, sql);
	}

	/**
	 * Column accessors are static and work only on a statement handle, so a result set does not
	 * depend on its CipherDB instance.
	 */
	public static byte[] getColumnBytes(long stmhandle, boolean threadSafeEnable, int columnIndex)
			throws CipherDBException {
		return CipherDBNative.getColumnBytes(stmhandle, threadSafeEnable, columnIndex);
	}

	public static byte[] getColumnBytes(long stmhandle, boolean threadSafeEnable, String columnIndex)
			throws CipherDBException {
		return CipherDBNative.getColumnBytes(stmhandle, threadSafeEnable, columnIndex);
	}

	public static int getColumnCount(long stmhandle, boolean threadSafeEnable) throws CipherDBException {
		return CipherDBNative.getColumnCount(stmhandle, threadSafeEnable);
	}

	public static double getColumnDouble(long stmhandle, boolean threadSafeEnable, int columnIndex)
			throws CipherDBException {
		return CipherDBNative.getColumnDouble(stmhandle, threadSafeEnable, columnIndex);
	}

	public static double getColumnDouble(long stmhandle, boolean threadSafeEnable, String columnIndex)
			throws CipherDBException {
		return CipherDBNative.getColumnDouble(stmhandle, threadSafeEnable, columnIndex);
	}

	public static int getColumnIndex(long stmhandle, boolean threadSafeEnable, String columnName)
			throws CipherDBException {
		return CipherDBNative.getColumnIndex(stmhandle, threadSafeEnable, columnName);
	}

	public static int getColumnInt(long stmhandle, boolean threadSafeEnable, int columnIndex)
			throws CipherDBException {
		return CipherDBNative.getColumnInt(stmhandle, threadSafeEnable, columnIndex);
	}

	public static int getColumnInt(long stmhandle, boolean threadSafeEnable, String columnIndex)
			throws CipherDBException {
		return CipherDBNative.getColumnInt(stmhandle, threadSafeEnable, columnIndex);
	}

	public static long getColumnLong(long stmhandle, boolean threadSafeEnable, int columnIndex)
			throws CipherDBException {
		return CipherDBNative.getColumnLong(stmhandle, threadSafeEnable, columnIndex);
	}

	public static long getColumnLong(long stmhandle, boolean threadSafeEnable, String columnIndex)
			throws CipherDBException {
		return CipherDBNative.getColumnLong(stmhandle, threadSafeEnable, columnIndex);
	}

	public static String getColumnName(long stmhandle, boolean threadSafeEnable, int columnIndex)
			throws CipherDBException {
		return CipherDBNative.getColumnName(stmhandle, threadSafeEnable, columnIndex);
	}

	public static String getColumnString(long stmhandle, boolean threadSafeEnable, int columnIndex)
			throws CipherDBException {
		return CipherDBNative.getColumnString(stmhandle, threadSafeEnable, columnIndex);
	}

	public static String getColumnString(long stmhandle, boolean threadSafeEnable, String columnIndex)
			throws CipherDBException {
		return CipherDBNative.getColumnString(stmhandle, threadSafeEnable, columnIndex);
	}

	public static int getColumnType(long stmhandle, boolean threadSafeEnable, int columnIndex)
			throws CipherDBException {
		return CipherDBNative.getColumnType(stmhandle, threadSafeEnable, columnIndex);
	}

	public static int getColumnType(long stmhandle, boolean threadSafeEnable, String columnIndex)
			throws CipherDBException {
		return CipherDBNative.getColumnType(stmhandle, threadSafeEnable, columnIndex);
	}

	/**
	 * Advances to the next row and returns false when no rows remain.
	 */
	public static boolean execStepStatement(long stmhandle, boolean threadSafeEnable) throws CipherDBException {
		return CipherDBNative.execStepStatement(stmhandle, threadSafeEnable);
	}

}
