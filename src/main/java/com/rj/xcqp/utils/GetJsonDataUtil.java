/*
 * Reads JSON text into a String, either from an app asset by name (getJson, an instance method) or
 * from a file path (readLocalJson, static). Both print and swallow I/O errors and return whatever
 * was read, which may be an empty string.
 */
package com.rj.xcqp.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;

public class GetJsonDataUtil {
    public String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            // Lines are appended without their line breaks, so the result is the asset's text with
            // newlines removed; bytes are decoded with the platform default charset.
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        return stringBuilder.toString();
    }
    public static String readLocalJson(Context context, String dirName) {
        String jsonStr = "";
        try {
            // dirName is used as the full path of the file.
            File jsonFile = new File(dirName);
            //读取json
            FileInputStream fis = new FileInputStream(jsonFile);
            try {
                FileChannel fc = fis.getChannel();
                // Maps the whole file read-only in one piece, from offset 0 for fc.size() bytes,
                // and decodes it with the platform default charset.
                MappedByteBuffer byteBuffer = fc.map(
                        FileChannel.MapMode.READ_ONLY, 0, fc.size());
                jsonStr = Charset.defaultCharset().decode(byteBuffer)
                        .toString();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    // Closed in finally so the stream is released whether or not mapping or
                    // decoding failed; on such a failure jsonStr stays empty.
                    fis.close();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonStr;
    }
}
