package xcqp.server;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * What the app downloads: the H5 package (a zip of index.html and version.json; its version and
 * address go out with the config, and its page is also served at h5/) and the app update
 * (api/app/version, the APK at app/xcqp.apk). The published versions start from the seed; newer
 * ones are published with publishH5 / publishApp.
 */
public class UpdateApi {
    static final String H5_PACKAGE_NAME = "h5.zip";
    static final String H5_PACKAGE = "h5/" + H5_PACKAGE_NAME;
    static final String APK = "app/xcqp.apk";

    private final byte[] page;
    private int h5Version;
    private int appVersion;
    private String appContent;

    UpdateApi(Server server, JsonObject seed) {
        h5Version = seed.get("h5_version").getAsInt();
        appVersion = seed.get("app_version").getAsInt();
        appContent = seed.get("app_content").getAsString();
        try (InputStream in = UpdateApi.class.getResourceAsStream("h5/index.html")) {
            page = in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }

        server.handle("h5/", r -> new Server.Raw("text/html; charset=utf-8", page));
        server.handle(H5_PACKAGE, r -> new Server.Raw("application/zip", h5Package()));
        server.handle("api/app/version", r -> {
            JsonObject version = new JsonObject();
            version.addProperty("version_code", appVersion);
            version.addProperty("download_url", r.baseUrl + APK);
            version.addProperty("content", appContent);
            return version;
        });
        // The stand-in APK: its bytes name the version; it does not install.
        server.handle(APK, r -> new Server.Raw("application/vnd.android.package-archive",
                ("xcqp " + appVersion).getBytes(StandardCharsets.UTF_8)));
    }

    synchronized int h5Version() {
        return h5Version;
    }

    public synchronized void publishH5(int version) {
        h5Version = version;
    }

    public synchronized void publishApp(int version, String content) {
        appVersion = version;
        appContent = content;
    }

    private byte[] h5Package() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("index.html"));
            zip.write(page);
            zip.putNextEntry(new ZipEntry("version.json"));
            zip.write(("{\"version\":" + h5Version + "}").getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }
}
