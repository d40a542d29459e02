/*
 * Checks the app's start from SplashActivity against the test server. On a first run the guide is
 * shown, and its skip button clears the guide flag and leads to MainActivity; on later runs the
 * splash goes straight to MainActivity. In both cases the main screen must have stored the
 * server's H5 address and a positive H5 version, and it must show the four tab labels.
 */
package com.rj.xcqp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.rj.xcqp.ui.activity.GuideActivity;
import com.rj.xcqp.ui.activity.MainActivity;
import com.rj.xcqp.ui.activity.SplashActivity;
import com.rj.xcqp.utils.SPManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void server() {
        AppRun.server();
    }

    private static SplashActivity launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppRun.await(splash::isFinishing);
        return splash;
    }

    private static void assertMainWithConfig(MainActivity main) {
        // The address may still be empty when the main screen opens, so the test waits for it
        // before comparing it with the server's port.
        AppRun.await(() -> !SPManager.getH5URL().isEmpty());
        assertEquals("http://127.0.0.1:" + AppRun.server() + "/h5/", SPManager.getH5URL());
        assertTrue(SPManager.getH5Version() > 0);
        List<String> texts = AppRun.visibleTexts(main.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("首页", "分类", "购物车", "我的")));
    }

    @Test
    public void firstRunGoesThroughTheGuideToTheMainScreen() {
        GuideActivity guide = AppRun.next(launch());
        // A fresh run starts with the guide flag set, and skip clears it; the second test sets the
        // flag false itself to get the later-run path.
        assertTrue(SPManager.getIsShowGuide());
        guide.findViewById(R.id.skip).performClick();
        assertFalse(SPManager.getIsShowGuide());
        assertMainWithConfig(AppRun.next(guide));
    }

    @Test
    public void laterRunGoesStraightToTheMainScreen() {
        SPManager.setIsShowGuide(false);
        MainActivity main = AppRun.next(launch());
        assertMainWithConfig(main);
        main.findViewById(R.id.tvMy).performClick();
        // Tapping the My tab selects its title and deselects the home title, while the VIN tab
        // button stays visible.
        assertTrue(main.findViewById(R.id.My_title).isSelected());
        assertFalse(main.findViewById(R.id.Index_title).isSelected());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_vin_code).getVisibility());
    }
}
