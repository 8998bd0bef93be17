package com.taobao.android.cipherdb

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CipherDBTest {
    private val path = ApplicationProvider.getApplicationContext<Application>().filesDir.path + "/cipher/parcels.db"

    @Test
    fun openUpdateBatchAndQuery() {
        val db = CipherDB(path, 1, "secret")
        val upgrades = mutableListOf<Pair<Int, Int>>()
        assertNull(db.open(0) { _, old, new -> upgrades.add(old to new) })
        assertEquals(listOf(0 to 1), upgrades)

        assertNull(db.execBatchUpdate("CREATE TABLE parcel(tn TEXT, weight REAL, pieces INTEGER, label BLOB); " +
            "INSERT INTO parcel VALUES('LEX1', 1.5, 1, NULL); INSERT INTO parcel VALUES('LEX2', 2.0, 3, NULL)").error)
        assertNull(db.execUpdate("UPDATE parcel SET pieces = ?, label = ? WHERE tn = ?", arrayOf(2, byteArrayOf(7, 8), "LEX2")).error)
        assertEquals(1, db.getChangeCount(false))

        val result = db.execQuery("SELECT tn, weight, pieces, label FROM parcel WHERE weight > ? ORDER BY tn", arrayOf(1.0))
        assertNull(result.error)
        val rows = result.resultSet
        assertTrue(rows.next())
        assertEquals("LEX1", rows.getString("tn"))
        assertEquals(CipherResultSet.TYPE_NULL, rows.getType("label"))
        assertTrue(rows.next())
        assertEquals(2, rows.getInt(2))
        assertEquals(2.0, rows.getDouble("weight"), 0.0)
        assertArrayEquals(byteArrayOf(7, 8), rows.getBytes("label"))
        assertFalse(rows.next())
        rows.close()
        assertNull(db.close())
    }

    @Test
    fun wrongArgumentsAndAClosedDatabaseAreRefused() {
        val db = CipherDB(path, 1)
        assertEquals(-9, db.execUpdate("DELETE FROM parcel").error.errorCode)
        db.open(0, null)
        db.execBatchUpdate("CREATE TABLE parcel(tn TEXT)")
        assertEquals(-2, db.execUpdate("INSERT INTO parcel VALUES(?)", arrayOf("LEX1", "LEX2")).error.errorCode)
        assertEquals(-2, db.execUpdate("INSERT INTO parcel VALUES(?)", arrayOf(Any())).error.errorCode)
        db.close()
        assertEquals(-3, db.execQuery("SELECT * FROM parcel").error.errorCode)
    }
}
