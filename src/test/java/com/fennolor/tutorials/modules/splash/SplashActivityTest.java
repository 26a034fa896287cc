/*
 * Tests the launcher screen's routing. With no session it goes to login, a stored session goes to
 * the dashboard, and a session without the LOGOUT flag is logged out once before login. It also
 * covers the remote config: a forced update above version 11 shows one UpdateDialogFragment,
 * Cancel continues to login, and Update opens the store page and clears the credentials. When the
 * config call fails, the cached config is used. Helpers rewrite the server's config, sign in
 * without creating the dashboard, count recorded requests by path and collect update dialogs.
 */
package com.fennolor.tutorials.modules.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.fennolor.lib_base.SessionManager;
import com.fennolor.tutorials.BaseApp;
import com.fennolor.tutorials.api.model.User;
import com.fennolor.tutorials.modules.dashboard.DashboardActivity;
import com.fennolor.tutorials.modules.login.LoginActivity;
import com.google.gson.JsonParser;
import com.vaa.eclass.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.ui.dashboard.DashboardFragment;
import app.update.UpdateDialogFragment;
import com.fennolor.tutorials.AppUtils;
import school.stub.SchoolServer;
import testing.AppTestBase;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends AppTestBase {

    @Test
    public void launcherWithoutSessionReachesLogin() {
        launch();
        Activity login = next("the login screen");
        assertEquals(LoginActivity.class, login.getClass());
        List<String> texts = texts(login);
        // Only checks that the login screen shows some content, at least three texts or hints, not
        // what they say.
        assertTrue(texts.toString(), texts.size() >= 3);
    }

    @Test
    public void forcedUpdateAboveVersion11ShowsOneDialogAndCancelGoesOnToLogin() {
        // Version 11 with ForceUpdate set shows no dialog, so an update prompt needs a config
        // version above 11.
        config(11, true, "Not shown");
        Activity splash = launch();
        assertEquals(LoginActivity.class, next("the login screen").getClass());
        assertTrue(dialogs(splash).isEmpty());

        config(12, true, "Version 12 is out");
        // Built through a controller instead of launch() so that the test can pause and resume
        // this same activity.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor("the update dialog", () -> !dialogs(controller.get()).isEmpty());
        controller.pause().resume();    // every resume fetches the config again
        // count() covers every api/Config request of this test, so the first launch's call is
        // counted along with the two resumes here.
        waitFor("the second config", () -> count("api/Config") == 3);
        List<UpdateDialogFragment> dialogs = dialogs(controller.get());
        // Still one dialog after the repeated fetch, so a second config response does not stack
        // another dialog.
        assertEquals(1, dialogs.size());
        assertTrue(texts(dialogs.get(0).requireView()).contains("Version 12 is out"));

        // Even for a forced update, Cancel continues to the login screen and removes the dialog.
        dialogs.get(0).requireView().findViewById(R.id.btnCancel).performClick();
        assertEquals(LoginActivity.class, next("the login screen").getClass());
        assertTrue(dialogs(controller.get()).isEmpty());
    }

    @Test
    public void updateLogsOutOpensTheStoreAndClearsTheCredentials() {
        // signIn() stores a session but leaves the dashboard uncreated, so the launch below starts
        // logged in.
        signIn("VA1001", "asha@123");
        config(12, true, "Update now");
        Activity splash = launch();
        waitFor("the update dialog", () -> !dialogs(splash).isEmpty());
        dialogs(splash).get(0).requireView().findViewById(R.id.btnUpdate).performClick();

        // started() only takes the recorded intent, so the store page is checked without being
        // opened.
        Intent store = started("the store page");
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString(), store.getDataString().endsWith("details?id=com.vaa.eclass"));
        // Logout runs asynchronously, so the server state is polled; the recorded logout must
        // carry the signed-in user.
        waitFor("the logout", () -> !server.isLoggedIn("VA1001"));
        assertEquals("VA1001", server.lastRequest("api/logout").user());
        SessionManager session = SessionManager.getInstance(splash);
        assertEquals("", session.token);
        assertEquals("", session.userName);
        assertEquals("", session.password);
    }

    @Test
    public void storedStudentSessionOpensTheDashboard() {
        signIn("VA1001", "asha@123");
        // The courseIds extra on the launcher intent is expected to reach the dashboard intent
        // unchanged.
        Intent launcher = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).putExtra("courseIds", "11");
        Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        Intent dashboard = started("the dashboard");
        assertEquals(DashboardActivity.class.getName(), dashboard.getComponent().getClassName());
        assertEquals(DashboardFragment.class.getName(), dashboard.getStringExtra(DashboardActivity.EXTRA_FRAGMENT));
        assertEquals("11", dashboard.getStringExtra("courseIds"));
        // A valid stored session must not trigger any logout request.
        assertEquals(0, count("api/logout"));
    }

    @Test
    public void staleSessionIsLoggedOutOnceThenLogin() {
        signIn("VA1001", "asha@123");
        // Clearing the flag makes the stored session look stale; the launch must then make exactly
        // one logout call and reach login.
        AppUtils.setLogoutFlag(RuntimeEnvironment.getApplication(), false);    // a session of a build that did not set LOGOUT
        launch();
        assertEquals(LoginActivity.class, next("the login screen").getClass());
        assertEquals(1, count("api/logout"));
        assertFalse(server.isLoggedIn("VA1001"));
        assertEquals("", SessionManager.getInstance(RuntimeEnvironment.getApplication()).token);
    }

    @Test
    public void failedConfigCallUsesTheCachedConfig() {
        // Replaces the client list with a single other client, so the config call is rejected;
        // with nothing cached yet, the app goes straight on with its default config.
        server.edit(data -> data.add("apiClients", JsonParser.parseString("[{\"key\": \"other\", \"secret\": \"x\"}]")));
        Activity splash = launch();    // nothing cached: the default config goes straight on
        assertEquals(LoginActivity.class, next("the login screen").getClass());
        assertTrue(dialogs(splash).isEmpty());

        // Restores the seed data so that the next launch fetches the version 12 config and caches
        // it.
        server.reset(seed());
        config(12, true, "Cached message");
        Activity cached = launch();
        waitFor("the update dialog", () -> !dialogs(cached).isEmpty());

        server.edit(data -> data.add("apiClients", JsonParser.parseString("[{\"key\": \"other\", \"secret\": \"x\"}]")));
        Activity offline = launch();
        waitFor("the cached update dialog", () -> !dialogs(offline).isEmpty());
        // The last config request was rejected with 401, so the dialog and its message came from
        // the cache.
        assertEquals(401, server.lastRequest("api/Config").status());
        assertTrue(texts(dialogs(offline).get(0).requireView()).contains("Cached message"));
    }

    /**
     * Replaces the server's whole config object. The message is placed into the JSON unescaped, so
     * it must contain no quote or backslash.
     */
    private static void config(int version, boolean forceUpdate, String message) {
        server.edit(data -> data.add("config", JsonParser.parseString(
                "{\"Version\": " + version + ", \"ForceUpdate\": " + forceUpdate + ", \"UpdateMessage\": \"" + message + "\"}")));
    }

    /** Signs in on the login screen the launcher reaches (as logIn, but the dashboard it opens is not created). */
    private static void signIn(String registrationNo, String password) {
        // Launches the app and submits the form through the base-class helper.
        submit(registrationNo, password);
        // Removes the dashboard intent from the queue without creating that activity, so later
        // started() or next() calls see only newer intents.
        started("the dashboard after login");
        LiveData<User> user = ((BaseApp) RuntimeEnvironment.getApplication()).database.userDao().getFirstUser();
        // An empty observer keeps the LiveData active so that its query runs; without one,
        // getValue would stay null.
        user.observeForever(u -> { });
        waitFor("the cached user", () -> user.getValue() != null);
    }

    private static Intent started(String what) {
        Intent[] next = new Intent[1];
        // The assignment inside the condition keeps the intent that ended the wait; each
        // getNextStartedActivity call removes that intent from the queue.
        waitFor(what, () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    private static int count(String path) {
        int n = 0;
        for (SchoolServer.Recorded r : server.requests()) {
            // Matches the whole path ignoring case. For example, two recorded api/config requests
            // and one api/logout give count("api/Config") == 2.
            n += r.path().equalsIgnoreCase(path) ? 1 : 0;
        }
        return n;
    }

    private static List<UpdateDialogFragment> dialogs(Activity activity) {
        List<UpdateDialogFragment> out = new ArrayList<>();
        // Searches only the activity's top-level fragments, not their children.
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof UpdateDialogFragment) {
                out.add((UpdateDialogFragment) f);
            }
        }
        return out;
    }
}
