/*
 * Both public methods run the same filter on the camera's supported sizes. First comes the
 * smallest gap between any size's shape and the surface's shape. Then every size within 0.05 of
 * that gap is kept, sorted by pixel count. Orientation plays no part, since both ratios are long
 * side over short side.
 */
package com.telnero.camera;

import android.hardware.Camera;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the camera sizes that suit a surface: those whose shape (long side over short side) is
 * nearest the surface's, largest first.
 */
public class AdapterSizeUtil {

    public List<Camera.Size> getAdapterPreviewSize(List<Camera.Size> sizes, int surfaceWidth, int surfaceHeight) {
        return adapt(sizes, surfaceWidth, surfaceHeight);
    }

    public List<Camera.Size> getAdapterPictureSize(List<Camera.Size> sizes, int surfaceWidth, int surfaceHeight) {
        return adapt(sizes, surfaceWidth, surfaceHeight);
    }

    private static List<Camera.Size> adapt(List<Camera.Size> sizes, int surfaceWidth, int surfaceHeight) {
        if (sizes == null || sizes.isEmpty()) {
            // Null or empty input comes back as it is, not as a new list.
            return sizes;
        }
        // Example: a 1080 by 1920 surface gives 1.778. Sizes 1920x1080 and 1280x720 (both 1.778)
        // are kept, largest first, while 640x480 (1.333) is dropped.
        double ratio = (double) Math.max(surfaceWidth, surfaceHeight) / Math.min(surfaceWidth, surfaceHeight);
        double best = Double.MAX_VALUE;
        for (Camera.Size size : sizes) {
            best = Math.min(best, Math.abs(shape(size) - ratio));
        }
        List<Camera.Size> fit = new ArrayList<>();
        for (Camera.Size size : sizes) {
            // Sizes within 0.05 of the nearest shape count as that shape.
            if (Math.abs(shape(size) - ratio) <= best + 0.05) {
                fit.add(size);
            }
        }
        fit.sort((a, b) -> b.width * b.height - a.width * a.height);
        return fit;
    }

    private static double shape(Camera.Size size) {
        return (double) Math.max(size.width, size.height) / Math.min(size.width, size.height);
    }
}
