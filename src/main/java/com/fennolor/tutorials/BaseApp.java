/*
 * Application object holding the app-wide services. onCreate builds the user agent, two StudentApi
 * clients authenticated with the session's key and secret, and the single TutorialsDatabase
 * instance. Offline video is set up lazily: getStorageDir picks the directory, getDownloadCache
 * opens one SimpleCache in its downloads folder, and initDownloadManager, which must run before
 * downloadManager or dataRepository is used, builds both on that shared cache and database
 * provider. Data written to the cache is AES-encrypted with keyBytes and decrypted on each read
 * path.
 */
package com.fennolor.tutorials;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.fennolor.lib_base.ApiClient;
import com.fennolor.lib_base.AuthInterceptor;
import com.fennolor.lib_base.SessionManager;
import app.network.StudentApi;
import com.fennolor.tutorials.api.model.VideoListItem;
import com.fennolor.tutorials.db.TutorialsDatabase;
import com.fennolor.tutorials.download.DataRepository;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.offline.ActionFileUpgradeUtil;
import com.google.android.exoplayer2.offline.DefaultDownloadIndex;
import com.google.android.exoplayer2.offline.DefaultDownloaderFactory;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSink;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSink;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.upstream.crypto.AesCipherDataSink;
import com.google.android.exoplayer2.upstream.crypto.AesCipherDataSource;
import com.google.android.exoplayer2.util.Util;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import com.google.gson.Gson;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaseApp extends Application {

    /**
     * Shared by the cache write sink and both cache read sources; changing it leaves content
     * already in the downloads folder unreadable.
     */
    public static final byte[] keyBytes = Util.getUtf8Bytes("KEY_PLACEHOLDER_");
    public DataRepository dataRepository;
    public StudentApi portalService;
    public StudentApi tutorialsService;
    public TutorialsDatabase database;
    public String userAgent;
    public List<VideoListItem> videoItems;

    public DatabaseProvider databaseProvider;
    public DefaultTrackSelector.Parameters playerConfig;
    public Cache downloadCache;
    public DownloadManager downloadManager;
    public File storageDir;

    /**
     * Playback factory: hits are read from the download cache through AES decryption and misses go
     * to HTTP with userAgent. The null write-sink factory makes this path read-only, so streaming
     * adds nothing to the cache, and FLAG_IGNORE_CACHE_ON_ERROR sends reads upstream after a cache
     * read error.
     */
    public DataSource.Factory createDataSourceFactory() {
        DefaultDataSourceFactory upstreamFactory = new DefaultDataSourceFactory(this, new DefaultHttpDataSourceFactory(userAgent, null));
        return new CacheDataSourceFactory(getDownloadCache(), upstreamFactory, () -> new AesCipherDataSource(keyBytes, new FileDataSource()), null, CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR, null, null);
    }

    /**
     * Extension renderers are switched off, so only the built-in decoders are used.
     */
    public DefaultRenderersFactory createRenderersFactory(boolean preferExtensionRenderer) {
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this);
        renderersFactory.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF);
        return renderersFactory;
    }

    /**
     * Synchronized and lazy because SimpleCache refuses a second instance on the same folder, so
     * every caller must share this one. It creates databaseProvider if initDownloadManager hasn't,
     * and both then use that provider. NoOpCacheEvictor means downloads stay until removed.
     */
    public synchronized Cache getDownloadCache() {
        if (downloadCache == null) {
            File storageDir = getStorageDir();
            File downloadCacheDirectory = new File(storageDir, "downloads");
            if (databaseProvider == null) {
                databaseProvider = new ExoDatabaseProvider(this);
            }
            downloadCache = new SimpleCache(downloadCacheDirectory, new NoOpCacheEvictor(), databaseProvider);
        }
        return downloadCache;
    }

    /**
     * The lock and null check make repeated or concurrent calls build the manager only once.
     * Legacy action files are folded into the index before the manager is built on it.
     */
    public final synchronized void initDownloadManager() {
        if (downloadManager == null) {
            if (databaseProvider == null) {
                databaseProvider = new ExoDatabaseProvider(this);
            }
            DefaultDownloadIndex dai = new DefaultDownloadIndex(databaseProvider);
            upgradeActionFile("actions", dai, false);
            // For tracked_actions, addNewMedia is true, so new entries enter the index as
            // completed downloads; plain actions use false.
            upgradeActionFile("tracked_actions", dai, true);

            // Downloads write through createDataSource, which encrypts, and read cached bytes back
            // through the matching AES source, so downloaded data lands on disk encrypted.
            CacheDataSource.Factory cacheDataSourceFactory = new CacheDataSource.Factory()
                    .setCache(getDownloadCache())
                    .setUpstreamDataSourceFactory(new DefaultHttpDataSourceFactory(userAgent, null))
                    .setCacheReadDataSourceFactory(() -> new AesCipherDataSource(keyBytes, new FileDataSource()))
                    .setCacheWriteDataSinkFactory(this::createDataSource);
            downloadManager = new DownloadManager(this, dai, new DefaultDownloaderFactory(cacheDataSourceFactory));
            dataRepository = new DataRepository(this, createDataSourceFactory(), downloadManager);
        }
    }

    /**
     * C.LENGTH_UNSET keeps each cached span in one file instead of fragments, and the 32768-byte
     * scratch buffer lets encryption happen there rather than overwriting the caller's data.
     */
    public DataSink createDataSource() {
        return new AesCipherDataSink(keyBytes, new CacheDataSink(getDownloadCache(), C.LENGTH_UNSET, CacheDataSink.DEFAULT_BUFFER_SIZE), new byte[32768]);
    }


    public final void upgradeActionFile(
            String fileName, DefaultDownloadIndex downloadIndex, boolean addNewMedia) {
        try {
            // The true argument deletes the file even when its upgrade fails.
            ActionFileUpgradeUtil.upgradeAndDelete(new File(getStorageDir(), fileName), null, downloadIndex, true, addNewMedia);
        } catch (IOException e) {
            // The failure is only logged, so download setup carries on with what the index already
            // holds.
            Log.e("DemoApplication", "Failed to upgrade action file: " + fileName, e);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        String packageName = getApplicationContext().getPackageName();
        String versionName = "?";
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        // With package pkg, version 1.4 and Android 11 this gives "pkg/1.4 (Linux;Android 11)
        // ExoPlayerLib/2.10.5"; versionName stays "?" if the lookup threw.
        userAgent = packageName + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib/2.10.5";
        SessionManager sm = SessionManager.getInstance(getApplicationContext());
        // Key and secret are read once and handed to AuthInterceptor as strings, so later changes
        // in SessionManager don't reach this client.
        String key = sm.apiKey;
        String secret = sm.apiSecret;
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Interceptors run in the order added, so logging sees the request as AuthInterceptor
        // passes it on; BASIC logs only request and response lines.
        clientBuilder.addInterceptor(new AuthInterceptor(key, secret));
        clientBuilder.addInterceptor(logging);
        clientBuilder.readTimeout(120L, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(120L, TimeUnit.SECONDS);
        clientBuilder.connectTimeout(120L, TimeUnit.SECONDS);
        Retrofit retrofit = new Retrofit.Builder()
                .callFactory(clientBuilder.build())
                .baseUrl(ApiClient.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build();
        // portalService uses the client built above; tutorialsService comes from
        // ApiClient.getRetrofit with the same key and secret.
        portalService = retrofit.create(StudentApi.class);
        tutorialsService = ApiClient.getRetrofit(key, secret).create(StudentApi.class);

        Context appContext = getApplicationContext();
        if (TutorialsDatabase.INSTANCE == null) {
            synchronized (TutorialsDatabase.class) {
                // The second check under the lock stops two racing threads from each building a
                // database.
                if (TutorialsDatabase.INSTANCE == null) {
                    TutorialsDatabase.INSTANCE = TutorialsDatabase.buildDatabase(appContext);
                }
            }
        }
        database = TutorialsDatabase.INSTANCE;

        registerActivityLifecycleCallbacks(new AppLifecycleCallbacks(this));
    }

    /**
     * Cached after the first call: the app-specific external directory, or internal files when
     * getExternalFilesDir returns null. Downloads and legacy action files both live under it.
     */
    public final File getStorageDir() {
        if (storageDir == null) {
            storageDir = getExternalFilesDir(null);
            if (storageDir == null) {
                storageDir = getFilesDir();
            }
        }
        return storageDir;
    }

}
