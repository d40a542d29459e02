package com.telnero.utils;

public class NV21ToARGBUtil {
    /**
     * Converts YUV420 NV21 data to ARGB8888 pixels.
     *
     * @param data   NV21 byte[] data
     * @param width  Width of the NV21 image
     * @param height Height of the NV21 image
     */

    public int[] convertYUV420_NV21toARGB8888(byte[] data, int width, int height) {
        int size = width * height;
        int u, v, y1, y2, y3, y4;

        // i walks the Y plane and the output pixels
        // k walks the interleaved V/U plane
        int[] pixles = new int[width * height];
        // Each step fills a 2x2 pixel block that shares one V/U pair. That is why both i and k
        // advance by 2.
        for (int i = 0, k = 0; i < size; i += 2, k += 2) {
            y1 = data[i] & 0xff;
            y2 = data[i + 1] & 0xff;
            y3 = data[width + i] & 0xff;
            y4 = data[width + i + 1] & 0xff;

            // NV21 stores V before U in each chroma pair.
            v = data[size + k] & 0xff;
            u = data[size + k + 1] & 0xff;
            v = v - 128;
            u = u - 128;

            pixles[i] = convertYUVtoARGB(y1, u, v);
            pixles[i + 1] = convertYUVtoARGB(y2, u, v);
            pixles[width + i] = convertYUVtoARGB(y3, u, v);
            pixles[width + i + 1] = convertYUVtoARGB(y4, u, v);

            // When a row pair is finished, this skips the second row, which was already written
            // through the width + i indexes.
            if (i != 0 && (i + 2) % width == 0)
                i += width;
        }
        return pixles;
    }


    private int convertYUVtoARGB(int y, int u, int v) {
        int r, g, b;

        // These are the usual YUV-to-RGB coefficients with chroma centred on 128. For example,
        // y=128, u=v=0 gives gray 128,128,128.
        r = y + (int) (1.402f * v);
        g = y - (int) (0.344f * u + 0.714f * v);
        b = y + (int) (1.772f * u);
        r = r > 255 ? 255 : r < 0 ? 0 : r;
        g = g > 255 ? 255 : g < 0 ? 0 : g;
        b = b > 255 ? 255 : b < 0 ? 0 : b;
        // Alpha is always set to 0xff, so every pixel is opaque.
        return 0xff000000 | (r << 16) | (g << 8) | b;
    }
}
