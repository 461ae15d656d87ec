package com.beldaza.egs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldaza.egs.activities.MainActivity;
import com.beldaza.egs.activities.SplashActivity;
import com.beldaza.egs.activities.SubCategoriesActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Issue 4: from the launcher to the home categories, a tap on one, and a backend that cannot be reached. */
public class StartTest extends AppTest {
    private static final List<String> SEEDED = List.of("PUBG Mobile", "Google Play", "PlayStation");

    private static Activity next() {
        try {
            return startNext();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class, new Intent(app(), MainActivity.class)).setup().get();
    }

    /** The deepest shown view under root whose own text is the given text, or null. */
    private static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return root instanceof TextView && text.contentEquals(((TextView) root).getText()) ? root : null;
    }

    @Test
    public void launcherOpensHomeWithTheMainCategories() {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Activity[] main = new Activity[1];
        waitFor("the main screen", () -> (main[0] = next()) != null);
        assertTrue(main[0] instanceof MainActivity);
        assertTrue(splash.isFinishing());
        waitFor("the seeded categories on screen", () -> screenTexts(main[0]).containsAll(SEEDED));
    }

    @Test
    public void tappingACategoryOpensItsSubCategories() {
        MainActivity main = home();
        RecyclerView cats = main.findViewById(R.id.cats_recycle);
        waitFor("the category rows", () -> withText(cats, "Google Play") != null);
        View row = withText(cats, "Google Play");
        while (row.getParent() != cats) row = (View) row.getParent();
        row.performClick();

        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(SubCategoriesActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("CAT_ID"));
        assertEquals("Google Play", intent.getStringExtra("CAT_NAME"));
        Activity subs = next();
        waitFor("the sub categories of Google Play", () -> screenTexts(subs).containsAll(List.of("Google Play", "Gift Cards", "Subscriptions")));
    }

    @Test
    public void unreachableBackendOffersRetryThatReloads() {
        String noConnection = app().getString(R.string.no_connect);
        String retry = app().getString(R.string.retry_snackBar);
        MainActivity main;
        backend.setReachable(false);
        try {
            main = home();
            waitFor("the no-connection snackbar", () -> screenTexts(main).containsAll(List.of(noConnection, retry)));
            RecyclerView cats = main.findViewById(R.id.cats_recycle);
            assertEquals(0, cats.getChildCount());
            backend.setReachable(true);
            withText(main.findViewById(android.R.id.content), retry).performClick();
        } finally {
            backend.setReachable(true);
        }
        waitFor("the categories after Retry", () -> screenTexts(main).containsAll(SEEDED));
        waitFor("the snackbar to go", () -> !screenTexts(main).contains(noConnection));
    }
}
