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
 * the image is kept in memory under its key. uploadImage hands in base64 images as a JSON array
 * and gets their URLs; they are kept under keys of their own.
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
            files.put(key, decode(r.field("image")));
            return r.baseUrl + key;
        });
        server.handle("api/upload/images", r -> {
            server.users.require(r);
            List<String> urls = new ArrayList<>();
            try {
                for (JsonElement image : JsonParser.parseString(r.field("images")).getAsJsonArray()) {
                    String key = "file/images/" + (files.size() + 1) + ".jpg";
                    files.put(key, decode(image.getAsString()));
                    urls.add(r.baseUrl + key);
                }
            } catch (JsonParseException | IllegalStateException | UnsupportedOperationException e) {
                throw new Server.Failure("图片上传失败");
            }
            if (urls.isEmpty()) {
                throw new Server.Failure("图片上传失败");
            }
            return urls;
        });
    }

    private static byte[] decode(String base64) throws Server.Failure {
        byte[] image;
        try {
            image = Base64.getDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            image = new byte[0];
        }
        if (image.length == 0) {
            throw new Server.Failure("图片上传失败");
        }
        return image;
    }

    /** How many files were uploaded. */
    public int count() {
        return files.size();
    }
}
