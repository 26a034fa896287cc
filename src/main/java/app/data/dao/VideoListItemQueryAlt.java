/*
 * Executes a Room query supplied by the caller and builds one VideoListItem per result row,
 * wrapped as a Callable so the same query can be run each time it is invoked. It implements the
 * raw Callable type, so code that holds it as a Callable sees an Object from call; the
 * List<VideoListItem> return type is visible only through this class. Each call opens a fresh
 * cursor on the database of the given VideoListItemDaoImpl, maps every row and closes the cursor.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fennolor.tutorials.api.model.VideoListItem;

import com.fennolor.tutorials.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class VideoListItemQueryAlt implements Callable {
    /**
     * Only its public __db field is read, to reach the database.
     */
    public final VideoListItemDaoImpl dao;
    /**
     * Bound by the creator and never released inside call, which lets call run repeatedly on it.
     */
    public final RoomSQLiteQuery statement;

    public VideoListItemQueryAlt(VideoListItemDaoImpl videoListItemDaoImpl, RoomSQLiteQuery query) {
        this.dao = videoListItemDaoImpl;
        this.statement = query;
    }

    // Releases the query once the callable is collected.
    @Override
    public void finalize() {
        this.statement.release();
    }

    @Override
    public List<VideoListItem> call() {
        VideoListItemDaoImpl videoListItemDaoImpl = this.dao;
        // Not copied into memory and not cancellable; the cursor is closed in finally even if
        // mapping throws.
        Cursor cursor = DBUtil.query(videoListItemDaoImpl.__db, this.statement, false, null);
        try {
            // Each of these fifteen columns must appear in the query's result, or the name lookup
            // throws IllegalArgumentException.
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
            // Initial capacity equals the row count. An empty result gives an empty list rather
            // than null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // Starting before the first row, moveToNext returns false once the rows run out. Two
            // matching rows therefore produce a two-element list in cursor order.
            while (cursor.moveToNext()) {
                VideoListItem videoListItem = new VideoListItem();
                videoListItem.speakerDescription = cursor.getString(speakerDescriptionIndex);
                videoListItem.speakerName = cursor.getString(speakerNameIndex);
                videoListItem.embededLink = cursor.getString(embededLinkIndex);
                videoListItem.description = cursor.getString(descriptionIndex);
                videoListItem.videoPublishStatus = cursor.getInt(videoPublishStatusIndex);
                videoListItem.streamingFrom = cursor.getString(streamingFromIndex);
                videoListItem.streamingTo = cursor.getString(streamingToIndex);
                // Chapter and publicLinkList come back from stored JSON text through AppUtils, and
                // isDownloaded treats any nonzero int as true.
                videoListItem.chapter = AppUtils.chapterFromJson(cursor.getString(chapterIndex));
                videoListItem.title = cursor.getString(titleIndex);
                videoListItem.duration = cursor.getString(durationIndex);
                videoListItem.id = cursor.getString(idIndex);
                videoListItem.publicLinkList = AppUtils.publicLinksFromJson(cursor.getString(publicLinkListIndex));
                videoListItem.isDownloaded = cursor.getInt(isDownloadedIndex) != 0;
                videoListItem.downloadState = cursor.getInt(downloadStateIndex);
                videoListItem.internalVideoLink = cursor.getString(internalVideoLinkIndex);
                arrayList.add(videoListItem);
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }
}
