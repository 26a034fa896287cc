/*
 * Launches the app from SplashActivity and prints each screen it reaches. When the start.user
 * property is set, it logs in with that user and start.password and prints the next screen too.
 * show() polls a screen until its texts stop changing, then prints the visible fragment tree, and
 * save() draws the last activity's window into a PNG. Native graphics mode makes the drawing
 * produce real pixels at the configured 360 by 640 dp xhdpi size.
 */
package start;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.vaa.eclass.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import testing.AppTestBase;

/**
 * The start command (README): the app starts from its launcher against the school API stand-in, as a phone would,
 * and each screen it reaches is printed; the last one is saved as target/start/screen.png. With -Dstart.user and
 * -Dstart.password it logs in on the login screen. Not part of the test run (pom excludes it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTestBase {

    @Test
    public void start() throws IOException {
        System.out.println("School API stand-in: " + server.url());
        Activity activity = launch();
        show(activity);
        activity = next("the screen after the splash");
        show(activity);
        String user = System.getProperty("start.user");
        // Without start.user, the run ends at the screen after the splash; start.password defaults
        // to empty.
        if (user != null) {
            ((EditText) activity.findViewById(R.id.etEmail)).setText(user);
            ((EditText) activity.findViewById(R.id.etPassword)).setText(System.getProperty("start.password", ""));
            activity.findViewById(R.id.btnLogin).performClick();
            activity = next("the screen after logging in");
            show(activity);
        }
        save(activity);
    }

    /** Prints the activity, its shown fragments and texts once the screen has stopped changing. */
    private static void show(Activity activity) {
        List<String> previous = new ArrayList<>();
        // Stops after five identical readings in a row or after 100 rounds. At 200 ms per round,
        // that means about one second of no change, or about 20 seconds at most.
        for (int stable = 0, i = 0; stable < 5 && i < 100; i++) {
            // A condition that is already true makes waitFor only run the main looper once,
            // without waiting.
            waitFor("the screen", () -> true);
            sleep();
            List<String> now = texts(activity);
            // Any change resets the counter. The first round compares with an empty list, so a
            // screen that shows no text counts as stable from the start.
            stable = now.equals(previous) ? stable + 1 : 0;
            previous = now;
        }
        System.out.println("== " + activity.getClass().getSimpleName());
        if (activity instanceof FragmentActivity) {
            fragments(((FragmentActivity) activity).getSupportFragmentManager(), "   ");
        }
        // Prints the last reading, either the stable one or the one taken at the round limit.
        System.out.println("   texts: " + previous);
    }

    /**
     * Recurses into the child managers of visible fragments only, indenting three more spaces for
     * each level.
     */
    private static void fragments(FragmentManager manager, String indent) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment.isVisible()) {
                System.out.println(indent + "fragment " + fragment.getClass().getSimpleName());
                fragments(fragment.getChildFragmentManager(), indent + "   ");
            }
        }
    }

    private static void save(Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the laid-out decor view's size; for example, 360 by 640 dp at xhdpi's
        // factor of 2 gives 720 by 1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/start/screen.png");
        // Creates target/start if it is missing; an existing screen.png is overwritten.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file.getAbsolutePath());
    }

    private static void sleep() {
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            // An interruption fails the run instead of being swallowed.
            throw new AssertionError(e);
        }
    }
}
