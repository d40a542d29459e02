/*
 * Downloads an APK from a URL on a background thread while a modal dialog shows the percentage,
 * then hands the file to the installer. downLoadApk builds and shows the dialog, then
 * getFileFromServer streams the response through writeFileFromIS. The progress callback of
 * writeFileFromIS updates the bar and label on the UI thread. The dialog fields are shared between
 * the UI and worker threads. progressDismiss closes the dialog and clears its field on both
 * success and failure.
 */
package com.rj.xcqp.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.rj.xcqp.R;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DownloadApk {
    private Dialog mProgressDialog;//进度条对话框
    private ProgressBar mProgress;
    private TextView mTvProgressCount;


    /**
     * Must run on the UI thread because it creates and shows the dialog. The dialog ignores back
     * presses and outside touches, so only progressDismiss closes it.
     */
    public void downLoadApk(Context context, String url) {
        mProgressDialog = new Dialog(context, R.style.FullHeightDialog);
        mProgressDialog.setContentView(R.layout.loading_dialog);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgress = mProgressDialog.findViewById(R.id.progressBar);
        mTvProgressCount = mProgressDialog.findViewById(R.id.tv_progress_count);
        mProgressDialog.setCancelable(false);
        mProgress.setMax(100);
        mProgressDialog.show();
        try {
            // A new single-thread executor is made for each call. The task shuts it down on both
            // the success path and the failure path.
            ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();
            singleThreadExecutor.execute(() -> {
                try {
                    File file = getFileFromServer(url);
                    AppUtils.installApp(file);
                    progressDismiss();
                    singleThreadExecutor.shutdown();
                } catch (Exception e) {
                    e.printStackTrace();
                    progressDismiss();
                    singleThreadExecutor.shutdown();
                }
            });
        } catch (Exception e) {
        }
    }


    /**
     * Called from the worker thread, so the dismissal is posted to the UI thread. Nulling the
     * field makes a second call do nothing.
     */
    private void progressDismiss() {
        ThreadUtils.runOnUiThread(() -> {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
            mProgressDialog = null;
        });
    }

    public File getFileFromServer(String path) throws Exception {
        URL url = new URL(path);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(5000);
        // Each download gets a new name from the current time, so earlier files are not
        // overwritten.
        File file = new File(PathUtils.getExternalDownloadsPath(), "xcqp_" + System.currentTimeMillis() + ".apk");
        // This is -1 when the server sends no length, and the size check below is then skipped.
        long max = conn.getContentLength();
        writeFileFromIS(file, conn.getInputStream(), bytesCount -> {
            // Percent of the total so far: 2,621,440 of 10,485,760 bytes gives 0.25 × 100 = 25,
            // shown as "25%".
            int i = Math.round((float) bytesCount / max * 100.0F);
            ThreadUtils.runOnUiThread(() -> {
                mProgress.setProgress(i);
                mTvProgressCount.setText(i + "%");
            });
        });
        // writeFileFromIS only prints IO errors, so a cut-off transfer shows up here as a size
        // mismatch. The partial file is deleted, and the exception makes downLoadApk dismiss the
        // dialog.
        if (max > 0 && file.length() != max) {
            file.delete();
            throw new IOException("Incomplete download: " + file.length() + "/" + max);
        }
        return file;
    }


    /**
     * Copies the stream to the file through a 512 KiB buffer. Both streams are closed in the
     * finally block, including the caller's input stream.
     */
    public static void writeFileFromIS(File file, InputStream is, OnProgressUpdateListener onProgressUpdateListener) {
        OutputStream os = null;
        try {
            os = new BufferedOutputStream(new FileOutputStream(file), 512 * 1024);
            if (onProgressUpdateListener == null) {
                byte data[] = new byte[512 * 1024];// 缓存数组
                int len;
                while ((len = is.read(data)) != -1) {
                    os.write(data, 0, len);
                }
            } else {
                // The listener gets 0 first, then the running byte total after each chunk, not the
                // chunk size.
                onProgressUpdateListener.onProgressUpdate(0);
                byte data[] = new byte[512 * 1024];// 缓存数组
                int len;
                int process = 0;
                while ((len = is.read(data)) != -1) {
                    os.write(data, 0, len);
                    process += len;
                    onProgressUpdateListener.onProgressUpdate(process);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public interface OnProgressUpdateListener {

        void onProgressUpdate(int byteCount);
    }

}
