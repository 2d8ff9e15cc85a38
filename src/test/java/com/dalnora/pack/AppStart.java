/*
 * Launches the app through AppDriver.start on a 360 × 720 dp screen with native graphics and
 * records what home shows. The activity's class name and the text of every shown, non-empty
 * TextView go to target/app-start.txt and to standard output. The drawn window goes to
 * target/app-start.png.
 */
package com.dalnora.pack;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The app's start under Robolectric (README: "Start the app"): launches it, follows it to its home
 * screen and keeps what that shows in target/app-start.txt and target/app-start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class AppStart {

    @Test
    public void run() throws IOException {
        Activity home = AppDriver.start();
        View root = home.getWindow().getDecorView();
        StringBuilder text = new StringBuilder(home.getClass().getName()).append('\n');
        collect(root, text);
        // Files.write does not create the target directory, so it must already exist.
        Files.write(new File("target/app-start.txt").toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        // The window is drawn at the decor view's laid-out size.
        Bitmap window = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(window));
        // The window goes on the screen, which is black where it is clear (a video view leaves
        // its area to the video's surface).
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing the window over a black bitmap turns its clear pixels black, so the PNG shows
        // what a screen would, with no transparency.
        bitmap.eraseColor(android.graphics.Color.BLACK);
        new Canvas(bitmap).drawBitmap(window, 0, 0, null);
        try (FileOutputStream out = new FileOutputStream("target/app-start.png")) {
            // PNG is lossless and ignores the quality value of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.print(text);
    }

    private static void collect(View view, StringBuilder out) {
        // isShown needs the view and all its ancestors visible, so a hidden parent drops its whole
        // subtree. Unlike AppDriver.textOf, empty texts are skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
