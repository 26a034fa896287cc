package testing;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.tutorials.db.TutorialsDatabase;
import com.fennolor.tutorials.modules.splash.SplashActivity;
import com.vaa.eclass.R;

import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;

import school.stub.SchoolServer;

/**
 * Runs the app as a phone would, against the school API stand-in (stubs/server) on 127.0.0.1: one server per test
 * JVM (the app reads its base URL once), its data reset before each test.
 */
public abstract class AppTestBase {
    protected static SchoolServer server;

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = SchoolServer.start();
            System.setProperty("school.api.url", server.url());
            // Video files are served over HTTPS with a self-signed certificate: trust it as a phone would a real one.
            HttpsURLConnection.setDefaultSSLSocketFactory(SchoolServer.trustingSocketFactory());
        }
    }

    @Before
    public void resetServer() {
        server.reset(seed());
        // A phone has a device id; the login-status check sends it.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        // The manifest declares Picasso's provider; Robolectric installs no providers by itself.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** Static state outlives a test in Robolectric's shared sandbox: drop what holds the finished test's app. */
    @After
    public void clearStatics() throws ReflectiveOperationException {
        if (TutorialsDatabase.INSTANCE != null) {
            TutorialsDatabase.INSTANCE.close();
            TutorialsDatabase.INSTANCE = null;
        }
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
    }

    /** The data the server starts each test with. */
    protected String seed() {
        return System.getProperty(SchoolServer.SEED_PROPERTY, SchoolServer.DEFAULT_SEED);
    }

    /** Runs the main looper (and its delayed tasks) until the condition holds, waiting for the network meanwhile. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            ShadowLooper looper = shadowOf(Looper.getMainLooper());
            looper.idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("Timed out waiting for " + what);
            }
            looper.idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the launcher activity. */
    public static Activity launch() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /** Waits until the app starts an activity and creates it from that intent. */
    public static Activity next(String what) {
        Intent[] started = new Intent[1];
        waitFor(what, () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null);
        return start(started[0]);
    }

    /** From the launcher, signs in on the login screen; returns the activity the app opens after it. */
    public static Activity logIn(String registrationNo, String password) {
        submit(registrationNo, password);
        return next("the screen after login");
    }

    /** From the launcher, fills in the login screen and taps Login; returns the login screen. */
    public static Activity submit(String registrationNo, String password) {
        launch();
        Activity login = next("the login screen");
        ((TextView) login.findViewById(R.id.etEmail)).setText(registrationNo);
        ((TextView) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        return login;
    }

    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts of the shown views under the root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            } else if (hint != null && hint.length() > 0) {
                out.add(hint.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The added fragment of that type, searched through the activity's fragments and their children; null if none. */
    public static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        return fragment(((FragmentActivity) activity).getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            T found = type.isInstance(f) ? type.cast(f) : fragment(f.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The added fragment of that type under the manager (searched through children); null if none. */
    public static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        return fragment(manager, type);
    }

    /** Clicks the nearest clickable view around the shown text; false when the text is not shown. */
    public static boolean tap(View root, String text) {
        View view = withText(root, text);
        while (view != null && !view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view != null && view.performClick();
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The row of the list (or of a list nested in it) that shows the text. */
    public static View rowOf(View list, String text) {
        View view = withText(list, text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The last activity intent the app started since the previous call (the others are dropped); null if none. */
    public static Intent lastStarted() {
        Intent last = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            last = i;
        }
        return last;
    }
}
