package xcqp.server;

import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Photo uploads under an object key (uploadOss), the stand-in for the app's Aliyun OSS bucket:
 * the image is kept in memory under its key.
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
    }

    /** How many files were uploaded. */
    public int count() {
        return files.size();
    }
}
