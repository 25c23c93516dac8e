/*
 * Hosts a single chat conversation. Intents built by newIntent or newIntentWithQualification carry
 * the chatter id, name, thread id, an optional message and optionally a qualification status;
 * onCreate reads them back and hands them to a ChatFragment, which fragmentNavigator places in the
 * frame container. The toolbar shows the chatter name with a tinted badge for two status values,
 * and tapping the toolbar opens that chatter's profile. Back and Up both run through
 * onBackPressed, which notifies the navigator first and then either rebuilds the parent task stack
 * or finishes. Navigator state travels with the activity's saved bundle.
 */
package in.melvivan.one.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.material.appbar.MaterialToolbar;

import app.ui.ThemeAttrs;
import in.melvivan.data.api.model.HelpUsImproveFeedBackMetaData;
import in.melvivan.one.R;
import in.melvivan.one.ui.fragment.ChatFragment;
import in.melvivan.one.ui.fragment.manager.FragmentNavigator;

public class ChatDetailActivity extends BaseActivity {

    @BindView(R.id.frame_main)
    FrameLayout mFrameLayout;

    @BindView(R.id.toolbar)
    MaterialToolbar mToolBar;

    FragmentNavigator fragmentNavigator;

    /**
     * Each key is prefixed with the full class name, and onCreate reads each one back through the
     * same constant.
     */
    public static final String EXTRA_CHATTER_ID = "in.melvivan.one.ui.ChatDetailActivity.EXTRA_CHATTER_ID";
    public static final String EXTRA_CHATTER_NAME = "in.melvivan.one.ui.ChatDetailActivity.EXTRA_CHATTER_NAME";
    public static final String EXTRA_CHAT_THREAD_ID = "in.melvivan.one.ui.ChatDetailActivity.EXTRA_CHAT_THREAD_ID";
    public static final String EXTRA_CHAT_MESSAGE = "in.melvivan.one.ui.ChatDetailActivity.EXTRA_CHAT_MESSAGE";

    /**
     * Null or empty when the chat has no existing thread; onBackPressed uses this to decide
     * whether to set RESULT_OK.
     */
    String threadId = null;
    /**
     * Defaults to 0 when the extra is absent; it is passed both to ChatFragment and to the profile
     * screen on a toolbar tap.
     */
    int chatterId;
    String chatterName;
    /**
     * Stays 0 unless the intent carries the qualification extra; 0 matches neither badge value, so
     * the title then gets no icon.
     */
    private int qualificationStatus = 0;


    public static Intent newIntent(Context context, Integer chatterId, String chatterName,
                                   String threadId, String chatMessage){
        Intent intent = new Intent(context, ChatDetailActivity.class);
        intent.putExtra(EXTRA_CHATTER_ID, chatterId);
        intent.putExtra(EXTRA_CHATTER_NAME, chatterName);
        intent.putExtra(EXTRA_CHAT_THREAD_ID, threadId);
        intent.putExtra(EXTRA_CHAT_MESSAGE, chatMessage);
        return intent;
    }

    /**
     * Puts the same extras as newIntent plus the qualification status. The status goes under a key
     * in the UserProfileActivity namespace, and onCreate reads it with the identical literal, so
     * both strings must change together.
     */
    public static Intent newIntentWithQualification(Context context, Integer chatterId, String chatterName,
                                   String threadId, String chatMessage, Integer qualificationStatus){
        Intent intent = new Intent(context, ChatDetailActivity.class);
        intent.putExtra(EXTRA_CHATTER_ID, chatterId);
        intent.putExtra(EXTRA_CHATTER_NAME, chatterName);
        intent.putExtra(EXTRA_CHAT_THREAD_ID, threadId);
        intent.putExtra(EXTRA_CHAT_MESSAGE, chatMessage);
        intent.putExtra("in.melvivan.one.ui.UserProfileActivity.EXTRA_USER_QUALIFICATION_STATUS", qualificationStatus);
        return intent;
    }

    /**
     * Returns the plain name when the status is null. Otherwise it pads the name with four spaces
     * and, for status 7 or 17, places a 16dp verified icon over one padding space, tinted with
     * colorTextAccent or colorTintActive. Any other status yields the padded text with no icon.
     */
    private CharSequence buildTitleWithBadge(String userName, Integer qualificationStatus) {
        if (TextUtils.isEmpty(userName)) {
            userName = getString(R.string.label_user_name);
        }
        // Must stay before the comparisons below, which unbox qualificationStatus and would throw
        // on null.
        if (qualificationStatus == null) return userName;

        SpannableString spannableTitle = new SpannableString(userName + "    "); // Adding some space

        if (qualificationStatus == 7) {
            int size = getResources().getDimensionPixelSize(R.dimen.dimen_16dp);
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_frontpage_account_verified);
            drawable.setBounds(0, 0, size, size);
            drawable.setColorFilter(new PorterDuffColorFilter(ThemeAttrs.getThemeColor(this, R.attr.colorTextAccent), PorterDuff.Mode.SRC_IN));

            ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
            // The span covers only the second padding space. For "Ana" the text is "Ana    "
            // (length 7), and the icon replaces index 4, leaving one space before it and two
            // after.
            spannableTitle.setSpan(imageSpan, userName.length() + 1, userName.length() + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else if (qualificationStatus == 17) {
            int size = getResources().getDimensionPixelSize(R.dimen.dimen_16dp);
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_frontpage_account_verified);
            drawable.setBounds(0, 0, size, size);
            drawable.setColorFilter(new PorterDuffColorFilter(ThemeAttrs.getThemeColor(this, R.attr.colorTintActive), PorterDuff.Mode.SRC_IN));

            ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
            spannableTitle.setSpan(imageSpan, userName.length() + 1, userName.length() + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return spannableTitle;
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_chat_details;
    }

    @Override
    protected String[] getRequiredExtraKeys() {
        // Only the chatter id and name are listed; thread id, message and qualification status may
        // be absent, and onCreate falls back to null or 0 for them.
        return new String[]{ChatDetailActivity.EXTRA_CHATTER_ID, ChatDetailActivity.EXTRA_CHATTER_NAME};
    }

    @Override
    public void onBackPressed() {
        // The navigator handles back first, and the screen is then left whatever the navigator
        // did.
        fragmentNavigator.onBackPressed();
        Intent upIntent = NavUtils.getParentActivityIntent(this);
        // Because && binds tighter than ||, this reads as (a parent exists and Up needs a new
        // task) or (this is the task root); either case rebuilds the parent stack instead of
        // simply finishing.
        if (upIntent != null && NavUtils.shouldUpRecreateTask(this, upIntent)
                                                || isTaskRoot()) {
            // The activity is not part of the app's task, or we are at the
            // root of the task, so we need to create a new task with a back
            // stack that reaches the Up destination.
            TaskStackBuilder.create(this)
                    .addNextIntentWithParentStack(upIntent)
                    .startActivities();
        } else {
            // Only a chat opened without a thread id reports RESULT_OK; otherwise the caller gets
            // the activity default, RESULT_CANCELED.
            if (TextUtils.isEmpty(threadId)) {
                setResult(Activity.RESULT_OK);
            }
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // fragmentNavigator is used just below and nothing in this class assigns it, so this call
        // must come before the container id is set.
        getActivityComponent().inject(this);

        setSupportActionBar(mToolBar);

        // The navigator puts fragments into the bound frame, so mFrameLayout must already be bound
        // at this point.
        fragmentNavigator.setContainerId(mFrameLayout.getId());

        threadId = getIntent().getStringExtra(EXTRA_CHAT_THREAD_ID);

        chatterId = getIntent().getIntExtra(EXTRA_CHATTER_ID, 0);

        chatterName = getIntent().getStringExtra(EXTRA_CHATTER_NAME);

        String message = getIntent().getStringExtra(EXTRA_CHAT_MESSAGE);

        qualificationStatus = getIntent().getIntExtra("in.melvivan.one.ui.UserProfileActivity.EXTRA_USER_QUALIFICATION_STATUS",0);

        // On recreation the fragment comes back through onRestoreInstanceState, so adding it again
        // would stack a duplicate.
        if(savedInstanceState == null) {
            fragmentNavigator.addFragment(
                    ChatFragment.newInstance(chatterId, chatterName, threadId, message, 201, false));
        }

        // qualificationStatus is autoboxed here, so buildTitleWithBadge never receives null from
        // this call.
        updateToolbar(chatterName,qualificationStatus);
        setupToolbarClick();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_help_support, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Read before the switch because the help item needs the current fragment's event
        // category; any fragment that is not a ChatFragment falls back to an empty category.
        Fragment fragment = fragmentNavigator.getCurrentFragment();
        final int itemId = item.getItemId();
        switch (itemId) {
            case R.id.menu_help_support:
                String eventCategory = "";
                if (fragment instanceof ChatFragment) {
                    eventCategory = ((ChatFragment) fragment).getEventCategory();
                }
                openFeedbackScreen(HelpUsImproveFeedBackMetaData.create(eventCategory));
                return true;
            case R.id.menu_disclaimer:
                openDisclaimer();
                return true;
            // Up in the toolbar takes the same path as the back button, including the task-stack
            // rebuild and the result.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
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

    /**
     * Also stores the name in the field that onToolbarClick reads, so a later profile tap uses the
     * latest name. An empty name shows the generic chat-details title, so this call never reaches
     * the empty-name fallback in buildTitleWithBadge.
     */
    public void updateToolbar(String chatterName, Integer qualificationStatus) {
        this.chatterName = chatterName;
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_arrow_left_24dp);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar()
                    .setTitle(!TextUtils.isEmpty(chatterName)
                            ? buildTitleWithBadge(chatterName, qualificationStatus)
                            : getResources()
                            .getString(R.string.label_screen_title_chat_details));
        }
    }

    private void setupToolbarClick() {
        mToolBar.setOnClickListener(v -> {
            onToolbarClick(v);
        });
    }

    private void onToolbarClick(View v) {
        // Opens the profile with the current chatterId and chatterName, passing null as the last
        // argument.
        startActivity(UserProfileActivity.newIntent(ChatDetailActivity.this,
                chatterId, chatterName, null));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
