/*
 * Requests contacts access, then queues a one-time contact sync and shows the discover list in the
 * frame. The presenter is attached and prepared in onCreate and released in onDestroy; its one
 * callback here is showError. If access is refused, the screen closes.
 */
package in.melvivan.one.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.android.material.appbar.MaterialToolbar;

import javax.inject.Inject;

import app.presenter.SettingPresenter;
import in.melvivan.one.R;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.ui.fragment.DiscoverFragment;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.worker.SyncContactsWorker;

/**
 * Finds friends from the phone's contacts: once the contacts permission is granted the contacts
 * are sent to the server by the sync worker, and the follow suggestions (view type 105) list the
 * people found.
 */
public class ConnectFriendsActivity extends BaseActivity implements SettingPresenter.SettingView {

    /**
     * Request code matched again in onRequestPermissionsResult.
     */
    private static final int REQUEST_CONTACTS = 21;

    @Inject
    SettingPresenter settingPresenter;
    @Inject
    ToastHelper toastHelper;

    /**
     * The screen needs no extras.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, ConnectFriendsActivity.class);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_toolbar_frame;
    }

    @Override
    protected String[] getRequiredExtraKeys() {
        return new String[0];
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setSupportActionBar((MaterialToolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.label_screen_title_find_friends);
        }
        settingPresenter.attachView(this);
        settingPresenter.prepare();
        // With access already granted, the list is added only on a first start; after recreation
        // the fragment manager restores the existing fragment. The sync is still queued on every
        // creation.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            onContactsAllowed(savedInstanceState == null);
        } else {
            // The answer arrives in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_CONTACTS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CONTACTS) {
            // An empty result, as when the request is interrupted, counts as a refusal and closes
            // the screen, as a denial does.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onContactsAllowed(true);
            } else {
                finish();
            }
        }
    }

    private void onContactsAllowed(boolean showList) {
        // Each call queues a fresh one-time sync, which WorkManager runs apart from this
        // activity's lifetime.
        WorkManager.getInstance(this).enqueue(OneTimeWorkRequest.from(SyncContactsWorker.class));
        if (showList) {
            // replace keeps at most one fragment in the frame.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame_main, DiscoverFragment.newInstance(105))
                    .commit();
        }
    }

    @Override
    public void showError(ErrorResponse error) {
        toastHelper.handleResponse(error);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Releases the presenter attached in onCreate.
        settingPresenter.release();
        super.onDestroy();
    }
}
