/*
 * Runs the app's update flow against a local test server under Robolectric. The server publishes
 * app version 2 with a note, MainActivity starts, and the test waits for the dialog fragment
 * tagged "version" to show that note. It then recreates the activity to check that the offer
 * survives, taps install, and waits for two things: a file in the external downloads folder, and a
 * VIEW intent with the package-archive type. Each test gets a fresh app state and a server on a
 * free port, whose address reaches the app through the "xcqp.base_url" system property.
 */
package com.rj.xcqp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;
import com.rj.xcqp.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;

import xcqp.server.Server;

/** The app update: a newer version on the server is offered, downloaded and handed to the installer. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {
    private Server server;

    @Before
    public void server() throws IOException {
        AppRun.fresh();
        server = new Server();
        // Port 0 lets the server pick any free port; start returns the port actually bound, so the
        // base URL points at this run's server.
        System.setProperty("xcqp.base_url", "http://127.0.0.1:" + server.start(0) + "/");
        // The download writes to the external downloads path, so external storage is reported as
        // mounted first.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void aNewerAppVersionIsOfferedAndDownloaded() {
        server.update.publishApp(2, "修复购物车");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The offer appears only after the version check answers, so the test polls for the
        // fragment instead of asserting straight after setup.
        AppRun.await(() -> main.getSupportFragmentManager().findFragmentByTag("version") != null);
        Dialog offer = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("version")).getDialog();
        assertEquals("修复购物车", ((TextView) offer.findViewById(R.id.updata_content1)).getText().toString());
        // Turned while it is offered: the offer is shown again with its content and download.
        main.recreate();
        // After recreate the earlier Dialog belongs to the destroyed instance, so the dialog shown
        // last is looked up again.
        offer = ShadowDialog.getLatestDialog();
        assertEquals("修复购物车", ((TextView) offer.findViewById(R.id.updata_content1)).getText().toString());

        // The folder is created up front so the download has a target and list() below does not
        // return null for a missing directory.
        new File(PathUtils.getExternalDownloadsPath()).mkdirs();
        offer.findViewById(R.id.updata_install_the).performClick();
        AppRun.await(() -> new File(PathUtils.getExternalDownloadsPath()).list().length > 0);
        Intent[] install = new Intent[1];
        // The installer's intent, after any other screen started on the application.
        AppRun.await(() -> (install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && Intent.ACTION_VIEW.equals(install[0].getAction()));
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // Only names starting "xcqp_" count, so other files in the folder are ignored; exactly one
        // must exist, and its text must be "xcqp 2", the content served for version 2.
        File[] apks = new File(PathUtils.getExternalDownloadsPath()).listFiles((dir, name) -> name.startsWith("xcqp_"));
        assertEquals(1, apks.length);
        assertEquals("xcqp 2", FileIOUtils.readFile2String(apks[0]));
    }
}
