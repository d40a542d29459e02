package com.rj.xcqp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.FileIOUtils;
import com.rj.xcqp.ui.activity.MainActivity;
import com.rj.xcqp.utils.Constants;
import com.rj.xcqp.utils.SPManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;

import xcqp.server.Server;

/** The H5 package: downloaded when missing or when the server publishes a newer version. */
@RunWith(RobolectricTestRunner.class)
public class H5PackageTest {
    private Server server;

    @Before
    public void server() throws IOException {
        AppRun.fresh();
        server = new Server();
        System.setProperty("xcqp.base_url", "http://127.0.0.1:" + server.start(0) + "/");
    }

    @After
    public void stop() {
        server.stop();
    }

    private static String version() {
        return FileIOUtils.readFile2String(Constants.H5Path_V);
    }

    @Test
    public void aNewerH5VersionIsDownloadedAndUnpacked() {
        Robolectric.buildActivity(MainActivity.class).setup();
        AppRun.await(() -> "{\"version\":1}".equals(version()));
        assertTrue(new File(Constants.H5Path, "index.html").isFile());
        assertFalse(new File(Constants.H5Path, "h5.zip").exists());

        server.update.publishH5(2);
        Robolectric.buildActivity(MainActivity.class).setup();
        AppRun.await(() -> "{\"version\":2}".equals(version()));
        assertEquals(2, SPManager.getH5Version());
    }
}
