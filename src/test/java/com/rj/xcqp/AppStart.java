/*
 * Runs one test that walks from the splash screen to the main screen, following each screen's next
 * started activity and tapping skip on the guide. Native graphics mode and the fixed qualifier
 * make the decor view draw real pixels at a set size: 360dp at xxhdpi gives images 1080 pixels
 * wide. show copies each screen into a PNG and then prints its texts.
 */
package com.rj.xcqp;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.rj.xcqp.ui.activity.GuideActivity;
import com.rj.xcqp.ui.activity.MainActivity;
import com.rj.xcqp.ui.activity.SplashActivity;
import com.rj.xcqp.utils.SPManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * The README's start command: the stand-in server, then the launcher under Robolectric as a person
 * goes through it (the guide is skipped on a first run). Each screen is written to
 * target/start-N-Screen.png and its visible texts are printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppStart {
    private int shot;

    @Test
    public void start() throws IOException {
        System.out.println("stand-in server on port " + AppRun.server());
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show(screen);
        // Each screen before the main one must finish itself and start the next; otherwise await
        // times out after ten seconds.
        while (!(screen instanceof MainActivity)) {
            if (screen instanceof GuideActivity) {
                screen.findViewById(R.id.skip).performClick();
            }
            AppRun.await(screen::isFinishing);
            screen = AppRun.next(screen);
            show(screen);
        }
    }

    private void show(Activity activity) throws IOException {
        if (activity instanceof MainActivity) {
            // Waits until SPManager holds a non-empty H5 URL before drawing the main screen.
            AppRun.await(() -> !SPManager.getH5URL().isEmpty());
        }
        // A second of looper time lets pending layout and animations run before the capture.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // shot counts up once per screen, as in target/start-1-SplashActivity.png, so files sort
        // in visit order.
        String file = "target/start-" + (++shot) + "-" + activity.getClass().getSimpleName() + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + activity.getClass().getSimpleName() + " (" + file + ")");
        for (String text : AppRun.visibleTexts(root)) {
            System.out.println("   " + text);
        }
    }
}
