/*
 * Starts the app as a launcher would and follows it to the home screen. The launcher activity is
 * resolved from the manifest and built, and the first activity it asks for is taken as the main
 * screen. The test then waits until the categories list has rows whose pictures Glide finished
 * loading, prints the screen's texts, and draws the window into target/home.png.
 */
package com.beldaza.egs;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.Request;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): the backend stand-in on loopback, the manifest's launcher activity under
 * Robolectric, the app's own flow up to the home screen's categories; prints the screen's texts and
 * saves target/home.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTest {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        // Resolves from the manifest the activity answering MAIN with LAUNCHER in this package, so
        // the test follows whatever the manifest marks as the entry.
        ResolveInfo launcher = app().getPackageManager().resolveActivity(launch, 0);
        launch.setClassName(app(), launcher.activityInfo.name);
        Activity splash = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch)
                .setup().get();
        // A one-element array, because the lambda below can only assign to an effectively final
        // variable.
        Activity[] main = new Activity[1];
        waitFor("the main screen", () -> {
            try {
                // startNext gives null until the splash asks for an activity; its checked
                // exception cannot leave a BooleanSupplier, so it is rethrown as an
                // AssertionError.
                return (main[0] = startNext()) != null;
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        });
        RecyclerView cats = main[0].findViewById(R.id.cats_recycle);
        waitFor("the home categories", () -> cats.getAdapter() != null && cats.getAdapter().getItemCount() > 0);
        waitFor("the rows and their pictures", () -> {
            for (int i = 0; i < cats.getChildCount(); i++) {
                // Glide keeps each row image's Request in this view tag; a row counts as ready
                // only once that request is complete.
                Object load = cats.getChildAt(i).findViewById(R.id.itemImg).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
                if (!(load instanceof Request) || !((Request) load).isComplete()) return false;
            }
            // Needs at least one laid-out row, so an empty list does not pass.
            return cats.getChildCount() > 0;
        });
        System.out.println("Started " + splash.getClass().getSimpleName() + ", now on " + main[0].getClass().getSimpleName() + ":");
        for (String text : screenTexts(main[0])) System.out.println("  " + text);
        View decor = main[0].getWindow().getDecorView();
        // NATIVE graphics mode makes the draw produce real pixels; the bitmap has the decor view's
        // laid-out size.
        Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(picture));
        // FileOutputStream throws if the target directory does not exist; PNG is lossless, so the
        // quality of 100 has no effect.
        try (OutputStream out = new FileOutputStream("target/home.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/home.png");
    }
}
