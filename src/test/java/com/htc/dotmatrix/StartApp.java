/*
 * Opens the settings activity with a launcher intent, brings it to the visible state and renders
 * its whole window into a PNG under target. draw() settles the main looper and uses the decor
 * view's laid-out size. save() does the rendering and file writing, and the cover runner reuses it
 * after laying out its own view.
 */
package com.htc.dotmatrix;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.htc.dotmatrix.ui.DotViewSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric as the launcher would, and draws the launcher screen into
 * target/launcher.png. Run it with the README's start command; the test suite leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Idles the looper first so posted layout work has run. The decor size comes from its last
     * layout, and createBitmap rejects a zero width or height, so the activity must already be
     * visible.
     */
    static File draw(Activity activity, String name) throws Exception {
        ShadowLooper.idleMainLooper();
        View decor = activity.getWindow().getDecorView();
        return save(decor, decor.getWidth(), decor.getHeight(), name);
    }

    /** Draws a laid-out view into target/name as a PNG and prints the file's path. */
    static File save(View view, int width, int height, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Resolved against the working directory, so target must already exist there or the stream
        // cannot open.
        File file = new File("target", name).getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Drawn to " + file);
        return file;
    }

    @Test
    public void launch() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.htc.dotmatrix");
        // setup() runs create, start and resume; visible() attaches the window so the decor gets a
        // size to draw at.
        Activity activity = Robolectric.buildActivity(DotViewSettingActivity.class,
                launcher.setClassName("com.htc.dotmatrix", DotViewSettingActivity.class.getName()))
                .setup().visible().get();
        draw(activity, "launcher.png");
    }
}
