/*
 * Gives the database file name and the current Room schema version.
 */
package com.zalnotra.lopstation.database

const val DATABASE_NAME = "lop_station.db"

const val DATABASE_VERSION = 4
