/*
 * Hosts a chat list in a single ChatFragment whose view type comes from the intent, or 200 when
 * the extra is absent. The toolbar title uses the chat-requests label for view type 202 and the
 * chats label for anything else. Back and Up handling mirrors ChatDetailActivity but sets no
 * result, and navigator state follows the activity's saved bundle.
 */
package in.melvivan.one.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;

import butterknife.BindView;

import com.google.android.material.appbar.MaterialToolbar;

import in.melvivan.one.R;
import in.melvivan.one.ui.fragment.ChatFragment;
import in.melvivan.one.ui.fragment.manager.FragmentNavigator;

public class ChatsActivity extends BaseActivity {

    @BindView(R.id.frame_main)
    FrameLayout mFrameLayout;

    @BindView(R.id.toolbar)
    public MaterialToolbar mToolBar;

    FragmentNavigator fragmentNavigator;

    public static final String EXTRA_VIEW_TYPE = "in.melvivan.one.ui.ChatsActivity.EXTRA_VIEW_TYPE";

    /**
     * The view type passes unchanged to ChatFragment; only 202 changes the title.
     */
    public static Intent newIntent(Context context, int viewType){
        Intent intent = new Intent(context, ChatsActivity.class);
        intent.putExtra(EXTRA_VIEW_TYPE, viewType);
        return  intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_toolbar_frame;
    }

    @Override
    protected String[] getRequiredExtraKeys() {
        // No extras are required, because onCreate defaults the view type to 200.
        return new String[0];
    }

    @Override
    public void onBackPressed() {
        fragmentNavigator.onBackPressed();
        Intent upIntent = NavUtils.getParentActivityIntent(this);
        // This reads as (a parent exists and Up needs a new task) or (this is the task root);
        // either case rebuilds the parent stack rather than just finishing.
        if (upIntent != null && NavUtils.shouldUpRecreateTask(this, upIntent)
                                                || isTaskRoot()) {
            // The activity is not part of the app's task, or we are at the
            // root of the task, so we need to create a new task with a back
            // stack that reaches the Up destination.
            TaskStackBuilder.create(this)
                    .addNextIntentWithParentStack(upIntent)
                    .startActivities();
        } else {
           finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getActivityComponent().inject(this);

        setSupportActionBar(mToolBar);

        fragmentNavigator.setContainerId(mFrameLayout.getId());

        int viewType = getIntent().getIntExtra(EXTRA_VIEW_TYPE, 200);

        // Only a fresh start adds the fragment; after recreation the navigator restores it from
        // the bundle.
        if(savedInstanceState == null) {
            fragmentNavigator.addFragment(
                    ChatFragment.newInstance(viewType, false));
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_arrow_left_24dp);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar()
                    .setTitle(getResources()
                            .getString(viewType == 202 ?
                                    R.string.label_screen_title_chat_requests :
                                    R.string.label_screen_title_chats));
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        fragmentNavigator.restoreState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        fragmentNavigator.saveState(outState);
    }
}
