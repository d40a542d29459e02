/*
 * Turns a runtime permission request into an Observable: requestMore checks each permission and
 * answers at once when all are held; otherwise it adds a RequestFragment that carries the emitter,
 * asks the system for the missing permissions and emits the combined result from its callback.
 * Each subscription gets exactly one Permission followed by completion, either from requestMore or
 * from the fragment.
 */
package com.rj.xcqp.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.Permission;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * Runtime permissions as an Observable for the pay screens.
 */
public class MRxPermissionsUtil {

    /**
     * Asks for the permissions not yet granted and emits one Permission for them all (its name
     * the names joined by ", ", granted only when every one is), then completes. The activity must
     * be a FragmentActivity.
     */
    public static Observable<Permission> requestMore(Activity activity, String[] permissions) {
        // The body runs on each subscription, so every subscriber triggers its own check and, if
        // needed, its own system request.
        return Observable.create(emitter -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            // An empty permissions array also takes this path: nothing is missing, so a granted
            // result is emitted without any dialog.
            if (missing.isEmpty()) {
                emit(emitter, permissions, true);
                return;
            }
            RequestFragment fragment = new RequestFragment();
            // The fields are set before the commit because commitNow runs the fragment's onCreate,
            // which reads them, before it returns.
            fragment.mPermissions = permissions;
            fragment.mMissing = missing.toArray(new String[0]);
            fragment.mEmitter = emitter;
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                    .add(fragment, "MRxPermissions").commitNow();
        });
    }

    private static void emit(ObservableEmitter<Permission> emitter, String[] permissions, boolean granted) {
        // The name covers every requested permission, including those already granted, although
        // only the missing ones were asked for.
        emitter.onNext(new Permission(TextUtils.join(", ", permissions), granted));
        emitter.onComplete();
    }

    /**
     * Headless fragment that asks the system once and removes itself with the answer.
     */
    public static class RequestFragment extends Fragment {
        String[] mPermissions;
        String[] mMissing;
        ObservableEmitter<Permission> mEmitter;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (mEmitter == null) {
                // Re-created by the system without its request: nothing to answer.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            // Only the missing permissions go to the system; the callback does not check request
            // code 1.
            requestPermissions(mMissing, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // A result array shorter than the request, such as an empty one from an interrupted
            // request, counts as denied. For example, asking for two permissions and getting
            // [GRANTED, DENIED] matches in length, but the second result makes granted false.
            boolean granted = grantResults.length == mMissing.length;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            // Allowing state loss lets the removal go through even after the activity has saved
            // its state.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            emit(mEmitter, mPermissions, granted);
        }
    }
}
