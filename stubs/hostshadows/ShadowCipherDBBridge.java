/* Stand-in for the native library of CipherDB (libcipherdb, a C library over SQLite; no registry
 * serves it): a Robolectric shadow of CipherDBBridge, registered in
 * src/test/resources/robolectric.properties, whose @Implementation methods are the bridge's native
 * methods, on the platform's SQLite (android.database.sqlite). Handles are numbers that name an open
 * database or a prepared statement here. The database is not encrypted: the key is taken and not
 * used. Error codes are SQLite's. */
package hostshadows;

import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteProgram;

import com.taobao.android.cipherdb.CipherDBBridge;
import com.taobao.android.cipherdb.CipherDBException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

@Implements(CipherDBBridge.class)
public class ShadowCipherDBBridge {
	private static final int SQLITE_ERROR = 1, SQLITE_CANTOPEN = 14, SQLITE_CONSTRAINT = 19, SQLITE_MISUSE = 21,
			SQLITE_RANGE = 25;
	private static final AtomicLong NEXT = new AtomicLong(1);
	private static final Map<Long, SQLiteDatabase[]> DBS = new ConcurrentHashMap<>();
	private static final Map<Long, Statement> STATEMENTS = new ConcurrentHashMap<>();

	private static final class Statement {
		final SQLiteDatabase db;
		final String sql;
		final Object[] args;
		Cursor cursor;

		Statement(SQLiteDatabase db, String sql, int params) {
			this.db = db;
			this.sql = sql;
			this.args = new Object[params];
		}
	}

	@RealObject
	private CipherDBBridge realBridge;

	private static SQLiteDatabase db(long handle) {
		SQLiteDatabase[] db = DBS.get(handle);
		if (db == null || db[0] == null) {
			throw new CipherDBException(SQLITE_MISUSE, getErrorMsg(SQLITE_MISUSE));
		}
		return db[0];
	}

	private static Statement statement(long handle) {
		Statement s = STATEMENTS.get(handle);
		if (s == null) {
			throw new CipherDBException(SQLITE_MISUSE, getErrorMsg(SQLITE_MISUSE));
		}
		return s;
	}

	private static CipherDBException error(RuntimeException e) {
		int code = e instanceof SQLiteConstraintException ? SQLITE_CONSTRAINT : SQLITE_ERROR;
		return new CipherDBException(code, e.getMessage());
	}

	@Implementation
	protected long getDBHandleInstance() {
		long handle = NEXT.getAndIncrement();
		DBS.put(handle, new SQLiteDatabase[1]);
		return handle;
	}

	/** flag holds SQLite's open flags: 1 read only, 2 read-write, 4 create; 0 means read-write and create. */
	@Implementation
	protected int openDB(long handle, boolean threadSafe, String fileName, int flag, String key, int version) {
		SQLiteDatabase[] slot = DBS.get(handle);
		if (slot == null) {
			throw new CipherDBException(SQLITE_MISUSE, getErrorMsg(SQLITE_MISUSE));
		}
		int flags = (flag & 1) != 0 && (flag & 2) == 0 ? SQLiteDatabase.OPEN_READONLY : SQLiteDatabase.OPEN_READWRITE;
		if (flag == 0 || (flag & 4) != 0) {
			flags |= SQLiteDatabase.CREATE_IF_NECESSARY;
		}
		try {
			slot[0] = SQLiteDatabase.openDatabase(fileName, null, flags);
		} catch (SQLiteException e) {
			throw new CipherDBException(SQLITE_CANTOPEN, e.getMessage());
		}
		int old = slot[0].getVersion();
		if (old != version) {
			realBridge.onUpgrade(old, version);
			slot[0].setVersion(version);
		}
		return 0;
	}

	@Implementation
	protected void close(long handle) {
		SQLiteDatabase[] db = DBS.remove(handle);
		if (db != null && db[0] != null) {
			db[0].close();
		}
	}

	@Implementation
	protected int getChangeCount(long handle, boolean allChanges, boolean threadSafe) {
		try (Cursor c = db(handle).rawQuery(allChanges ? "SELECT total_changes()" : "SELECT changes()", null)) {
			return c.moveToFirst() ? c.getInt(0) : 0;
		}
	}

	@Implementation
	protected int beginTransaction(long handle, boolean threadSafe) {
		db(handle).beginTransaction();
		return 0;
	}

	@Implementation
	protected int setTransactionSuccessful(long handle, boolean threadSafe) {
		db(handle).setTransactionSuccessful();
		return 0;
	}

	@Implementation
	protected int endTransaction(long handle, boolean threadSafe) {
		db(handle).endTransaction();
		return 0;
	}

	@Implementation
	protected static String getErrorMsg(int errorCode) {
		switch (errorCode) {
			case 0: return "not an error";
			case SQLITE_ERROR: return "SQL logic error";
			case SQLITE_CANTOPEN: return "unable to open database file";
			case SQLITE_CONSTRAINT: return "constraint failed";
			case SQLITE_MISUSE: return "bad parameter or other API misuse";
			case SQLITE_RANGE: return "column index out of range";
			default: return "unknown error";
		}
	}

	/** Prepares sql (a syntax error fails here); its parameters are the ?s outside quotes. */
	@Implementation
	protected long createStatement(long handle, boolean threadSafe, String sql) {
		SQLiteDatabase db = db(handle);
		try {
			db.compileStatement(sql).close();
		} catch (SQLiteException e) {
			throw error(e);
		}
		long stm = NEXT.getAndIncrement();
		STATEMENTS.put(stm, new Statement(db, sql, split(sql, '?').size() - 1));
		return stm;
	}

	private static int set(long stm, int index, Object value) {
		Statement s = statement(stm);
		if (index < 1 || index > s.args.length) {
			throw new CipherDBException(SQLITE_RANGE, getErrorMsg(SQLITE_RANGE));
		}
		s.args[index - 1] = value;
		return 0;
	}

	@Implementation
	protected int bind(long stm, boolean threadSafe, int index) {
		return set(stm, index, null);
	}

	@Implementation
	protected int bind(long stm, boolean threadSafe, int index, double value) {
		return set(stm, index, value);
	}

	@Implementation
	protected int bind(long stm, boolean threadSafe, int index, int value) {
		return set(stm, index, (long) value);
	}

	@Implementation
	protected int bind(long stm, boolean threadSafe, int index, String value) {
		return set(stm, index, value);
	}

	@Implementation
	protected int bind(long stm, boolean threadSafe, int index, byte[] value) {
		return set(stm, index, value);
	}

	@Implementation
	protected int getParamCount(long stm, boolean threadSafe) {
		return statement(stm).args.length;
	}

	private static void bindAll(SQLiteProgram program, Object[] args) {
		for (int i = 0; i < args.length; i++) {
			Object a = args[i];
			if (a == null) {
				program.bindNull(i + 1);
			} else if (a instanceof Long) {
				program.bindLong(i + 1, (Long) a);
			} else if (a instanceof Double) {
				program.bindDouble(i + 1, (Double) a);
			} else if (a instanceof String) {
				program.bindString(i + 1, (String) a);
			} else {
				program.bindBlob(i + 1, (byte[]) a);
			}
		}
	}

	@Implementation
	protected static int closeStatement(long stm, boolean threadSafe) {
		Statement s = STATEMENTS.remove(stm);
		if (s != null && s.cursor != null) {
			s.cursor.close();
		}
		return 0;
	}

	@Implementation
	protected int execStatement(long stm, boolean threadSafe) {
		Statement s = statement(stm);
		try (android.database.sqlite.SQLiteStatement st = s.db.compileStatement(s.sql)) {
			bindAll(st, s.args);
			st.execute();
		} catch (SQLiteException e) {
			throw error(e);
		}
		return 0;
	}

	@Implementation
	protected int clearBindings(long stm, boolean threadSafe) {
		java.util.Arrays.fill(statement(stm).args, null);
		return 0;
	}

	@Implementation
	protected int reset(long stm, boolean threadSafe) {
		Statement s = statement(stm);
		if (s.cursor != null) {
			s.cursor.close();
			s.cursor = null;
		}
		return 0;
	}

	/** Runs each of the ;-separated statements of sql in turn. */
	@Implementation
	protected int execBatchUpdate(long handle, String sql, boolean threadSafe) {
		SQLiteDatabase db = db(handle);
		try {
			for (String p : split(sql, ';')) {
				if (!p.trim().isEmpty()) {
					db.execSQL(p);
				}
			}
		} catch (SQLiteException e) {
			throw error(e);
		}
		return 0;
	}

	/** sql cut at each separator that stands outside quotes. */
	private static List<String> split(String sql, char separator) {
		List<String> parts = new ArrayList<>();
		StringBuilder part = new StringBuilder();
		char quote = 0;
		for (char c : sql.toCharArray()) {
			if (quote != 0) {
				quote = c == quote ? 0 : quote;
			} else if (c == '\'' || c == '"') {
				quote = c;
			} else if (c == separator) {
				parts.add(part.toString());
				part.setLength(0);
				continue;
			}
			part.append(c);
		}
		parts.add(part.toString());
		return parts;
	}

	@Implementation
	protected int execSQL(long handle, boolean threadSafe, String sql) {
		try {
			db(handle).execSQL(sql);
		} catch (SQLiteException e) {
			throw error(e);
		}
		return 0;
	}

	/** Steps to the next row, running the query with its bound values on the first step. */
	@Implementation
	protected static boolean execStepStatement(long stm, boolean threadSafe) {
		Statement s = statement(stm);
		try {
			if (s.cursor == null) {
				s.cursor = s.db.rawQueryWithFactory((db, driver, table, query) -> {
					bindAll(query, s.args);
					return new SQLiteCursor(driver, table, query);
				}, s.sql, null, null);
			}
			return s.cursor.moveToNext();
		} catch (SQLiteException e) {
			throw error(e);
		}
	}

	private static Cursor row(long stm) {
		Cursor c = statement(stm).cursor;
		if (c == null || c.isBeforeFirst() || c.isAfterLast()) {
			throw new CipherDBException(SQLITE_MISUSE, "no row");
		}
		return c;
	}

	private static int column(long stm, String name) {
		int index = row(stm).getColumnIndex(name);
		if (index < 0) {
			throw new CipherDBException(SQLITE_RANGE, "no such column: " + name);
		}
		return index;
	}

	@Implementation
	protected static byte[] getColumnBytes(long stm, boolean threadSafe, int column) {
		return row(stm).getBlob(column);
	}

	@Implementation
	protected static byte[] getColumnBytes(long stm, boolean threadSafe, String column) {
		return getColumnBytes(stm, threadSafe, column(stm, column));
	}

	@Implementation
	protected static int getColumnCount(long stm, boolean threadSafe) {
		Statement s = statement(stm);
		if (s.cursor == null) {
			execStepStatement(stm, threadSafe);
			s.cursor.moveToPosition(-1);
		}
		return s.cursor.getColumnCount();
	}

	@Implementation
	protected static double getColumnDouble(long stm, boolean threadSafe, int column) {
		return row(stm).getDouble(column);
	}

	@Implementation
	protected static double getColumnDouble(long stm, boolean threadSafe, String column) {
		return getColumnDouble(stm, threadSafe, column(stm, column));
	}

	@Implementation
	protected static int getColumnIndex(long stm, boolean threadSafe, String name) {
		Cursor c = statement(stm).cursor;
		return c == null ? -1 : c.getColumnIndex(name);
	}

	@Implementation
	protected static int getColumnInt(long stm, boolean threadSafe, int column) {
		return row(stm).getInt(column);
	}

	@Implementation
	protected static int getColumnInt(long stm, boolean threadSafe, String column) {
		return getColumnInt(stm, threadSafe, column(stm, column));
	}

	@Implementation
	protected static long getColumnLong(long stm, boolean threadSafe, int column) {
		return row(stm).getLong(column);
	}

	@Implementation
	protected static long getColumnLong(long stm, boolean threadSafe, String column) {
		return getColumnLong(stm, threadSafe, column(stm, column));
	}

	@Implementation
	protected static String getColumnName(long stm, boolean threadSafe, int column) {
		getColumnCount(stm, threadSafe);
		return statement(stm).cursor.getColumnName(column);
	}

	@Implementation
	protected static String getColumnString(long stm, boolean threadSafe, int column) {
		return row(stm).getString(column);
	}

	@Implementation
	protected static String getColumnString(long stm, boolean threadSafe, String column) {
		return getColumnString(stm, threadSafe, column(stm, column));
	}

	/** SQLite's type codes: 1 integer, 2 float, 3 text, 4 blob, 5 null. */
	@Implementation
	protected static int getColumnType(long stm, boolean threadSafe, int column) {
		int type = row(stm).getType(column);
		return type == Cursor.FIELD_TYPE_NULL ? 5 : type;
	}

	@Implementation
	protected static int getColumnType(long stm, boolean threadSafe, String column) {
		return getColumnType(stm, threadSafe, column(stm, column));
	}
}
