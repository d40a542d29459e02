/*
 * Decodes images from a content Uri into downscaled RGB_565 bitmaps and rotates them by their EXIF
 * orientation. loadBitmapFromUri tries a file descriptor, then an input stream, then a file path;
 * each decoder first reads only the bounds, picks a power-of-two sample size with
 * calculateInSampleSize, and decodes again with it. rotateBitmapAccordingToExif is a separate step
 * applied to an already decoded bitmap. getRealPathFromUri always returns null, so the path routes
 * are never taken.
 */
package com.rj.xcqp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;

public class BitmapUtils {

    /**
     * Passing -1 for both sizes makes calculateInSampleSize use its 1024 by 1024 target.
     */
    public static Bitmap loadBitmapFromUri(Context context, Uri imageUri) throws IOException {
        return loadBitmapFromUri(context, imageUri, -1, -1);
    }

    /**
     * 从Uri加载Bitmap，并进行内存优化
     *
     * @param context   应用上下文
     * @param imageUri  图片的Uri
     * @param maxWidth  目标宽度，小于等于0时使用默认值1024
     * @param maxHeight 目标高度，小于等于0时使用默认值1024
     * @return 解码后的Bitmap，解码失败返回null
     * @throws IOException 读取图片失败时抛出异常
     */
    public static Bitmap loadBitmapFromUri(Context context, Uri imageUri, int maxWidth, int maxHeight) throws IOException {
        InputStream imageStream = null;
        ParcelFileDescriptor pfd = null;
        Bitmap resultBitmap = null;

        try {
            // 首先尝试通过FileDescriptor加载（适用于本地文件和部分ContentProvider）
            pfd = context.getContentResolver().openFileDescriptor(imageUri, "r");
            // Once a descriptor opens, its decode result is returned even if null; the stream
            // route is tried only when openFileDescriptor returns null, while a thrown
            // FileNotFoundException leaves the method instead of falling through.
            if (pfd != null) {
                FileDescriptor fd = pfd.getFileDescriptor();
                resultBitmap = decodeSampledBitmapFromFileDescriptor(fd, maxWidth, maxHeight);
                return resultBitmap;
            }

            // 如果无法通过FileDescriptor获取，尝试通过InputStream加载
            imageStream = context.getContentResolver().openInputStream(imageUri);
            // A resolver stream without mark support makes decodeSampledBitmapFromStream throw
            // IOException out of this method.
            if (imageStream != null) {
                resultBitmap = decodeSampledBitmapFromStream(imageStream, maxWidth, maxHeight);
                return resultBitmap;
            }

            // 尝试直接获取文件路径
            String path = getRealPathFromUri(context, imageUri);
            if (path != null) {
                resultBitmap = decodeSampledBitmapFromFile(path, maxWidth, maxHeight);
                return resultBitmap;
            }

            // Reached only when neither a descriptor nor a stream could be opened and no path was
            // found.
            throw new IOException("无法加载图片: 所有加载方法均失败");
        } finally {
            // 关闭资源
            if (imageStream != null) {
                // The finally block runs on every exit, including the early returns, so handles
                // are closed only after decoding has finished; a close failure is only logged and
                // does not replace the result.
                try {
                    imageStream.close();
                } catch (IOException e) {
                    Log.e("BitmapUtils", "关闭输入流失败", e);
                }
            }
            if (pfd != null) {
                try {
                    pfd.close();
                } catch (IOException e) {
                    Log.e("BitmapUtils", "关闭文件描述符失败", e);
                }
            }
        }
    }

    // 通过FileDescriptor解码Bitmap
    private static Bitmap decodeSampledBitmapFromFileDescriptor(FileDescriptor fd, int maxWidth, int maxHeight) {
        // 首先只解码图片尺寸
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decoding fills outWidth and outHeight without allocating
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFileDescriptor(fd, null, options);

        // 计算采样比例
        options.inSampleSize = calculateInSampleSize(options, maxWidth, maxHeight);

        // 使用采样比例解码Bitmap
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = Bitmap.Config.RGB_565; // 使用RGB_565减少一半内存占用
        options.inPurgeable = true;
        options.inInputShareable = true;

        // A null result for undecodable data is returned as is; loadBitmapFromUri does not try the
        // stream route after it.
        return BitmapFactory.decodeFileDescriptor(fd, null, options);
    }

    // 通过文件路径解码Bitmap（内存优化）
    private static Bitmap decodeSampledBitmapFromFile(String path, int maxWidth, int maxHeight) {
        // 首先只解码图片尺寸
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        // 计算采样比例
        options.inSampleSize = calculateInSampleSize(options, maxWidth, maxHeight);

        // 使用采样比例解码Bitmap
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inPurgeable = true;
        options.inInputShareable = true;

        // Same two-pass decode as the descriptor variant, reading the file by path twice.
        return BitmapFactory.decodeFile(path, options);
    }

    // 通过InputStream解码Bitmap（内存优化）
    private static Bitmap decodeSampledBitmapFromStream(InputStream is, int maxWidth, int maxHeight) throws IOException {
        // 需要mark/reset支持
        if (!is.markSupported()) {
            // The stream is read twice, for bounds and then for pixels, so it must be rewindable;
            // without mark support the method fails rather than decoding.
            throw new IOException("输入流不支持标记操作");
        }

        // 标记当前位置，预留足够空间
        is.mark(1024 * 1024);

        // 首先只解码图片尺寸
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // reset below succeeds only if this bounds pass read no more than the 1,048,576 bytes
        // marked above; otherwise it throws IOException.
        BitmapFactory.decodeStream(is, null, options);

        // 重置输入流到标记位置
        is.reset();

        // 计算采样比例
        options.inSampleSize = calculateInSampleSize(options, maxWidth, maxHeight);

        // 使用采样比例解码Bitmap
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inPurgeable = true;
        options.inInputShareable = true;

        // Decodes from the rewound position with the computed sample size.
        return BitmapFactory.decodeStream(is, null, options);
    }

    /**
     * 计算图片的采样比例
     *
     * @param options Bitmap选项
     * @param reqWidth 目标宽度
     * @param reqHeight 目标高度
     * @return 采样比例
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // 图片原始尺寸
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // A non-positive target, as sent by the two-argument loadBitmapFromUri, becomes 1024.
        if (reqWidth <= 0) reqWidth = 1024; // 设置一个默认值
        if (reqHeight <= 0) reqHeight = 1024; // 设置一个默认值

        // 计算最大的inSampleSize值，该值是2的幂且保持宽高都大于目标宽高
        if (height > reqHeight || width > reqWidth) {
            // Halving first keeps the decoded size at or above the target. Example: 4000 by 3000
            // with 1024 targets gives halves 2000 and 1500; at sample 1 both pass, so it becomes
            // 2; at 2, 1500 / 2 = 750 is below 1024, so 2 is returned and about 2000 by 1500 is
            // decoded. Failed bounds leave sizes at 0 or below, giving 1.
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // 计算最大的inSampleSize值，该值是2的幂且保持宽高都大于目标宽高
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                // The loop stops as soon as either halved dimension would drop below its target.
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * 根据EXIF信息旋转Bitmap
     *
     * @param context 应用上下文
     * @param bitmap 原始Bitmap
     * @param imageUri 图片的Uri
     * @return 旋转后的Bitmap
     */
    public static Bitmap rotateBitmapAccordingToExif(Context context, Bitmap bitmap, Uri imageUri) {
        try {
            ExifInterface exif;
            // ExifInterface can read from a stream from API 24, so the content is read directly;
            // older versions need a path and use the stream only when none is found.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try (InputStream in = context.getContentResolver().openInputStream(imageUri)) {
                    exif = new ExifInterface(in);
                }
            } else {
                String path = getRealPathFromUri(context, imageUri);
                if (path != null) {
                    exif = new ExifInterface(path);
                } else {
                    // Fallback when no file path is available
                    try (InputStream in = context.getContentResolver().openInputStream(imageUri)) {
                        exif = new ExifInterface(in);
                    }
                }
            }

            // A missing orientation tag reads as ORIENTATION_NORMAL and lands in the default
            // branch.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);

            // Matrix for rotation
            android.graphics.Matrix matrix = new android.graphics.Matrix();

            // Only 90, 180 and 270 degree rotations build a matrix; flipped or transposed
            // orientations return the same bitmap unrotated. A rotation returns a new bitmap and
            // leaves the original to the caller.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    matrix.postRotate(90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    matrix.postRotate(180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    matrix.postRotate(270);
                    break;
                default:
                    // No need to rotate
                    return bitmap;
            }

            // Create new rotated bitmap
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (Exception e) {
            Log.e("BitmapUtils", "处理EXIF信息失败", e);
            // Any exception while opening the stream or reading EXIF returns the input bitmap
            // unchanged.
            return bitmap; // Return original bitmap if error occurs
        }
    }

    /**
     * 从Uri获取真实文件路径（当前始终返回null）
     */
    private static String getRealPathFromUri(Context context, Uri contentUri) {
        return null;
    }
}
