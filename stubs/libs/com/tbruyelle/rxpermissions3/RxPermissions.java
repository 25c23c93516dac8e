// Stand-in for RxPermissions (library not served by any registry): asks Android for runtime permissions through a headless fragment.
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

public class RxPermissions {
    private static final String TAG = "RxPermissionsFragment";

    private final FragmentManager fragmentManager;

    public RxPermissions(FragmentActivity activity) {
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    public RxPermissions(Fragment fragment) {
        this.fragmentManager = fragment.getChildFragmentManager();
    }

    /** Emits one Permission per name, in order: those already held at once, the others after the system asks the user. */
    public Observable<Permission> requestEach(String... permissions) {
        return Observable.create(emitter -> {
            RequestFragment fragment = (RequestFragment) fragmentManager.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new RequestFragment();
                fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
            }
            fragment.request(permissions, emitter);
        });
    }

    public static class RequestFragment extends Fragment {
        private final ActivityResultLauncher<String[]> launcher =
                registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);
        private ObservableEmitter<Permission> pending;

        void request(String[] permissions, ObservableEmitter<Permission> emitter) {
            List<String> missing = new ArrayList<>();
            for (String name : permissions) {
                if (ContextCompat.checkSelfPermission(requireContext(), name) == PackageManager.PERMISSION_GRANTED) {
                    emitter.onNext(new Permission(name, true, false));
                } else {
                    missing.add(name);
                }
            }
            if (missing.isEmpty()) {
                emitter.onComplete();
                return;
            }
            // Only one request can wait at a time. A second request made before the answer
            // replaces this emitter, so the first is never completed, whereas RxPermissions keeps
            // a separate subject for each permission.
            pending = emitter;
            launcher.launch(missing.toArray(new String[0]));
        }

        private void onResult(Map<String, Boolean> results) {
            ObservableEmitter<Permission> emitter = pending;
            pending = null;
            if (emitter == null) {
                return;
            }
            for (Map.Entry<String, Boolean> result : results.entrySet()) {
                boolean granted = Boolean.TRUE.equals(result.getValue());
                emitter.onNext(new Permission(result.getKey(), granted,
                        !granted && shouldShowRequestPermissionRationale(result.getKey())));
            }
            emitter.onComplete();
        }
    }
}
