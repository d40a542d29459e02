/*
 * Generates an Android dimens.xml resource: main builds the whole XML text in memory, with entries
 * sp_0 to sp_49 and dp_0 to dp_999, then hands it to writeFile, which replaces the target file.
 */
package com.rj.xcqp.utils;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class CreateDimenTool {
    public static void main(String[] args) {
        StringBuilder sb = new StringBuilder();
        int spSize = 50;
        int dpSize = 1000;
        sb.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // Loop bounds are exclusive, so spSize 50 yields names sp_0 through sp_49, each valued in
        // sp.
        for (int i = 0; i < spSize; i++) {
            sb.append("<dimen name=\"sp_" + i + "\">").append(i).append("sp</dimen>").append("\n");
        }
        for (int i = 0; i < dpSize; i++) {
            sb.append("<dimen name=\"dp_" + i + "\">").append(i).append("dp</dimen>").append("\n");
        }
        sb.append("</resources>");
        // Relative to the working directory, so the tool must run from the project root or opening
        // the file fails and only a stack trace is printed.
        String path = "./app/src/main/res/values/dimens.xml";
        writeFile(path, sb.toString());
    }

    /**
     * 将字符串写入到文本文件中
     */
    public static void writeFile(String filePath, String content) {
        PrintWriter out = null;
        try {
            out = new PrintWriter(new BufferedWriter(new FileWriter(filePath)));
            out.println(content);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // out is null only if opening the file threw; closing flushes the buffered writer, without
        // which the text may never reach disk.
        if (out != null) {
            out.close();
        }
    }

    /**
     * Pads values under 100 with a single zero: 7 gives "07", 42 gives "042", 150 gives "150".
     */
    private static String change(int i) {
        if (i < 100) {
            return "0" + i;
        } else {
            return i + "";
        }

    }
}
