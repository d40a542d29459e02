package xcqp.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Photo uploads under an object key (uploadOss), the stand-in for the app's Aliyun OSS bucket:
 * the image is kept in memory under its key. The older screens' uploads (uploadImage: a JSON array
 * of Base64 images) are kept under keys of their own and served back at their URLs.
 */
public class UploadApi {
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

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
            List<String> urls = new ArrayList<>();
            try {
                for (JsonElement e : JsonParser.parseString(r.field("images")).getAsJsonArray()) {
                    byte[] image = Base64.getDecoder().decode(e.getAsString());
                    if (image.length == 0) {
                        throw new Server.Failure("图片上传失败");
                    }
                    String key = "file/upload/" + (files.size() + 1) + ".jpg";
                    files.put(key, image);
                    server.handle(key, get -> new Server.Raw("image/jpeg", image));
                    urls.add(r.baseUrl + key);
                }
            } catch (JsonParseException | IllegalStateException | IllegalArgumentException e) {
                throw new Server.Failure("图片上传失败");
            }
            if (urls.isEmpty()) {
                throw new Server.Failure("图片上传失败");
            }
            return urls;
        });
    }

    /** How many files were uploaded. */
    public int count() {
        return files.size();
    }
}
