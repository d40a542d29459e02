package xcqp.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Photo uploads under an object key (uploadOss), the stand-in for the app's Aliyun OSS bucket:
 * the image is kept in memory under its key. The older screens' uploadImage sends a JSON array of
 * base64 images, each kept under a key of its own; the answer is their URLs.
 */
public class UploadApi {
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private int lastImage;

    UploadApi(Server server) {
        server.handle("api/upload/oss", r -> {
            server.users.require(r);
            String key = r.field("key");
            if (!key.matches("file/[\\w/.-]+\\.jpg") || key.contains("..")) {
                throw new Server.Failure("文件名不正确");
            }
            byte[] image;
            try {
                image = Base64.getDecoder().decode(r.field("image"));
            } catch (IllegalArgumentException e) {
                image = new byte[0];
            }
            if (image.length == 0) {
                throw new Server.Failure("图片上传失败");
            }
            files.put(key, image);
            return r.baseUrl + key;
        });
        server.handle("api/upload/images", r -> {
            server.users.require(r);
            List<byte[]> images = new ArrayList<>();
            try {
                for (JsonElement e : JsonParser.parseString(r.field("images")).getAsJsonArray()) {
                    images.add(Base64.getDecoder().decode(e.getAsString()));
                }
            } catch (RuntimeException e) {
                // Not a JSON array of base64 strings.
                images.clear();
            }
            if (images.isEmpty() || images.stream().anyMatch(image -> image.length == 0)) {
                throw new Server.Failure("图片上传失败");
            }
            List<String> urls = new ArrayList<>();
            for (byte[] image : images) {
                String key = "file/images/" + ++lastImage + ".jpg";
                files.put(key, image);
                urls.add(r.baseUrl + key);
            }
            return urls;
        });
    }

    /** How many files were uploaded. */
    public int count() {
        return files.size();
    }
}
