package com.fennolor.tutorials.modules.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fennolor.tutorials.modules.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import testing.AppTestBase;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends AppTestBase {

    @Test
    public void launcherWithoutSessionReachesLogin() {
        launch();
        Activity login = next("the login screen");
        assertEquals(LoginActivity.class, login.getClass());
        List<String> texts = texts(login);
        assertTrue(texts.toString(), texts.size() >= 3);
    }
}
