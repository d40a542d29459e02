/*
 * Downloads a zip file from a URL into a folder, unpacks it there, deletes the archive and then
 * calls onOk. start names the local file after the URL's last path segment and queues the work on
 * one shared background thread, so jobs run one at a time in submission order. onOk runs on that
 * thread and only when both steps succeed; on failure nothing is called back.
 */
package com.rj.xcqp.utils;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ZipUtils;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.StringTokenizer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DownLoaderService {
    private static final ExecutorService executorService = Executors.newSingleThreadExecutor();

    public static void start(String url, String path, Interface inter) {
        String fileName = GetFileName(url);
        FileUtils.createOrExistsDir(path);
        try {
            executorService.execute(() -> {
                String localFilePath = path + fileName;
                // path is joined directly with the file name, so it must end with a separator.
                if (download(url, localFilePath) && unzip(localFilePath, path)) {
                    inter.onOk();
                }
            });
        } catch (Exception e) {
        }
    }

    private static String GetFileName(String url) {
        // Returns the text after the last slash, so a/b/site.zip gives site.zip, a query string
        // stays attached, a trailing slash gives the segment before it, and a URL without a slash
        // is returned whole.
        StringTokenizer st = new StringTokenizer(url, "/");//根据“/”分割字符串
        String s = url;
        while (st.hasMoreTokens()) {
            s = st.nextToken();
        }
        return s;
    }

    private static boolean download(String url, String path) {
        try {
            URL target = new URL(url);
            URLConnection conn = target.openConnection();
            return FileIOUtils.writeFileFromIS(path, conn.getInputStream());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private static boolean unzip(String zipFile, String targetPath) {
        try {
            ZipUtils.unzipFile(zipFile, targetPath);
        } catch (IOException e) {
            e.printStackTrace();
            FileUtils.delete(zipFile);
            return false;
        }
        // The archive is removed after a successful unzip as well as after an IOException.
        FileUtils.delete(zipFile);
        return true;
    }

    public interface Interface {
        public void onOk();
    }
}
