package com.zhihu.matisse;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Replacement for Matisse by Zhihu (not served): reads the result of a gallery pick (an
 * ACTION_GET_CONTENT / ACTION_PICK result: one Uri as its data, or several in its ClipData) as file
 * paths. A Uri that names no file is copied to the app's cache first (utilcode's UriUtils).
 */
public final class Matisse {

    private Matisse() {
    }

    /** The picked images' paths, in the order picked; those that cannot be read are left out. */
    public static List<String> obtainPathResult(Intent data) {
        // Matisse reads paths from a result extra its own picker fills; this stub reads the
        // ClipData or data Uri instead.
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        List<String> paths = new ArrayList<>();
        for (Uri uri : uris) {
            File file = UriUtils.uri2File(uri);
            if (file != null) {
                paths.add(file.getAbsolutePath());
            }
        }
        return paths;
    }
}
