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

import f.e.a.b.d1.m_2;
import f.e.a.b.d1.r;
import f.e.a.b.i1.e_2;
import f.e.a.b.j1.j_2;
import f.e.a.b.j1.l0.t;
import f.e.a.b.j1.l_2;
import f.e.a.b.j1.s;
import f.e.a.b.j1.u;
import f.e.a.b.j1.x;
import f.e.a.b.k1.i0;
import f.e.a.b.w;
import f.e.a.b.x0.b;
import f.e.a.b.x0.c;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import l.d0;
import l.f_2;

import n.f0;

/**
 * Holds process-wide services: two API clients, the database, and the lazily built download cache
 * and manager.
 */
public class BaseApp extends Application {

    public static final byte[] keyBytes = i0.J("KEY_PLACEHOLDER_");
    public DataRepository dataRepository;
    public StudentApi portalService;
    public StudentApi tutorialsService;
    public TutorialsDatabase database;
    public String userAgent;
    public List<VideoListItem> videoItems;

    /**
     * The cache and the download index share this. Whichever of getDownloadCache or
     * initDownloadManager runs first creates it.
     */
    public b databaseProvider;
    public e_2 playerConfig;
    public f.e.a.b.j1.l0.b downloadCache;
    public r downloadManager;
    public File storageDir;

    /**
     * Reads userAgent, so it is valid only after onCreate. Every factory it returns shares the
     * single download cache.
     */
    public l_2.a createDataSourceFactory() {
        s fd = new s(this, new u(userAgent, null));
        f.e.a.b.j1.l0.b db = getDownloadCache();
        f.e.a.b.j1.l0.e_2 edf = new f.e.a.b.j1.l0.e_2(db, fd, () -> new f.e.a.b.j1.m0.b(keyBytes, new x()), null, 2, null, null);
        return edf;
    }

    public w createRenderersFactory(boolean preferExtensionRenderer) {
        w renderersFactory = new w(this);
        renderersFactory.b = 0;
        return renderersFactory;
    }

    /**
     * Built at most once. It is synchronized so concurrent callers all get the same instance,
     * stored under "downloads" in the storage dir.
     */
    public synchronized f.e.a.b.j1.l0.b getDownloadCache() {
        if (downloadCache == null) {
            File storageDir = getStorageDir();
            File downloadCacheDirectory = new File(storageDir, "downloads");
            // reading the static field makes sure the cache class is initialised
            Object cc = t.k;
            f.e.a.b.j1.l0.r csc = new f.e.a.b.j1.l0.r();
            if (databaseProvider == null) {
                databaseProvider = new c(this);
            }
            b db = databaseProvider;
            downloadCache = new t(downloadCacheDirectory, csc, db);
        }
        return downloadCache;
    }

    /**
     * Runs once; later calls return at once. Both action files are upgraded into the index before
     * the download manager is created over it.
     */
    public final synchronized void initDownloadManager() {
        if (downloadManager == null) {
            // reading the static field makes sure the download index class is initialised
            Object da = f.e.a.b.d1.l_2.e_4;
            if (databaseProvider == null) {
                databaseProvider = new c(this);
            }
            b db = databaseProvider;
            f.e.a.b.d1.l_2 dai = new f.e.a.b.d1.l_2(db);
            // Entries from "actions" are imported with addNewMedia false; those from
            // "tracked_actions" with it true.
            upgradeActionFile("actions", dai, false);
            upgradeActionFile("tracked_actions", dai, true);

            f.e.a.b.j1.l0.b dc = getDownloadCache();
            String df = userAgent;
            u dsf = new u(df, null);
            l_2.a dfs = () -> new  f.e.a.b.j1.m0.b(keyBytes, new x());
            // This is a method reference, so each request builds a fresh data source over the
            // shared cache.
            j_2.a csf = this::createDataSource;
            f.e.a.b.d1.x discoverer = new f.e.a.b.d1.x(dc, dsf, dfs, csf, null);
            Object mi = r.n;

            m_2  fi = new m_2(discoverer);
            downloadManager = new r(this, dai, fi);
            l_2.a fd1 = createDataSourceFactory();
            r dm2 =   downloadManager;
            // dataRepository stays null until this method has run.
            dataRepository = new DataRepository(this, fd1, dm2);
        }
    }

    public j_2 createDataSource() {
        f.e.a.b.j1.l0.c csd = new f.e.a.b.j1.l0.c(getDownloadCache(), -1L, 20480);
        return new f.e.a.b.j1.m0.a(keyBytes, csd, new byte[32768]);
    }


    /**
     * A failed upgrade is logged and skipped, so startup goes on without those entries.
     */
    public final void upgradeActionFile(
            String fileName, f.e.a.b.d1.l_2 downloadIndex, boolean addNewMedia) {
        try {
            e.y.t.m1(new File(getStorageDir(), fileName), null, downloadIndex, true, addNewMedia);
        } catch (IOException e) {
            Log.e("DemoApplication", "Failed to upgrade action file: " + fileName, e);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        String dn = getApplicationContext().getPackageName();
        // If the package lookup fails, "?" is left in the user agent, giving "name/?".
        String vn = "?";
        try {
            vn = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        // This must be set before any data source or the download manager is built, because they
        // read it.
        userAgent = dn + "/" + vn + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib/2.10.5";
        SessionManager sm = SessionManager.getInstance(getApplicationContext());
        String key = (String) sm.apiKey;
        String secret = (String) sm.apiSecret;
        f0.b builder = new f0.b();
        l.q0.a logging = new l.q0.a();
        l.q0.a.a_2 al = l.q0.a.a_2.BASIC;
        j.q.b.e_2.f(al, "level");
        logging.b_3 = al;
        d0.a clientBuilder = new d0.a();
        clientBuilder.a(new AuthInterceptor(key, secret));
        clientBuilder.a(logging);
        // The same 120-second value is applied to three client settings.
        java.util.concurrent.TimeUnit tt = TimeUnit.SECONDS;
        j.q.b.e_2.f(tt, "unit");
        clientBuilder.z = l.p0.c.d("timeout", 120L, tt);
        tt = TimeUnit.SECONDS;
        j.q.b.e_2.f(tt, "unit");
        clientBuilder.A = l.p0.c.d("timeout", 120L, tt);
        tt = TimeUnit.SECONDS;
        j.q.b.e_2.f(tt, "unit");
        clientBuilder.y = l.p0.c.d("timeout", 120L, tt);
        d0 cl = new d0(clientBuilder);
        f_2.a cf = cl;
        builder.b = Objects.requireNonNull((f_2.a) Objects.requireNonNull(cf, "client == null"), "factory == null");
        builder.a("https://school.example/");
        f.e.d.j_2 gf = new f.e.d.j_2();
        n.k0.a.a gconf = new n.k0.a.a(gf);
        builder.d.add(Objects.requireNonNull(gconf, "factory == null"));
        f0 retrofit = builder.b();
        StudentApi createService = retrofit.b(StudentApi.class);
        portalService = createService;
        // Built through ApiClient rather than the builder above, from the same stored key and
        // secret.
        tutorialsService = ApiClient.getRetrofit((String) SessionManager.getInstance(getApplicationContext()).apiKey, (String) SessionManager.getInstance(getApplicationContext()).apiSecret).b(StudentApi.class);

        Context appContext = getApplicationContext();
        if (TutorialsDatabase.INSTANCE == null) {
            synchronized (TutorialsDatabase.class) {
                // The second check inside the lock stops two threads that both saw null from
                // building the database twice.
                if (TutorialsDatabase.INSTANCE == null) {
                    TutorialsDatabase.INSTANCE = TutorialsDatabase.buildDatabase(appContext);
                }
            }
        }
        database = TutorialsDatabase.INSTANCE;

        registerActivityLifecycleCallbacks(new AppLifecycleCallbacks(this));
    }

    /**
     * Falls back to the internal files dir when external storage is unavailable. The choice is
     * kept for the rest of the process.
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
