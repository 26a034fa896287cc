/*
 * Implements TutorialsDatabase for Room. createOpenHelper supplies the delegate that creates,
 * drops and validates the two tables, createInvalidationTracker names the tables to watch, and
 * each DAO getter builds its DAO once. Room runs createAllTables and onCreate when the file is
 * first made, and onValidateSchema and onOpen on each open; onOpen hands the connection to the
 * invalidation tracker. The identity hash written into room_master_table must equal the one passed
 * to RoomOpenHelper, or opening the database fails.
 */
package com.fennolor.tutorials.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import java.lang.Override;
import java.lang.String;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import app.data.dao.UserDao;
import app.data.dao.UserDaoImpl;
import app.data.dao.VideoListItemDao;
import app.data.dao.VideoListItemDaoImpl;

/**
 * Written by hand in the form Room 2.2.5's compiler generates (the project builds without it):
 * the schema of the user and VideoListItem tables, their invalidation tracking and the DAOs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TutorialsDatabase_Impl extends TutorialsDatabase {
  // The DAO fields are volatile so the unlocked null check in each getter sees a DAO fully built
  // by another thread.
  private volatile UserDao _userDao;

  private volatile VideoListItemDao _videoListItemDao;

  private volatile AttendanceDao _attendanceDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) carries the schema version; it must equal the version of 1 in @Database.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names, types, NOT NULL marks and the primary key here must match the expected
        // columns in onValidateSchema, or every open fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, `email` TEXT, `password` TEXT, `first_name` TEXT, `last_name` TEXT, `mobile_no` TEXT, `profile_pic` TEXT, `admissionId` INTEGER NOT NULL, `courseIds` TEXT, `studentId` TEXT, `dateOfBirth` TEXT, `student_Address` TEXT, PRIMARY KEY(`id`))");
        // chapter and publicLinkList are TEXT; only the primitive fields and id are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VideoListItem` (`speakerDescription` TEXT, `speakerName` TEXT, `embededLink` TEXT, `description` TEXT, `videoPublishStatus` INTEGER NOT NULL, `streamingFrom` TEXT, `streamingTo` TEXT, `chapter` TEXT, `title` TEXT, `duration` TEXT, `id` TEXT NOT NULL, `publicLinkList` TEXT, `isDownloaded` INTEGER NOT NULL, `downloadState` INTEGER NOT NULL, `internalVideoLink` TEXT, PRIMARY KEY(`id`))");
        // room_master_table keeps one row (id 42) holding the schema's identity hash; INSERT OR
        // REPLACE keeps it a single row when run again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7a3a87b265d00a6692738ee1702a0794')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the two entity tables; room_master_table stays, and createAllTables rewrites
        // its row.
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `VideoListItem`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds any callbacks added to the builder and may be null, hence the check
        // before the loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the open connection on the RoomDatabase and sets up invalidation tracking on it
        // before user callbacks run, so their writes can be observed.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text sync triggers before a migration; neither table is a full-text table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 12 is the user column count. Each Column gives name, type, NOT NULL, primary
        // key position and default; for example id is INTEGER, NOT NULL, position 1, no default.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(12);
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("mobile_no", new TableInfo.Column("mobile_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("profile_pic", new TableInfo.Column("profile_pic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("admissionId", new TableInfo.Column("admissionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("courseIds", new TableInfo.Column("courseIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("studentId", new TableInfo.Column("studentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("dateOfBirth", new TableInfo.Column("dateOfBirth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("student_Address", new TableInfo.Column("student_Address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        // TableInfo.read reads the live schema, and equals compares columns, foreign keys and
        // indices. A difference in any type, nullability or key position fails validation.
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        if (! _infoUser.equals(_existingUser)) {
          // The message pairs the expected and found schemas; Room reports a failed open with it.
          return new RoomOpenHelper.ValidationResult(false, "user(com.fennolor.tutorials.api.model.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // Capacity 15 is the VideoListItem column count, matching the entity's fifteen fields.
        final HashMap<String, TableInfo.Column> _columnsVideoListItem = new HashMap<String, TableInfo.Column>(15);
        _columnsVideoListItem.put("speakerDescription", new TableInfo.Column("speakerDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoListItem.put("speakerName", new TableInfo.Column("speakerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoListItem.put("embededLink", new TableInfo.Column("embededLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoListItem.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoListItem.put("videoPublishStatus", new TableInfo.Column("videoPublishStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoListItem.put("streamingFrom", new TableInfo.Column("streamingFrom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoListItem.put("streamingTo", new TableInfo.Column("streamingTo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoListItem.put("chapter", new TableInfo.Column("chapter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoListItem.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoListItem.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Text primary key, NOT NULL at position 1, matching the @PrimaryKey @NonNull String id.
        _columnsVideoListItem.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoListItem.put("publicLinkList", new TableInfo.Column("publicLinkList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Booleans are stored as INTEGER NOT NULL, 1 for true and 0 for false.
        _columnsVideoListItem.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoListItem.put("downloadState", new TableInfo.Column("downloadState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoListItem.put("internalVideoLink", new TableInfo.Column("internalVideoLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoListItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoListItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoListItem = new TableInfo("VideoListItem", _columnsVideoListItem, _foreignKeysVideoListItem, _indicesVideoListItem);
        final TableInfo _existingVideoListItem = TableInfo.read(_db, "VideoListItem");
        if (! _infoVideoListItem.equals(_existingVideoListItem)) {
          return new RoomOpenHelper.ValidationResult(false, "VideoListItem(com.fennolor.tutorials.api.model.VideoListItem).\n"
                  + " Expected:\n" + _infoVideoListItem + "\n"
                  + " Found:\n" + _existingVideoListItem);
        }
        // Reached only when both tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7a3a87b265d00a6692738ee1702a0794", "7a3a87b265d00a6692738ee1702a0794");
    // Names the file after the builder's configuration (tutorials.db from buildDatabase) and
    // attaches the Room callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory is the one in the builder's configuration; Room uses its framework SQLite
    // factory unless another was supplied.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No full-text shadow tables and no views, so both maps are empty. Observers are notified only
    // on changes to user or VideoListItem.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user","VideoListItem");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `VideoListItem`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally. The checkpoint copies the write-ahead log into the main file, and VACUUM
      // then shrinks the file. VACUUM is skipped while an outer transaction is still open, because
      // SQLite refuses it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked: a fast unlocked read, then a second check under the lock so that racing
  // threads build only one UserDaoImpl.
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDaoImpl(this);
        }
        return _userDao;
      }
    }
  }

  // Same double-checked pattern, building a single VideoListItemDaoImpl.
  @Override
  public VideoListItemDao videoListItemDao() {
    if (_videoListItemDao != null) {
      return _videoListItemDao;
    } else {
      synchronized(this) {
        if(_videoListItemDao == null) {
          _videoListItemDao = new VideoListItemDaoImpl(this);
        }
        return _videoListItemDao;
      }
    }
  }

  @Override
  public AttendanceDao attendanceDao() {
    if (_attendanceDao != null) {
      return _attendanceDao;
    } else {
      synchronized(this) {
        if(_attendanceDao == null) {
          // AttendanceDao declares no methods, so an empty anonymous class fully implements it.
          _attendanceDao = new AttendanceDao() {
          };
        }
        return _attendanceDao;
      }
    }
  }
}
