/*
 * Hosts a ProfileFragment for a user, with view type 158, in the shared toolbar-and-frame layout.
 * The toolbar first shows the user name from the intent and switches to the display name when the
 * fragment calls onUserDataLoaded. The fragment navigator adds the fragment only on first creation
 * and saves and restores its own state with the activity's.
 */
package in.melvivan.one.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.google.android.material.appbar.MaterialToolbar;

import javax.inject.Inject;

import in.melvivan.data.api.model.UserData;
import in.melvivan.one.R;
import in.melvivan.one.ui.fragment.ProfileFragment;
import in.melvivan.one.ui.fragment.manager.FragmentNavigator;
import in.melvivan.one.util.ShareHelper;
import in.melvivan.one.util.ToastHelper;

/**
 * A user's broker holdings: the profile list of view type 158 under a toolbar that shows the
 * user's name once the profile has loaded.
 */
public class UserHoldingsActivity extends BaseActivity {

    /**
     * Both extras are declared required. The id is always written, as 0 when the caller had none.
     */
    private static final String EXTRA_USER_ID = "in.melvivan.one.ui.UserHoldingsActivity.EXTRA_USER_ID";
    private static final String EXTRA_USER_NAME = "in.melvivan.one.ui.UserHoldingsActivity.EXTRA_USER_NAME";

    @Inject
    FragmentNavigator fragmentHelper;
    @Inject
    ShareHelper shareHelper;
    @Inject
    ToastHelper messageHelper;

    /**
     * A null userId (a link that names only the user) is sent as 0, so the profile is looked up by
     * name.
     */
    public static Intent createIntent(Context context, Integer userId, String userName) {
        return new Intent(context, UserHoldingsActivity.class)
                .putExtra(EXTRA_USER_ID, userId == null ? 0 : userId)
                .putExtra(EXTRA_USER_NAME, userName);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_toolbar_frame;
    }

    @Override
    protected String[] getRequiredExtraKeys() {
        return new String[]{EXTRA_USER_ID, EXTRA_USER_NAME};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setSupportActionBar((MaterialToolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getIntent().getStringExtra(EXTRA_USER_NAME));
        }
        // The container must be set before addFragment, and it is set again on recreation so
        // restored state targets the same frame.
        fragmentHelper.setContainerId(R.id.frame_main);
        // On recreation the fragment manager restores the fragment, so it is added only on a fresh
        // start.
        if (savedInstanceState == null) {
            fragmentHelper.addFragment(ProfileFragment.newInstance(getIntent().getIntExtra(EXTRA_USER_ID, 0),
                    getIntent().getStringExtra(EXTRA_USER_NAME), 158));
        }
    }

    /**
     * Called by the hosted profile list once the user is loaded.
     */
    public void onUserDataLoaded(UserData data) {
        // Null data, or no action bar, leaves the name from the intent as the title.
        if (data != null && getSupportActionBar() != null) {
            getSupportActionBar().setTitle(data.displayName());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the navigator's state after the activity's.
        fragmentHelper.restoreState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the navigator's state into the same bundle.
        fragmentHelper.saveState(outState);
    }
}
