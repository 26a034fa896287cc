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

import androidx.lifecycle.ViewModelProvider;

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
        launch();
        Activity login = next("the login screen");
        ((TextView) login.findViewById(R.id.etEmail)).setText(registrationNo);
        ((TextView) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        return next("the screen after login");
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
}
