package com.fennolor.tutorials;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Registered by BaseApp for the activities of the process; it keeps the application and takes no
 * action on the lifecycle events.
 */
public class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    public final BaseApp app;

    public AppLifecycleCallbacks(BaseApp app) {
        this.app = app;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
