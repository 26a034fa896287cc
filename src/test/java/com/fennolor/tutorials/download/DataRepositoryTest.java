package com.fennolor.tutorials.download;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vaa.eclass.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import testing.AppTestBase;

@RunWith(RobolectricTestRunner.class)
public class DataRepositoryTest extends AppTestBase {

    static Activity openVideosTab() {
        launch();
        Activity login = next("the login screen");
        ((TextView) login.findViewById(R.id.etEmail)).setText("VA1001");
        ((TextView) login.findViewById(R.id.etPassword)).setText("asha@123");
        login.findViewById(R.id.btnLogin).performClick();
        Activity dashboard = next("the dashboard");
        waitFor("the subjects", () -> texts(dashboard).contains("Physics"));
        tap(dashboard.getWindow().getDecorView(), "Physics");
        waitFor("the chapters", () -> texts(dashboard).contains("Electric Charges and Fields"));
        System.out.println(texts(dashboard));
        tap(dashboard.getWindow().getDecorView(), "Electric Charges and Fields");
        waitFor("the videos", () -> texts(dashboard).contains("Coulomb's Law"));
        System.out.println(texts(dashboard));
        return dashboard;
    }

    static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the shown text's nearest clickable view. */
    static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull(text, v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    /** The list row (RecyclerView item) that shows the text. */
    static View row(View root, String text) {
        View v = find(root, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    @Test
    public void explore() {
        openVideosTab();
    }
}
