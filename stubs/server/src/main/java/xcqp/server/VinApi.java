package xcqp.server;

/**
 * VIN recognition (getVinCode): this server cannot read images, so every image is answered "not
 * recognised" (status 0), pointing the user to the typed 17-character VIN, the app's other path.
 */
class VinApi {

    VinApi(Server server) {
        server.handle("api/vin/recognize", r -> {
            if (r.field("image_base64").isEmpty()) {
                throw new Server.Failure("未收到图片");
            }
            throw new Server.Failure("未能识别图片中的VIN码，请手动输入17位VIN码");
        });
    }
}
