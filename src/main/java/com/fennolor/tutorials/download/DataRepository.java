package com.fennolor.tutorials.download;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.fennolor.tutorials.BaseApp;
import com.fennolor.tutorials.api.model.VideoListItem;
import com.fennolor.tutorials.db.TutorialsDatabase;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Util;

/**
 * Starts and removes the lecture video downloads of the app's DownloadManager (the encrypted
 * download cache). A download's id is its uri. When one completes, the videos of
 * BaseApp.videoItems with that link are marked downloaded (downloadState 3) in Room; when one
 * fails, they are deleted as DeleteVideoDialog deletes one, so their rows offer the download again.
 */
public class DataRepository implements DownloadManager.Listener {

    public final Context context;
    public final DownloadManager downloadManager;

    public DataRepository(Context context, DataSource.Factory dataSourceFactory, DownloadManager downloadManager) {
        this.context = context;
        this.downloadManager = downloadManager;
        downloadManager.addListener(this);
        // A DownloadManager starts paused and no DownloadService runs to resume it.
        downloadManager.resumeDownloads();
    }

    /**
     * Starts a progressive download of uri, named name. A progressive stream has no tracks to
     * choose, so the fragment manager and renderers factory are not needed for it.
     */
    public void download(FragmentManager fragmentManager, String name, Uri uri, String extension, RenderersFactory renderersFactory) {
        DownloadRequest request = new DownloadRequest.Builder(uri.toString(), uri)
                .setData(Util.getUtf8Bytes(name))
                .build();
        downloadManager.addDownload(request);
    }

    /** Removes the download of uri and its cached bytes. */
    public void removeDownload(Uri uri) {
        downloadManager.removeDownload(uri.toString());
    }

    /**
     * Deletes the video's Room row, then, on the main thread, the download of the link the row
     * kept (the download's id), and runs onDeleted.
     */
    public void deleteVideo(VideoListItem video, Runnable onDeleted) {
        TutorialsDatabase database = ((BaseApp) context.getApplicationContext()).database;
        Handler mainHandler = new Handler(Looper.getMainLooper());
        database.executor.execute(() -> {
            VideoListItem downloaded = database.videoListItemDao().getVideoListItem(video.id);
            database.videoListItemDao().deleteVideoListItem(video);
            mainHandler.post(() -> {
                if (downloaded != null && downloaded.internalVideoLink != null) {
                    removeDownload(Uri.parse(downloaded.internalVideoLink));
                }
                onDeleted.run();
            });
        });
    }

    @Override
    public void onDownloadChanged(DownloadManager downloadManager, Download download, @Nullable Exception finalException) {
        BaseApp app = (BaseApp) context.getApplicationContext();
        boolean failed = download.state == Download.STATE_FAILED;
        if ((download.state != Download.STATE_COMPLETED && !failed) || app.videoItems == null) {
            return;
        }
        String link = download.request.uri.toString();
        for (VideoListItem video : app.videoItems) {
            if (!link.equals(video.internalVideoLink)) {
                continue;
            }
            if (failed) {
                deleteVideo(video, () -> video.downloadState = 0);
            } else {
                video.downloadState = 3;
                app.database.executor.execute(() -> app.database.videoListItemDao().updateVideoListItem(video));
            }
        }
    }
}
