/*
 * Stores and reads User rows in the SQLite table `user` through Room's RoomDatabase. The
 * constructor builds two statement adapters over the shared database. One binds all twelve User
 * fields into an INSERT OR REPLACE. The other binds the same twelve plus the id again for an
 * UPDATE OR REPLACE keyed on id. insertUser and updateUser each wrap one adapter call in a
 * transaction, while getFirstUser hands a one-row query to the invalidation tracker and gets back
 * LiveData that re-runs the query when the User table changes; in every case the column order in
 * each SQL string must match the bind positions in its bind method.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fennolor.tutorials.api.model.User;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class UserDaoImpl extends UserDao {
    /**
     * Database used by both adapters and by the LiveData query; every transaction and cursor in
     * this class runs against it.
     */
    public final RoomDatabase __db;
    /**
     * Insert adapter whose bind fills positions 1 to 12 in the column order of its SQL; OR REPLACE
     * means a row that clashes on a uniqueness constraint is replaced instead of making the insert
     * fail.
     */
    public final EntityInsertionAdapter<User> __insertionAdapterOfUser;
    /**
     * Update adapter; handle binds the row's values, runs the UPDATE and matches the stored row by
     * the id bound at position 13.
     */
    public final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

    public UserDaoImpl(RoomDatabase db) {
        this.__db = db;
        this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(db) {
            @Override
            public void bind(SupportSQLiteStatement statement, User user) {
                // Positions follow the column list in createQuery: 1 is id, 8 is admissionId, and
                // the other ten are text columns. The int fields are widened because the statement
                // API binds integers as long.
                statement.bindLong(1, (long) user.id);
                String email = user.email;
                // A null string has to go through bindNull; every text field below follows the
                // same null check.
                if (email == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, email);
                }
                String password = user.password;
                if (password == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, password);
                }
                String firstName = user.first_name;
                if (firstName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, firstName);
                }
                String lastName = user.last_name;
                if (lastName == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, lastName);
                }
                String mobileNo = user.mobile_no;
                if (mobileNo == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, mobileNo);
                }
                String profilePic = user.profile_pic;
                if (profilePic == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, profilePic);
                }
                // admissionId is a primitive int, so it needs no null check and is bound directly,
                // like id at position 1.
                statement.bindLong(8, (long) user.admissionId);
                String courseIds = user.courseIds;
                if (courseIds == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, courseIds);
                }
                String studentId = user.studentId;
                if (studentId == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, studentId);
                }
                String dateOfBirth = user.dateOfBirth;
                if (dateOfBirth == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, dateOfBirth);
                }
                String studentAddress = user.student_Address;
                if (studentAddress == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, studentAddress);
                }
            }

            @Override
            public String createQuery() {
                // The twelve placeholders line up one to one with the bind calls above, so adding
                // a User column means changing both this list and bind, in the same order.
                return "INSERT OR REPLACE INTO `user` (`id`,`email`,`password`,`first_name`,`last_name`,`mobile_no`,`profile_pic`,`admissionId`,`courseIds`,`studentId`,`dateOfBirth`,`student_Address`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Used by updateUser; handle returns how many rows the statement changed.
        this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(db) {
            @Override
            public void bind(SupportSQLiteStatement statement, User user) {
                // Positions 1 to 12 set every column to the object's current values, id included.
                statement.bindLong(1, (long) user.id);
                String email = user.email;
                if (email == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, email);
                }
                String password = user.password;
                if (password == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, password);
                }
                String firstName = user.first_name;
                if (firstName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, firstName);
                }
                String lastName = user.last_name;
                if (lastName == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, lastName);
                }
                String mobileNo = user.mobile_no;
                if (mobileNo == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, mobileNo);
                }
                String profilePic = user.profile_pic;
                if (profilePic == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, profilePic);
                }
                statement.bindLong(8, (long) user.admissionId);
                String courseIds = user.courseIds;
                if (courseIds == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, courseIds);
                }
                String studentId = user.studentId;
                if (studentId == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, studentId);
                }
                String dateOfBirth = user.dateOfBirth;
                if (dateOfBirth == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, dateOfBirth);
                }
                String studentAddress = user.student_Address;
                if (studentAddress == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, studentAddress);
                }
                // Position 13 is the WHERE id and reuses user.id, so the row is matched by the
                // same id it is set to and the id never changes here. Example: a User with id 7
                // runs SET `id` = 7, ... WHERE `id` = 7.
                statement.bindLong(13, (long) user.id);
            }

            @Override
            public String createQuery() {
                // OR REPLACE makes a uniqueness conflict during the update remove the conflicting
                // row instead of aborting. If no row has the id, nothing changes and no row is
                // created.
                return "UPDATE OR REPLACE `user` SET `id` = ?,`email` = ?,`password` = ?,`first_name` = ?,`last_name` = ?,`mobile_no` = ?,`profile_pic` = ?,`admissionId` = ?,`courseIds` = ?,`studentId` = ?,`dateOfBirth` = ?,`student_Address` = ? WHERE `id` = ?";
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public void insertUser(User user) {
        // Room's check that this blocking call is not made inside a suspending (coroutine)
        // transaction.
        this.__db.assertNotSuspendingTransaction();
        // The transaction wraps a single statement. If insert throws, setTransactionSuccessful is
        // skipped and endTransaction in finally rolls the insert back.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfUser.insert(user);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void updateUser(User user) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle binds the user and runs the UPDATE. Its row count is dropped because this
            // method returns void, so a User whose id has no row changes nothing and gives no
            // signal.
            this.__updateAdapterOfUser.handle(user);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public LiveData<User> getFirstUser() {
        // The query has no arguments (0) and is acquired once. The same statement is reused each
        // time the LiveData re-runs the callable, which is why call never releases it.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM User LIMIT 1", 0);
        // Observes the table "User"; SQLite matches table names without regard to case, so this is
        // the same table the adapters write as `user`. The false flag runs the callable outside a
        // transaction, and the LiveData re-runs it when that table is invalidated while it is
        // observed.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"User"}, false, new Callable<User>() {
            @Override
            public User call() {
                User user;
                // false means the cursor is not copied into memory and null means no cancellation
                // signal; the cursor is closed in finally even if reading throws.
                Cursor cursor = DBUtil.query(UserDaoImpl.this.__db, statement, false, null);
                try {
                    // Indexes are found by name, so the table's physical column order does not
                    // matter. A missing column throws IllegalArgumentException rather than filling
                    // the wrong field.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int emailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "email");
                    int passwordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "password");
                    int firstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "first_name");
                    int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_name");
                    int mobileNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mobile_no");
                    int profilePicIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profile_pic");
                    int admissionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "admissionId");
                    int courseIdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "courseIds");
                    int studentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "studentId");
                    int dateOfBirthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateOfBirth");
                    int studentAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "student_Address");
                    // LIMIT 1 leaves at most one row; on an empty table the LiveData emits null.
                    if (cursor.moveToFirst()) {
                        User result = new User();
                        result.id = cursor.getInt(idIndex);
                        // getString returns null for a NULL column, which mirrors the bindNull
                        // cases on the write side.
                        result.email = cursor.getString(emailIndex);
                        result.password = cursor.getString(passwordIndex);
                        result.first_name = cursor.getString(firstNameIndex);
                        result.last_name = cursor.getString(lastNameIndex);
                        result.mobile_no = cursor.getString(mobileNoIndex);
                        result.profile_pic = cursor.getString(profilePicIndex);
                        result.admissionId = cursor.getInt(admissionIdIndex);
                        result.courseIds = cursor.getString(courseIdsIndex);
                        result.studentId = cursor.getString(studentIdIndex);
                        result.dateOfBirth = cursor.getString(dateOfBirthIndex);
                        result.student_Address = cursor.getString(studentAddressIndex);
                        user = result;
                    } else {
                        user = null;
                    }
                    return user;
                } finally {
                    cursor.close();
                }
            }

            // Releases the query once the callable is collected.
            @Override
            public void finalize() {
                statement.release();
            }
        });
    }
}
