/*
 * Shows the signed-in user's referral screen. It builds a referral link from the cached user name,
 * reads reward amounts from remote config, and offers actions to share or copy the referral text.
 * onCreate fills all four text views once, after injection. The share and copy handlers rebuild
 * their text from the same cached name and a config value on every click, then log one event
 * through the analytics tracker with three payloads. The toolbar menu adds a tinted learn-more
 * item that opens a help page, and every resume logs a screen view.
 */
package in.melvivan.one.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.MaterialToolbar;

import in.melvivan.data.api.model.AnalyticsData.AmplitudeEvent;
import in.melvivan.data.api.model.AnalyticsData.AnalyticsEvent;
import in.melvivan.data.api.model.AnalyticsData.FirebaseEvent;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.AppStringUtils;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.one.R;
import in.melvivan.one.util.ShareHelper;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;
import app.ui.ThemeAttrs;
import browser.UrlOpener;
import com.klinker.android.link_builder.LinkBuilder;

import java.util.HashMap;

import javax.inject.Inject;

public class UserReferralActivity extends BaseActivity {

    @BindView(R.id.toolbar) MaterialToolbar mToolbar;
    @BindView(R.id.text_referrer_link) TextView mReferralLinkTextView;
    @BindView(R.id.text_pt_referral_title) TextView mReferralTitleTextView;
    @BindView(R.id.text_pt_referral_message) TextView mReferralMessageTextView;
    @BindView(R.id.text_referral_info) TextView mReferralInfoTextView;

    @Inject
    ShareHelper shareHelper;
    @Inject ToastHelper toaster;
    @Inject AnalyticsTracker analytics;
    @Inject RemoteConfigManager remoteConfig;

    public static Intent createIntent(Context context) {
        return new Intent(context, UserReferralActivity.class);
    }

    @Override protected int getLayoutResId() {
        return R.layout.activity_user_referral;
    }

    /**
     * Returns an empty array because this screen reads no extras from its intent.
     */
    @Override protected String[] getRequiredExtraKeys() {
        return new String[0];
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before anything below uses shareHelper, toaster, analytics or
        // remoteConfig, because those fields stay null until it does.
        getActivityComponent().inject(this);
        // The toolbar is installed as the action bar first, so the null-checked
        // getSupportActionBar calls below return it.
        setSupportActionBar(mToolbar);
        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.label_screen_title_pt_referral_info));
        }
        // The shown link comes only from the cached user name. The share and copy handlers rebuild
        // the same link from the same source, so all three agree.
        mReferralLinkTextView.setText(AppStringUtils.userUrl(cachePreferences.getUserName()));

        // These three remote config integers feed the format strings below. points appears in the
        // title, the message and the info line, while the two thresholds go only into the info
        // line.
        int points = remoteConfig.getConfigInt("paper_trade_referral_incentive");
        int minRefCountInDays = remoteConfig.getConfigInt("max_ref_pt_threshold_days");
        int minRefCount = remoteConfig.getConfigInt("min_ref_pt_count");

        mReferralTitleTextView.setText(getString(R.string.label_text_pt_referral_title, points));
        mReferralMessageTextView.setText(getString(R.string.label_text_pt_referral_message, points));
        // The info format string receives its arguments by position: minRefCount first, then
        // minRefCountInDays, then points.
        mReferralInfoTextView.setText(getString(R.string.label_text_pt_referral_info,
                minRefCount, minRefCountInDays, points));

        final String referralInfoUrl = "https://help.example/about-friend-referral/";

        // Makes the label_here text inside the info line a tappable link to the help page. It runs
        // after setText because it links text that is already in the view.
        LinkBuilder.on(mReferralInfoTextView)
                .addLink(ViewHelper.linkify(this, getString(R.string.label_here),
                        referralInfoUrl, R.style.TextAppearance_Body_Accent))
                .build();
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_referral, menu);

        MenuItem learnIcon = menu.findItem(R.id.menu_item_learn_more);
        Drawable icon = learnIcon.getIcon();
        // Tints the learn-more icon with the accent color resolved from the current theme at
        // runtime.
        icon.setTint(ThemeAttrs.getThemeColor(this, R.attr.colorAccent));

        return true;
    }

    @Override
    public boolean onOptionsItemSelected ( MenuItem item){
        // Home (the up arrow) goes through onBackPressed, which finishes this screen.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (item.getItemId() == R.id.menu_item_learn_more) {
            // Opens the same help page as the inline link. Control then falls through to the
            // superclass call, whose result is returned.
            final String referralInfoUrl = "https://help.example/about-friend-referral/";
            UrlOpener.openUrl(this, Uri.parse(referralInfoUrl));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Finishes without consulting the back stack or the superclass. The isFinishing check
        // skips a second finish when one is already under way.
        if (!isFinishing()) finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override protected void onResume() {
        super.onResume();
        // Logged on every resume, not just on creation, so coming back from the share sheet or the
        // browser counts as another screen view.
        analytics.trackScreenViewBundle("sv_pt_referral", "sv_pt_referral", getLocalClassName(), AnalyticsTracker.emptyBundle());
        analytics.trackFirebase(FirebaseEvent.ofName("sv_pt_referral"));
    }

    /**
     * Handles both share buttons, and the clicked view's id picks the target. The message is
     * rebuilt from the cached user name and the remote config bonus on every click.
     */
    @OnClick({R.id.text_share, R.id.text_share_whatsapp}) public void onShareClick(View view) {
        String referrerName = cachePreferences.getUserName();

        // Format arguments, in order: referral link, user name, referral bonus. The bonus key here
        // differs from the incentive key used for the on-screen title.
        String messageToShare = getString(R.string.label_share_paper_trades_with_friends,
                AppStringUtils.userUrl(referrerName),
                referrerName,
                remoteConfig.getConfigInt("paper_trade_referral_bonus"));

        // Stays empty for the generic share, so no share_package property is added in that case.
        // For the package-specific button it holds the package name.
        String sharedVia = "";

        if (view.getId() == R.id.text_share_whatsapp) {
            String whatsappPackage = "com.whatsapp";
            sharedVia = whatsappPackage;
            shareHelper.shareToPackage(messageToShare, null, whatsappPackage);
        } else {
            shareHelper.share(messageToShare, null);
        }

        // The Firebase payload starts from the signed-in user's default profile bundle, plus
        // origin and category. The Amplitude payload carries only origin and, when set, the share
        // package.
        Bundle userProperties = AnalyticsTracker.userProfileBundleDefault(cachePreferences.getSignedInUser());
        userProperties.putString("origin", "sv_pt_referral");
        userProperties.putString("item_category", "card_action");
        Bundle props = AnalyticsTracker.emptyBundle();
        props.putString("origin", "sv_pt_referral");
        if (!TextUtils.isEmpty(sharedVia)) props.putString("share_package", sharedVia);

        // A single trackEvent call carries all three forms. The generic AnalyticsEvent gets an
        // empty string and an empty property map.
        analytics.trackEvent(
                FirebaseEvent.ofNameAndBundle("share_pt_referral_link", userProperties),
                AnalyticsEvent.ofLabelAndProperties("sv_pt_referral", "share_pt_referral_link", "", new HashMap<>()),
                AmplitudeEvent.ofNameAndBundle("share_pt_referral_link", props));
    }

    @OnClick(R.id.text_referrer_copy) public void onCopyLinkClick() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard receives the full invite text, not just the link. Its arguments come in
        // the order bonus, user name, link, unlike the share message.
        ClipData clip = ClipData.newPlainText("link_copied", getString(R.string.label_text_referral_code_copy_text,
                remoteConfig.getConfigInt("paper_trade_referral_bonus"),
                cachePreferences.getUserName(),
                AppStringUtils.userUrl(cachePreferences.getUserName())));
        clipboard.setPrimaryClip(clip);
        // Confirms the copy at once with a snackbar.
        toaster.showSnackbarNow(getString(R.string.toast_copied));

        Bundle userProperties = AnalyticsTracker.userProfileBundleDefault(cachePreferences.getSignedInUser());
        userProperties.putString("origin", "sv_pt_referral");
        userProperties.putString("item_category", "card_action");
        Bundle props = AnalyticsTracker.emptyBundle();
        props.putString("origin", "sv_pt_referral");

        // Uses the same two bundle shapes as sharing, minus the package property.
        analytics.trackEvent(
                FirebaseEvent.ofNameAndBundle("copy_pt_referral_code", userProperties),
                AnalyticsEvent.ofLabelAndProperties("sv_pt_referral", "copy_pt_referral_code", "", new HashMap<>()),
                AmplitudeEvent.ofNameAndBundle("copy_pt_referral_code", props));
    }

}
