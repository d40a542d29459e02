package xcqp.server;

import com.google.gson.JsonObject;

/**
 * The start's configuration (getTaabar): the h5 address (this server's own "h5/"), the tab bar from
 * the seed, and the published H5 package (UpdateApi).
 */
class ConfigApi {

    ConfigApi(Server server, JsonObject seed, UpdateApi update) {
        server.handle("api/config/index", r -> {
            JsonObject config = seed.deepCopy();
            config.addProperty("h5_url", r.baseUrl + "h5/");
            config.addProperty("h5_version", update.h5Version());
            config.addProperty("h5_version_download_url", r.baseUrl + UpdateApi.H5_PACKAGE);
            config.addProperty("h5_version_download_file_name", UpdateApi.H5_PACKAGE_NAME);
            return config;
        });
    }
}
