/*
 * Saves, removes, updates and looks up VideoListItem rows in the `VideoListItem` table through
 * Room. The constructor builds three adapters over one shared database. Insert and update bind
 * fifteen columns, storing the nested Chapter and the PublicLink list as Gson JSON text, and
 * delete binds only the id. Each write method runs one adapter inside its own transaction, and
 * delete and update return the affected row count. getVideoListItem runs a blocking select by id
 * and turns the JSON columns back into objects through AppUtils, so the text written here must be
 * what those readers accept.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fennolor.tutorials.api.model.Chapter;
import com.fennolor.tutorials.api.model.PublicLink;
import com.fennolor.tutorials.api.model.VideoListItem;
import com.google.gson.Gson;

import com.fennolor.tutorials.AppUtils;

import java.lang.reflect.Type;
import java.util.List;

public final class VideoListItemDaoImpl implements VideoListItemDao {
    /**
     * Shared by the adapters, the methods here and the list query callables, which reach it
     * through this public field.
     */
    public final RoomDatabase __db;
    /**
     * Binds 15 values in the column order of createQuery. OR REPLACE overwrites a row that clashes
     * on a uniqueness constraint instead of failing.
     */
    public final EntityInsertionAdapter<VideoListItem> __insertionAdapterOfVideoListItem;
    /**
     * Binds only the id; deleteVideoListItem runs it.
     */
    public final EntityDeletionOrUpdateAdapter<VideoListItem> __deletionAdapterOfVideoListItem;
    /**
     * Binds the 15 SET values and then the id again as the 16th, WHERE value; updateVideoListItem
     * runs it.
     */
    public final EntityDeletionOrUpdateAdapter<VideoListItem> __updateAdapterOfVideoListItem;

    public VideoListItemDaoImpl(RoomDatabase db) {
        this.__db = db;
        this.__insertionAdapterOfVideoListItem = new EntityInsertionAdapter<VideoListItem>(db) {
            @Override
            public void bind(SupportSQLiteStatement statement, VideoListItem videoListItem) {
                // Positions follow the column list in createQuery. Text fields use this null
                // check. videoPublishStatus (5), isDownloaded (13) and downloadState (14) are
                // primitives, and 8 and 12 hold JSON text.
                String speakerDescription = videoListItem.speakerDescription;
                if (speakerDescription == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, speakerDescription);
                }
                String speakerName = videoListItem.speakerName;
                if (speakerName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, speakerName);
                }
                String embededLink = videoListItem.embededLink;
                if (embededLink == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, embededLink);
                }
                String description = videoListItem.description;
                if (description == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, description);
                }
                statement.bindLong(5, (long) videoListItem.videoPublishStatus);
                String streamingFrom = videoListItem.streamingFrom;
                if (streamingFrom == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, streamingFrom);
                }
                String streamingTo = videoListItem.streamingTo;
                if (streamingTo == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, streamingTo);
                }
                Chapter chapter = videoListItem.chapter;
                String chapterJson = "";
                try {
                    // The TypeToken subclass fixes Chapter as the declared type for Gson. The JSON
                    // it produces is what getVideoListItem later passes to
                    // AppUtils.chapterFromJson.
                    Type type = new ChapterTypeToken().getType();
                    chapterJson = new Gson().toJson(chapter, type);
                } catch (Exception ignored) {
                }
                if (chapterJson == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, chapterJson);
                }
                String title = videoListItem.title;
                if (title == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, title);
                }
                String duration = videoListItem.duration;
                if (duration == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, duration);
                }
                String id = videoListItem.id;
                if (id == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, id);
                }
                List<PublicLink> list = videoListItem.publicLinkList;
                String publicLinkListJson = "";
                try {
                    // A TypeToken subclass keeps the List<PublicLink> type argument that erasure
                    // would otherwise drop, so Gson serializes each element as a PublicLink. The
                    // text is read back through AppUtils.publicLinksFromJson.
                    Type type2 = new PublicLinkListTypeAlt().getType();
                    publicLinkListJson = new Gson().toJson(list, type2);
                } catch (Exception ignored) {
                }
                if (publicLinkListJson == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, publicLinkListJson);
                }
                // Booleans are stored as 1 or 0; the readers turn any nonzero value back into
                // true.
                statement.bindLong(13, videoListItem.isDownloaded ? 1 : 0);
                statement.bindLong(14, (long) videoListItem.downloadState);
                String internalVideoLink = videoListItem.internalVideoLink;
                if (internalVideoLink == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, internalVideoLink);
                }
            }

            @Override
            public String createQuery() {
                // Fifteen placeholders, one per bind call above and in the same order; a new
                // column has to be added to both.
                return "INSERT OR REPLACE INTO `VideoListItem` (`speakerDescription`,`speakerName`,`embededLink`,`description`,`videoPublishStatus`,`streamingFrom`,`streamingTo`,`chapter`,`title`,`duration`,`id`,`publicLinkList`,`isDownloaded`,`downloadState`,`internalVideoLink`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Deletion matches on id alone, so the other fields of the passed item need not match the
        // stored row.
        this.__deletionAdapterOfVideoListItem = new EntityDeletionOrUpdateAdapter<VideoListItem>(db) {
            @Override
            public void bind(SupportSQLiteStatement statement, VideoListItem videoListItem) {
                // A null id binds NULL, and `id` = NULL is never true in SQL, so nothing is
                // deleted and the count is 0.
                String id = videoListItem.id;
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, id);
                }
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `VideoListItem` WHERE `id` = ?";
            }
        };
        this.__updateAdapterOfVideoListItem = new EntityDeletionOrUpdateAdapter<VideoListItem>(db) {
            @Override
            public void bind(SupportSQLiteStatement statement, VideoListItem videoListItem) {
                // Mirrors the insert binding, JSON columns included, so positions 1 to 15 match
                // the SET list in createQuery.
                String speakerDescription = videoListItem.speakerDescription;
                if (speakerDescription == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, speakerDescription);
                }
                String speakerName = videoListItem.speakerName;
                if (speakerName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, speakerName);
                }
                String embededLink = videoListItem.embededLink;
                if (embededLink == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, embededLink);
                }
                String description = videoListItem.description;
                if (description == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, description);
                }
                statement.bindLong(5, (long) videoListItem.videoPublishStatus);
                String streamingFrom = videoListItem.streamingFrom;
                if (streamingFrom == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, streamingFrom);
                }
                String streamingTo = videoListItem.streamingTo;
                if (streamingTo == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, streamingTo);
                }
                Chapter chapter = videoListItem.chapter;
                String chapterJson = "";
                try {
                    Type type = new ChapterTypeToken().getType();
                    chapterJson = new Gson().toJson(chapter, type);
                } catch (Exception ignored) {
                }
                if (chapterJson == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, chapterJson);
                }
                String title = videoListItem.title;
                if (title == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, title);
                }
                String duration = videoListItem.duration;
                if (duration == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, duration);
                }
                String id = videoListItem.id;
                if (id == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, id);
                }
                List<PublicLink> list = videoListItem.publicLinkList;
                String publicLinkListJson = "";
                try {
                    Type type2 = new PublicLinkListTypeAlt().getType();
                    publicLinkListJson = new Gson().toJson(list, type2);
                } catch (Exception ignored) {
                }
                if (publicLinkListJson == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, publicLinkListJson);
                }
                statement.bindLong(13, videoListItem.isDownloaded ? 1 : 0);
                statement.bindLong(14, (long) videoListItem.downloadState);
                String internalVideoLink = videoListItem.internalVideoLink;
                if (internalVideoLink == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, internalVideoLink);
                }
                // Position 16 is the WHERE id, taken from the same field as position 11, so the
                // row keeps its id. Example: an item with id "a1" runs SET ..., `id` = 'a1', ...
                // WHERE `id` = 'a1'. A null id matches no row and gives a count of 0.
                String whereId = videoListItem.id;
                if (whereId == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, whereId);
                }
            }

            @Override
            public String createQuery() {
                // OR ABORT stops the statement and undoes its change on a constraint conflict,
                // which surfaces as an exception, so endTransaction in the caller then rolls back.
                return "UPDATE OR ABORT `VideoListItem` SET `speakerDescription` = ?,`speakerName` = ?,`embededLink` = ?,`description` = ?,`videoPublishStatus` = ?,`streamingFrom` = ?,`streamingTo` = ?,`chapter` = ?,`title` = ?,`duration` = ?,`id` = ?,`publicLinkList` = ?,`isDownloaded` = ?,`downloadState` = ?,`internalVideoLink` = ? WHERE `id` = ?";
            }
        };
    }

    public void insertVideoListItem(VideoListItem videoListItem) {
        // Blocking call; Room's check rejects it inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls back.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfVideoListItem.insert(videoListItem);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public int deleteVideoListItem(VideoListItem videoListItem) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle returns the number of rows the DELETE removed, which is 0 when no row has the
            // item's id, a null id included.
            int count = this.__deletionAdapterOfVideoListItem.handle(videoListItem) + 0;
            this.__db.setTransactionSuccessful();
            // The count is returned only after finally has ended and committed the transaction. A
            // caller therefore never gets a count for a change that was rolled back.
            return count;
        } finally {
            this.__db.endTransaction();
        }
    }

    public int updateVideoListItem(VideoListItem videoListItem) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Row count from the UPDATE. It is 0 when no stored row has the item's id, so callers
            // can tell that nothing was updated.
            int count = this.__updateAdapterOfVideoListItem.handle(videoListItem) + 0;
            this.__db.setTransactionSuccessful();
            return count;
        } finally {
            this.__db.endTransaction();
        }
    }

    public VideoListItem getVideoListItem(String id) {
        VideoListItem videoListItem;
        // One argument for the id placeholder. This statement is acquired for each call and
        // released in finally, unlike the reusable statements given to the query callables.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM VideoListItem WHERE id =? ", 1);
        // Binding null makes the WHERE compare with NULL, which matches nothing, so the method
        // returns null.
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        // Runs on the calling thread with no LiveData wrapper, so the caller chooses the thread.
        this.__db.assertNotSuspendingTransaction();
        // No cursor copy and no cancellation signal; the finally block closes the cursor.
        Cursor cursor = DBUtil.query(this.__db, statement, false, null);
        try {
            // Columns are found by name, and a missing one throws IllegalArgumentException instead
            // of reading the wrong field.
            int speakerDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "speakerDescription");
            int speakerNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "speakerName");
            int embededLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "embededLink");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int videoPublishStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videoPublishStatus");
            int streamingFromIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamingFrom");
            int streamingToIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamingTo");
            int chapterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chapter");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int publicLinkListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "publicLinkList");
            int isDownloadedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDownloaded");
            int downloadStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloadState");
            int internalVideoLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "internalVideoLink");
            // Only the first row is read. Further rows with the same id are ignored, and no row
            // gives null.
            if (cursor.moveToFirst()) {
                videoListItem = new VideoListItem();
                videoListItem.speakerDescription = cursor.getString(speakerDescriptionIndex);
                videoListItem.speakerName = cursor.getString(speakerNameIndex);
                videoListItem.embededLink = cursor.getString(embededLinkIndex);
                videoListItem.description = cursor.getString(descriptionIndex);
                videoListItem.videoPublishStatus = cursor.getInt(videoPublishStatusIndex);
                videoListItem.streamingFrom = cursor.getString(streamingFromIndex);
                videoListItem.streamingTo = cursor.getString(streamingToIndex);
                // The chapter and publicLinkList columns hold the JSON text written by the
                // adapters, and AppUtils turns it back into objects.
                videoListItem.chapter = AppUtils.chapterFromJson(cursor.getString(chapterIndex));
                videoListItem.title = cursor.getString(titleIndex);
                videoListItem.duration = cursor.getString(durationIndex);
                videoListItem.id = cursor.getString(idIndex);
                videoListItem.publicLinkList = AppUtils.publicLinksFromJson(cursor.getString(publicLinkListIndex));
                // Any nonzero stored value reads as true, matching the 1 or 0 written by the
                // adapters.
                videoListItem.isDownloaded = cursor.getInt(isDownloadedIndex) != 0;
                videoListItem.downloadState = cursor.getInt(downloadStateIndex);
                videoListItem.internalVideoLink = cursor.getString(internalVideoLinkIndex);
            } else {
                videoListItem = null;
            }
            return videoListItem;
        } finally {
            // The cursor is closed before the statement is released, and both happen even when
            // reading throws.
            cursor.close();
            statement.release();
        }
    }
}
