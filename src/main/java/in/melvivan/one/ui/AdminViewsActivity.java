/*
 * Admin screen that hosts AdminViewsFragment in a toolbar-and-frame layout through
 * FragmentNavigator. onCreate binds the toolbar, gives the navigator the frame's id as its
 * container and adds the fragment only on a fresh start. Back and the up arrow both go through
 * onBackPressed, which lets the navigator handle back and then always finishes the activity.
 */
package in.melvivan.one.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.google.android.material.appbar.MaterialToolbar;

import in.melvivan.one.R;
import in.melvivan.one.ui.fragment.manager.FragmentNavigator;

import javax.inject.Inject;

public class AdminViewsActivity extends BaseActivity {

    @Inject
    FragmentNavigator fragmentManager;
    @BindView(R.id.frame_main)
    FrameLayout mFrameLayout;
    @BindView(R.id.toolbar)
    MaterialToolbar mToolBar;

    @Override
    public void onBackPressed() {
        // finish runs even if the navigator handled the back press, so back always leaves this
        // screen.
        fragmentManager.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setSupportActionBar(mToolBar);
        // The container id has to be set before showFragment so the navigator knows where to place
        // the fragment.
        fragmentManager.setContainerId(mFrameLayout.getId());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_arrow_left_24dp);
            getSupportActionBar().setTitle(R.string.label_screen_title_admin_views);
        }
        // After recreation the restored fragment is already present, so adding it again would
        // stack a duplicate.
        if (savedInstanceState == null) {
            fragmentManager.showFragment(AdminViewsFragment.newInstance());
        }
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, AdminViewsActivity.class);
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
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_empty, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow reuses onBackPressed.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
