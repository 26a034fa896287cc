package com.fennolor.tutorials.db;

/**
 * Room DAO of the attendance screen. Attendance is read from the server only, so nothing is kept
 * in the database for it and the DAO has no queries.
 */
public interface AttendanceDao {
}
