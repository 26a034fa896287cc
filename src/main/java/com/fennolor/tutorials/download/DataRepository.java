package com.fennolor.tutorials.download;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.fennolor.tutorials.BaseApp;
import com.fennolor.tutorials.api.model.VideoListItem;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Util;

/**
 * Starts and removes the lecture video downloads of the app's DownloadManager (the encrypted
 * download cache). A download's id is its uri. When one completes, the videos of
 * BaseApp.videoItems with that link are marked downloaded (downloadState 3) in Room.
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

    @Override
    public void onDownloadChanged(DownloadManager downloadManager, Download download, @Nullable Exception finalException) {
        BaseApp app = (BaseApp) context.getApplicationContext();
        if (download.state != Download.STATE_COMPLETED || app.videoItems == null) {
            return;
        }
        String link = download.request.uri.toString();
        for (VideoListItem video : app.videoItems) {
            if (link.equals(video.internalVideoLink)) {
                video.downloadState = 3;
                app.database.executor.execute(() -> app.database.videoListItemDao().updateVideoListItem(video));
            }
        }
    }
}
