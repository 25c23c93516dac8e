/*
 * Shows one community's details. It reads the channel id, name and label passed through newIntent,
 * hands them to the injected ChannelPubPresenter and asks it to fetch details, then renders
 * whatever the presenter returns in showChannel. The presenter drives the screen through the
 * ChannelPubView callbacks: the swipe-refresh spinner for loading, a modal progress dialog through
 * showAlertProgress, showError for failures, and onFollowed/onUnfollowed for analytics. Long
 * descriptions are truncated at 260 characters and switch between short and full forms on tap, and
 * web addresses are made clickable again after every text change. Presenter state is saved and
 * restored along with the activity's instance state, and the view is detached from the presenter
 * in onDestroy.
 */
package in.melvivan.one.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.MaterialToolbar;

import javax.inject.Inject;

import app.presenter.ChannelPubPresenter;

import in.melvivan.data.api.model.AnalyticsData.AmplitudeEvent;
import in.melvivan.data.api.model.AnalyticsData.AnalyticsEvent;
import in.melvivan.data.api.model.AnalyticsData.FirebaseEvent;
import in.melvivan.data.api.model.ChannelData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.one.R;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.util.BundleJsonUtils;
import in.melvivan.one.util.DialogUtils;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;

import app.ui.ThemeAttrs;

import com.klinker.android.link_builder.LinkBuilder;

public class CommunityDetailActivity extends BaseActivity implements ChannelPubPresenter.ChannelPubView,
        View.OnClickListener {

    /**
     * Intent extra keys, prefixed with the class name so they are unlikely to clash with other
     * screens' extras. newIntent writes all three, and getRequiredExtraKeys returns the same
     * three.
     */
    private static final String EXTRA_CHANNEL_ID = "in.melvivan.one.ui.CommunityDetailActivity.EXTRA_CHANNEL_ID";
    private static final String EXTRA_CHANNEL_NAME = "in.melvivan.one.ui.CommunityDetailActivity.EXTRA_CHANNEL_NAME";
    private static final String EXTRA_CHANNEL_LABEL = "in.melvivan.one.ui.CommunityDetailActivity.EXTRA_CHANNEL_LABEL";

    /**
     * Hidden in onCreate and made visible only at the end of showChannel, so no empty details show
     * while the first fetch runs.
     */
    @BindView(R.id.container_community_info)
    LinearLayout mCommunityInfoContainer;

    @BindView(R.id.image_button_join_channel)
    ImageButton mJoinChannelImageButton;

    /**
     * Hidden on every showChannel call.
     */
    @BindView(R.id.container_follow_channel)
    LinearLayout mFollowChannelContainer;

    /**
     * Its refreshing spinner is the presenter's showProgress/hideProgress indicator, and pulling
     * it runs fetchDetails again.
     */
    @BindView(R.id.swipe_refresh_container)
    SwipeRefreshLayout mSwipeRefreshContainer;

    @BindView(R.id.toolbar)
    MaterialToolbar mToolBar;

    @Inject
    ChannelPubPresenter communityPresenter;

    @Inject
    ToastHelper errorHandler;

    @BindView(R.id.text_channel_description)
    TextView mChannelDescriptionTextView;

    @BindView(R.id.text_join_channel)
    TextView mJoinChannelTextView;

    /**
     * Created in onCreate, so showAlertProgress and hideAlertProgress rely on onCreate having run.
     * It is dismissed in onDestroy.
     */
    private ProgressDialog progressDialog;

    private String channelName;
    private String channelLabel;
    /**
     * The text actually shown: the channel's description, or its name when the description is
     * empty. onChannelDescriptionClick rebuilds the view from this value.
     */
    private String channelDescription;
    private int channelId;

    /**
     * Records which form a long description shows. It is false after showChannel (truncated, with
     * the view-more suffix) and true after a tap switches to the full text with the view-less
     * suffix, so true means the full text is shown.
     */
    private boolean descriptionCollapsed;

    @Inject
    CacheSharedPreferences cacheSharedPreferences;

    @Inject
    AnalyticsTracker analyticsTracker;

    /**
     * Builds the launch intent with all three extras that onCreate reads. If the id is missing,
     * onCreate reads it as 0.
     */
    public static Intent newIntent(Context context, int channelId, String channelName, String channelLabel) {
        Intent intent = new Intent(context, CommunityDetailActivity.class);
        intent.putExtra(EXTRA_CHANNEL_ID, channelId);
        intent.putExtra(EXTRA_CHANNEL_NAME, channelName);
        intent.putExtra(EXTRA_CHANNEL_LABEL, channelLabel);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_community_details;
    }

    @Override
    protected String[] getRequiredExtraKeys() {
        return new String[]{EXTRA_CHANNEL_ID, EXTRA_CHANNEL_NAME, EXTRA_CHANNEL_LABEL};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before setView, because communityPresenter and the other @Inject
        // fields are null until it runs.
        getActivityComponent().inject(this);
        setSupportActionBar(mToolBar);
        communityPresenter.setView(this);
        // When an extra is absent, the id falls back to 0 and the strings to null.
        channelId = getIntent().getIntExtra(EXTRA_CHANNEL_ID, 0);
        channelName = getIntent().getStringExtra(EXTRA_CHANNEL_NAME);
        channelLabel = getIntent().getStringExtra(EXTRA_CHANNEL_LABEL);

        mCommunityInfoContainer.setVisibility(View.GONE);
        // The presenter receives the channel identity before fetchDetails runs below. The trailing
        // 2 is the same value passed to the publisher analytics helpers in this class.
        communityPresenter.initialize(channelId, channelName, channelLabel, 2);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_arrow_left_24dp);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // Uses the label as the title, falling back to the generic screen title when the label
            // is null or empty.
            getSupportActionBar().setTitle(
                    !TextUtils.isEmpty(channelLabel) ?
                            channelLabel :
                            getResources().getString(R.string.label_screen_title_community_details));
        }
        progressDialog = DialogUtils.createProgressDialog(this, getString(R.string.dialog_msg_processing),
                false);
        // Performs the first load. The swipe listener below repeats the same call for manual
        // refreshes.
        communityPresenter.fetchDetails();
        mSwipeRefreshContainer.setProgressBackgroundColorSchemeColor(ThemeAttrs.getThemeColor(this, R.attr.colorPrimaryVariant));
        mSwipeRefreshContainer.setColorSchemeResources(R.color.google_blue,
                R.color.google_red,
                R.color.google_green);
        mSwipeRefreshContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                communityPresenter.fetchDetails();
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_empty, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        // Detaches this view from the presenter, then dismisses any open dialog so its window does
        // not outlive the activity.
        communityPresenter.detachView();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @OnClick
    public void onLeaderBoardClick() {
        // Logs a Firebase event with the channel id and name, plus a category/action/label event
        // labelled "id - name". It then opens the leader board for this channel, passing 0 as the
        // last argument.
        Bundle bundle = AnalyticsTracker.publisherBundleDefault(channelId, channelName,
                2);
        bundle.putString("origin", "community_details");
        bundle.putString("item_category", "community");

        analyticsTracker.trackFirebaseAnalytics(
                FirebaseEvent.ofNameAndBundle("leader_board_click", bundle),
                AnalyticsEvent.ofCategoryActionLabel("community_details",
                        "leader_board_click",
                        channelId + " - " + channelName));

        startActivity(LeaderBoardActivity.newIntent(
                this,
                channelId,
                channelName,
                channelLabel,
                0
        ));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The toolbar's up arrow behaves like the back button, which here just finishes the
            // activity.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Hands the bundle written by onSaveInstanceState back to the presenter before the default
        // restore runs.
        if (savedInstanceState != null && communityPresenter != null) {
            communityPresenter.restoreState(savedInstanceState);
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs a screen view, keyed by channel id, on every resume, including returns from the
        // leader board or the guidelines page.
        Bundle bundle = AnalyticsTracker.pubBundle(channelId, 2);
        analyticsTracker.trackScreenViewBundle("community_details",
                "sv_forum_details",
                getLocalClassName(),
                bundle);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The presenter writes its own state into the same bundle the activity saves, and
        // restoreState reads it back.
        communityPresenter.saveState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void showProgress() {
        mSwipeRefreshContainer.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        mSwipeRefreshContainer.setRefreshing(false);
    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of running the default back handling.
        finish();
    }

    @Override
    public void showAlertProgress() {
        progressDialog.show();
    }

    @Override
    public void hideAlertProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void showError(ErrorResponse errorResponse) {
        errorHandler.handleResponse(errorResponse);
    }

    @Override
    public void showChannel(ChannelData channelData) {
        // Falls back to the channel name when the description is null or empty, so
        // channelDescription is empty only when the name is empty too.
        channelDescription = !TextUtils.isEmpty(channelData.getDescription()) ?
                channelData.getDescription() : channelData.getName();
        mChannelDescriptionTextView.setText("");

        // Sub-type 17 descriptions are split at the literal "Industry". For example, "Makes tools
        // Industry Hardware" becomes "Makes tools ", a new line, and the industry label formatted
        // with " Hardware". Text after a second "Industry" is dropped. A description ending in
        // "Industry" stays unchanged, because split discards the trailing empty part. This branch
        // never truncates or linkifies.
        if (channelData.getSubType() == 17) {
            String[] descriptionParts = channelDescription.split("Industry");
            if (descriptionParts.length > 1) {
                channelDescription = descriptionParts[0] + "\n" + getString(R.string.label_industry_sub_meta,
                        descriptionParts[1]);
            }
            mChannelDescriptionTextView.setText(channelDescription);
        }
        else if (!TextUtils.isEmpty(channelDescription)){
            // Long descriptions are cut at 260 characters with a highlighted "view more" suffix
            if (channelDescription.length() >= 260) {
                // For a 300-character description, the text becomes the first 260 characters plus
                // the view-more suffix. The accent colour runs from index 261 to the end and the
                // underline from 263 to the end. The flag is reset so the next tap shows the full
                // text.
                String  text = channelDescription.substring(0, 260) +
                        getString(R.string.label_dot_dot_dot_view_more);
                Spannable spannable = new SpannableString(text);
                spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_accent)),
                        261,
                        text.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new UnderlineSpan(),
                        263,
                        text.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mChannelDescriptionTextView.setText(spannable);
                descriptionCollapsed = false;
            }
            else {
                // Descriptions under 260 characters are shown in full. Tapping them does not
                // toggle anything; it only sets the same text again.
                mChannelDescriptionTextView.setText(channelDescription);
            }
            // Make web addresses in the description clickable
            LinkBuilder.on(mChannelDescriptionTextView)
                    .addLink(ViewHelper.linkify(
                            this,
                            null,
                            "(https?:\\/\\/(?:www\\.|(?!www))[a-zA-Z0-9][a-zA-Z0-9-]+[a-zA-Z0-9]\\.[^\\s]{2,}|www\\.[a-zA-Z0-9][a-zA-Z0-9-]+[a-zA-Z0-9]\\.[^\\s]{2,}|https?:\\/\\/(?:www\\.|(?!www))[a-zA-Z0-9]+\\.[^\\s]{2,}|www\\.[a-zA-Z0-9]+\\.[^\\s]{2,})",
                            R.style.TextAppearance_Body_Accent))
                    .build();
        }
        else {
            // Reached only when both the description and the name are null or empty.
            mChannelDescriptionTextView.setText("");
        }

        // The follow container is hidden on every render, and the details container hidden in
        // onCreate is revealed.
        mFollowChannelContainer.setVisibility(View.GONE);
        mCommunityInfoContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUnfollowed(int id, String name) {
        // Sends one trackEvent carrying three forms of the leave action: a Firebase event, a
        // category/label event with publisher dimensions, and an Amplitude "remove_instrument"
        // event. The Amplitude origin here is the screen-view name "sv_forum_details".
        Bundle bundle = AnalyticsTracker.publisherBundleDefault(id, name,
                2);
        bundle.putString("origin", "community_details");
        bundle.putString("item_category", "community");

        Bundle amplitudeBundle = AnalyticsTracker.pubBundle(id,
                2);
        amplitudeBundle.putString("origin", "sv_forum_details");

        analyticsTracker.trackEvent(
                FirebaseEvent.ofNameAndBundle("leave_community", bundle),
                AnalyticsEvent.ofLabelAndProperties("community_details",
                        "leave_community",
                        id + " - " + name,
                        AnalyticsTracker.publisherDimensions(id, name,
                                2)),
                AmplitudeEvent.ofNameAndBundle("remove_instrument", amplitudeBundle));
    }

    @Override
    public void onFollowed(int id, String type) {
        // Mirrors onUnfollowed for joining, using "join_community" and "add_instrument". The
        // second argument, although named type, is used as the channel name in every bundle and
        // label.
        Bundle bundle = AnalyticsTracker.publisherBundleDefault(id, type,
                2);
        bundle.putString("origin", "community_details");
        bundle.putString("item_category", "community");

        Bundle amplitudeBundle = AnalyticsTracker.pubBundle(id,
                2);
        amplitudeBundle.putString("origin", "community_details");

        analyticsTracker.trackEvent(
                FirebaseEvent.ofNameAndBundle("join_community", bundle),
                AnalyticsEvent.ofLabelAndProperties("community_details",
                        "join_community",
                        id + " - " + type,
                        AnalyticsTracker.publisherDimensions(id, type,
                                2)),
                AmplitudeEvent.ofNameAndBundle("add_instrument", amplitudeBundle));
    }

    @OnClick
    public void onChannelDescriptionClick() {
        // Does nothing when the description is null or empty. Only descriptions of 260 or more
        // characters toggle; shorter ones are simply set again as plain text.
        if (!TextUtils.isEmpty(channelDescription)) {
            if (channelDescription.length() >= 260) {
                String text;
                Spannable spannable;
                // The flag is flipped first, so true now means the full text is about to be shown.
                descriptionCollapsed = !descriptionCollapsed;

                if (descriptionCollapsed) {
                    // Shows the full text plus the view-less suffix. Styling starts two characters
                    // past the description, for example at index 302 for a 300-character
                    // description, so the first two suffix characters stay unstyled.
                    text = channelDescription +
                            getString(R.string.label_view_less);
                    spannable = new SpannableString(text);
                    spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_accent)),
                            channelDescription.length() + 2,
                            text.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new UnderlineSpan(),
                            channelDescription.length() + 2,
                            text.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mChannelDescriptionTextView.setText(spannable);
                }
                else {
                    // Returns to the same truncated form that showChannel builds, with identical
                    // span offsets.
                    text = channelDescription.substring(0, 260) +
                            getString(R.string.label_dot_dot_dot_view_more);
                    spannable = new SpannableString(text);
                    spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_accent)),
                            261,
                            text.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new UnderlineSpan(),
                            263,
                            text.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mChannelDescriptionTextView.setText(spannable);
                }

                // The variant records the state after this tap: "view_more" when the full text is
                // now shown, "view_less" when it is truncated again. The whole bundle, serialised
                // as JSON, becomes the event label.
                Bundle bundle = AnalyticsTracker.channelBundleDefault(communityPresenter.getChannelData());
                bundle.putString("origin", "community_details");
                bundle.putString("item_category", "service");
                if(descriptionCollapsed) {
                    bundle.putString("item_variant", "view_more");
                }
                else {
                    bundle.putString("item_variant", "view_less");
                }

                analyticsTracker.trackFirebaseAnalytics(
                        FirebaseEvent.ofNameAndBundle("expand_content", bundle),
                        AnalyticsEvent.ofCategoryActionLabel("community_details",
                                "expand_content",
                                BundleJsonUtils.toJsonString(bundle)));

            }
            else {
                mChannelDescriptionTextView.setText(channelDescription);
            }

            // Re-applied after every text change, because setText replaces the spans that the link
            // builder added earlier.
            LinkBuilder.on(mChannelDescriptionTextView)
                    .addLink(ViewHelper.linkify(
                            this,
                            null,
                            "(https?:\\/\\/(?:www\\.|(?!www))[a-zA-Z0-9][a-zA-Z0-9-]+[a-zA-Z0-9]\\.[^\\s]{2,}|www\\.[a-zA-Z0-9][a-zA-Z0-9-]+[a-zA-Z0-9]\\.[^\\s]{2,}|https?:\\/\\/(?:www\\.|(?!www))[a-zA-Z0-9]+\\.[^\\s]{2,}|www\\.[a-zA-Z0-9]+\\.[^\\s]{2,})",
                            R.style.TextAppearance_Body_Accent))
                    .build();
        }
    }


    @Override
    public void onClick(View view) {
        // Handles only the follow container. A join status of 1 leaves the community and any other
        // value joins it, both using the id and subtitle from the presenter's loaded channel data.
        final int viewId = view.getId();
        if (viewId == R.id.container_follow_channel) {
            if (communityPresenter.getChannelData().getJoinStatus() == 1) {
                communityPresenter.unfollowCommunity(communityPresenter.getChannelData().getId(),
                        communityPresenter.getChannelData().getSubtitle());
            }
            else {
                communityPresenter.followCommunity(communityPresenter.getChannelData().getId(),
                        communityPresenter.getChannelData().getSubtitle());
            }
        }
    }

    @OnClick
    public void onCommunityGuidelinesClick() {
        // Logs the guidelines tap with the channel bundle and an "id - subtitle" label, then opens
        // the guidelines page through openUrl.
        Bundle bundle = AnalyticsTracker.channelBundleDefault(communityPresenter.getChannelData());
        bundle.putString("origin", "community_details");

        analyticsTracker.trackFirebaseAnalytics(
                FirebaseEvent.ofNameAndBundle("edu_got_it", bundle),
                AnalyticsEvent.ofCategoryActionLabel("community_details",
                        "edu_got_it",
                        communityPresenter.getChannelData().getId() + " - " +
                                communityPresenter.getChannelData().getSubtitle()));
        openUrl("https://guidelines.example/community-guidelines");
    }
}
