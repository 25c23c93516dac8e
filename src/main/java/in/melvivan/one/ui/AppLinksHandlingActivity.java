/*
 * Turns an incoming link into a stack of app screens. The link comes either from the EXTRA_ROUTE
 * string or from the intent's data URI. onCreate injects dependencies and decides, through the
 * static shouldRecreateStack flag, whether a full back stack is rebuilt. onResume records
 * analytics, waits for a remote config fetch when the stored app version is older than the current
 * one, and then calls routeIntent. routeIntent sorts the link by regex into three kinds: Firebase
 * dynamic links, which are resolved and passed to routeUri; app hosts, which routeUri maps from
 * path segments to screen intents; and any other link, which goes to UrlOpener. Short links are
 * resolved in the background, and the resulting URL goes back through routeIntent.
 */
package in.melvivan.one.ui;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;
import androidx.core.util.Pair;

import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

import app.query.GetPostDetailsUseCase;
import app.query.ImageLoader;
import app.query.GetChannelDetailsUseCase;

import in.melvivan.data.AppConstants;
import in.melvivan.data.api.model.AnalyticsData.FirebaseEvent;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.DisposableUtils;
import in.melvivan.data.util.NumberUtils;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.data.util.SearchType;
import in.melvivan.one.FrontPageApplication;
import in.melvivan.one.R;
import in.melvivan.one.model.InfoWrapper;
import in.melvivan.one.ui.post_refactor.FeedActivityV2;
import in.melvivan.one.ui.post_refactor.PostDetailActivity;
import in.melvivan.one.util.InstallReferrerHandler;
import in.melvivan.one.util.NotificationUtilsKt;
import in.melvivan.one.util.ToastHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import browser.UrlOpener;
import logging.Logger;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * A routing screen with no content of its own: every route ends in startWithBackStack, UrlOpener
 * or finish, or waits on an asynchronous dynamic-link or short-link lookup that ends the same way.
 */
public class AppLinksHandlingActivity extends BaseActivity {

    /**
     * Holds the link as a string. extractRouteAndUri prefers it over the intent's data URI, but
     * only when it is present and non-empty.
     */
    public static final String EXTRA_ROUTE = "in.melvivan.one.ui.AppLinksHandlingActivity.EXTRA_ROUTE";
    /**
     * Read once in onCreate and ORed with the task-root check there, so passing false here does
     * not by itself stop a stack rebuild.
     */
    public static final String EXTRA_RECREATE_STACK = "in.melvivan.one.ui.AppLinksHandlingActivity" +
            ".EXTRA_RECREATE_STACK";
    /**
     * Optional bundle that onResume merges into analyticsBundle. From there it is forwarded to
     * PostDetailActivity intents.
     */
    private static final String EXTRA_ANALYTICS_BUNDLE = "in.melvivan.one.ui.AppLinksHandlingActivity" +
            ".EXTRA_ANALYTICS_BUNDLE";
    /**
     * Launch the routed screens as a task back stack instead of starting only the last screen and
     * calling finish.
     */
    private static Boolean shouldRecreateStack = false;

    /**
     * One instance per activity that putAll fills on every onResume, so keys from the extra
     * accumulate and are never cleared. It is passed by reference into each post detail intent
     * built in routeUri.
     */
    private final Bundle analyticsBundle = new Bundle();
    /**
     * Supplies login state, launch count, username, the previously stored version code and the
     * news tab preference that routing decisions read.
     */
    @Inject CacheSharedPreferences preferences;
    /**
     * Fetched in onResume after a version change, activated in onCreate when a stack is rebuilt,
     * and queried for the referral prompt on "r" links.
     */
    @Inject RemoteConfigManager remoteConfigManager2;
    /**
     * Its load call resolves a short link code into an InfoWrapper whose info value is the full
     * URL to route.
     */
    @Inject ImageLoader tracker;
    @Inject GetChannelDetailsUseCase getChannelDetailsUseCase;
    /**
     * Called only for a logged-out user whose launch count is zero. Routing continues normally
     * after the call.
     */
    @Inject
    InstallReferrerHandler deepLinkRouter;
    /**
     * Shows a snackbar when an "r" link has an unsupported number of segments.
     */
    @Inject ToastHelper toaster;
    @Inject
    GetPostDetailsUseCase getPostDetailsUseCase;
    /**
     * Created in onCreate and disposed in onDestroy. resolveShortLink adds to it, so routing must
     * not run before onCreate.
     */
    private CompositeDisposable compositeDisposable;

    /**
     * Success callback of the dynamic link lookup. A missing result or link falls back to the
     * default main screen. A resolved link goes straight to routeUri and skips the host regex
     * checks in routeIntent.
     */
    private void onDynamicLinkResult(PendingDynamicLinkData dynamicLinkData1) {
        if (dynamicLinkData1 == null || dynamicLinkData1.getLink() == null) {
            Logger.i("Firebase dynamic link not found!");
            startWithBackStack(this, null);
            return;
        }
        Logger.i("Firebase dynamic link: %s", dynamicLinkData1.getLink());
        routeUri(dynamicLinkData1.getLink());
    }

    /**
     * A failed lookup falls back to the default main screen, the same as a missing link.
     */
    private void onDynamicLinkFailure(Exception e2) {
        Logger.e(e2, "Failed to getDynamicLink");
        startWithBackStack(this, null);
    }

    /**
     * Starts the given screens. Users who are not logged in are sent to add their phone number
     * instead. Without a parent intent the main screen is used as parent.
     */
    public static void startWithBackStack(Activity activity, Intent parentIntent, Intent... intents) {
        // The method is static, so it reads the login flag through the application component
        // instead of the injected field. A logged-out user gets the phone number screen and, on
        // this branch only, the calling activity is not finished.
        if (!FrontPageApplication.get(activity).getAppComponent().getCacheSharedPreferences().isLoggedIn()) {
            activity.startActivity(AddPhoneNumberActivity.newIntent(activity, true, true));
            return;
        }
        // Every caller that passes null, such as the fallback paths and "discover", ends on the
        // main screen created with false.
        if (parentIntent == null) {
            parentIntent = MainActivity.createIntent(activity, false);
        }
        // Without a stack rebuild only the last intent is started and the parent is dropped,
        // unless there are no intents. For example, intents [A, B] start only B, while an empty
        // list starts the parent.
        if (!shouldRecreateStack) {
            activity.startActivity(intents.length > 0 ? intents[intents.length - 1] : parentIntent);
            activity.finish();
            return;
        }
        // The builder receives the parent first and then each intent in order, so with [A, B] the
        // task is parent, A, B, with B on top and Back walking B to A to parent.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(activity);
        stackBuilder.addNextIntent(parentIntent);
        if (intents.length > 0) {
            for (Intent intent : intents) {
                stackBuilder.addNextIntent(intent);
            }
        }
        // setFlags replaces any flags already on the first intent, leaving only
        // FLAG_ACTIVITY_NEW_TASK, so the whole array starts as a fresh task from this activity's
        // context.
        Intent[] stackIntents = stackBuilder.getIntents();
        stackIntents[0].setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // The fixed request code 999 with FLAG_UPDATE_CURRENT makes repeated calls reuse one
            // PendingIntent and overwrite its intents. send() launches the whole array in one
            // step.
            PendingIntent.getActivities(activity, 999, stackIntents,
                    NotificationUtilsKt.pendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT, false)).send();
        } catch (PendingIntent.CanceledException e) {
            // A cancelled PendingIntent is only printed, and the activity still finishes below.
            e.printStackTrace();
        }
        // Both branches finish this routing screen, so it never stays under the launched stack.
        activity.finish();
    }

    @Override
    protected void onDestroy() {
        // Disposes any pending short link lookups so their callbacks cannot start screens after
        // destruction.
        DisposableUtils.dispose(compositeDisposable);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the base class has flagged a required update, no analytics are sent and no routing
        // happens on this resume.
        if (updateRequired) {
            return;
        }

        // Merges the caller's analytics before routing so any post detail intent built later
        // carries these keys.
        Bundle analyticsBundle1 = getIntent().getBundleExtra(EXTRA_ANALYTICS_BUNDLE);
        if (analyticsBundle1 != null) {
            analyticsBundle.putAll(analyticsBundle1);
        }

        // Logs the raw route string under "url". It is null when neither the extra nor the data
        // URI is present, and routeIntent then falls back to the main screen.
        Bundle bundle = AnalyticsTracker.emptyBundle();
        String route = extractRouteAndUri(getIntent()).first;
        bundle.putString("url", route);
        analyticsTracker.trackScreenViewBundle("app_link",
                "app_link", this.getLocalClassName(), bundle);
        analyticsTracker.trackFirebase(FirebaseEvent.ofNameAndBundle("app_link", bundle));

        // A stored version code lower than the current one, for example 100 against 101, means the
        // first run after an upgrade. Routing then waits for the config fetch to complete.
        // Otherwise it routes immediately. Either way routing runs again on each later resume.
        if (preferences.getPreviousAppVersionCode() < AppConstants.CURRENT_VERSION_CODE.intValue()) {
            remoteConfigManager2.fetchConfig().addOnCompleteListener(this::onRefreshComplete);
        }
        else routeIntent(getIntent());
    }

    /**
     * Ignores the task outcome, so routing proceeds whether the config fetch succeeded or failed.
     */
    private void onRefreshComplete(Task task) {
        routeIntent(getIntent());
    }

    /**
     * Builds the routing intent without requesting a stack rebuild. onCreate can still rebuild one
     * when this activity is the task root.
     */
    public static Intent createIntent(Context context, String link, Bundle analyticsBundle) {
        return createIntentWithRecreate(context, link, false, analyticsBundle);
    }

    /**
     * A null link leaves EXTRA_ROUTE out. The analytics bundle extra is always put, even when it
     * is null.
     */
    public static Intent createIntentWithRecreate(Context context, String link,
                                                  boolean recreateStack, Bundle analyticsBundle) {
        Intent intent = new Intent(context, AppLinksHandlingActivity.class);
        if (link != null) intent.putExtra(EXTRA_ROUTE, link);
        intent.putExtra(EXTRA_RECREATE_STACK, recreateStack);
        intent.putExtra(EXTRA_ANALYTICS_BUNDLE, analyticsBundle);
        return intent;
    }

    /**
     * Shared entry point for the launching intent and for URLs resolved from short links. A null
     * intent goes to the main screen.
     */
    private void routeIntent(Intent intent) {
        if (intent == null) {
            startWithBackStack(this, null);
            return;
        }

        // The route string is used for regex matching, and the parsed URI is used for path
        // segments and query parameters.
        Pair<String, Uri> routeAndUri = extractRouteAndUri(intent);
        String route = routeAndUri.first;
        Uri data = routeAndUri.second;

        // Both the URI and a non-empty route are needed. A missing one of either goes to the
        // default main screen.
        if (data != null && !TextUtils.isEmpty(route)) {
            // Matches an optional http or https scheme, an optional three w's plus any one
            // character, the links.app.example host and a non-empty path. The lookup reads the
            // whole intent, and both listeners are bound to this activity's lifecycle.
            if (Pattern.matches("^(http(s)?:\\/\\/)?(w{3}.)?links.app.example\\/.+", route)) { // Firebase dynamic link
                FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
                        .addOnSuccessListener(this, this::onDynamicLinkResult)
                        .addOnFailureListener(this, this::onDynamicLinkFailure);
            } else if (Pattern.matches("^(http(s)?:\\/\\/)?(w{3}.)?(app(.example|live.example)?|front(.page|page.live)?)\\/.+", route)) {
                // The pattern above accepts the app's own hosts with the same optional scheme and
                // www prefix, and requires at least one character after the slash.
                routeUri(data);
            } else {
                // Let the default handler open any other link.
                if (shouldRecreateStack) {
                    // When a stack rebuild was requested, the main screen at nav position 0 is
                    // started before the outside handler, so the app's main screen is left in the
                    // task.
                    Intent defaultLandingIntent = MainActivity.createIntentAtNavPosition(this, 0, false);
                    startActivity(defaultLandingIntent);
                }
                // UrlOpener receives the parsed URI, and this activity finishes without calling
                // startWithBackStack, so the login check does not apply here.
                UrlOpener.open(this, data);
                finish();
            }
        } else { // route and url didn't come.
            // Covers an intent with neither a usable route extra nor a data URI.
            startWithBackStack(this, null);
        }
    }

    private Pair<String, Uri> extractRouteAndUri(Intent intent) {
        String route = null;
        Uri data = null;
        // Checks for emptiness as well as presence, so an empty-string extra is treated like a
        // missing one.
        if (intent.hasExtra(EXTRA_ROUTE) && !TextUtils.isEmpty(intent.getStringExtra(EXTRA_ROUTE))) {
            route = intent.getStringExtra(EXTRA_ROUTE);
            data = Uri.parse(route);
        } else if (intent.getData() != null && intent.getDataString() != null) {
            route = intent.getDataString();
            data = intent.getData();
        }
        return new Pair<>(route, data);
    }

    private void routeUri(Uri uri) {
        // First-launch, logged-out users also get the link handed to deepLinkRouter. Screen
        // routing below still runs, and startWithBackStack will then send them to the phone number
        // screen.
        if (!preferences.isLoggedIn() && preferences.getAppLaunchCount() == 0) {
            deepLinkRouter.handleDeepLink(uri, true);
        }

        // Copies the segments into a mutable list so it can be padded and its first element
        // replaced.
        ArrayList<String> segments = new ArrayList<>(uri.getPathSegments());

        // Pads to at least three entries so get(1) and get(2) never throw. For example, /c becomes
        // ["c", "", ""]. Longer paths keep their full length, which the "r" case relies on.
        while (segments.size() < 3)
            segments.add("");

        String username;
        // Only an exact "@me" first segment is rewritten. After the rewrite the value no longer
        // equals any switch case, so it reaches the default branch as a normal "@username" profile
        // route.
        if (segments.get(0).equals("@me")) {
            // Replace "me" with the logged-in user's username.
            segments.set(0, "@" + preferences.getUserName());
        }

        // Matches the first path segment exactly and case-sensitively. Most cases pass a
        // MainActivity intent as parent and add child screens on top of it.
        switch (segments.get(0)) {
            case "credits":
                startWithBackStack(this, MainActivity.createIntentAtNavPosition(this, 0, false),
                        CreditsActivity.newIntent(this));
                break;
            case "settings":
                startWithBackStack(this, MainActivity.createIntentAtNavPosition(this, 0, false),
                        EditProfileActivity.newDefaultIntent(this));
                break;
            case "premium_plan":
                // A missing or empty src query parameter is reported as "app_link".
                String src = uri.getQueryParameter("src");
                if (TextUtils.isEmpty(src)) src = "app_link"; // default
                startWithBackStack(this, MainActivity.createIntentAtNavPosition(this, 1, false),
                        PaymentsActivityV2.newIntent(this, src));
                break;
            case "premium_invoices":
                startWithBackStack(this, MainActivity.createIntentAtNavPosition(this, 0, false),
                        ContainerActivity.createIntent(this,
                                ContainerActivityScreens.ContainerPremiumInvoice.INSTANCE));
                break;
            case "purchases":
                startWithBackStack(this, MainActivity.createIntentAtNavPosition(this, 0, false),
                        PurchasesActivity.createIntent(this));
                break;
            case "heatmap":
                String indexName = null;
                // Only these two slugs map to index names. Any other second segment passes null to
                // the heat map screen.
                if (segments.get(1).equals("nifty-50")) indexName = "NIFTY 50";
                else if (segments.get(1).equals("nifty-bank")) indexName = "NIFTY BANK";
                startWithBackStack(this, MainActivity.createIntentWithExtras(this, 1,
                        0, null, false),
                        ContainerActivity.createIntentWithToolbar(this,
                                new ContainerActivityScreens.ContainerHeatMapFragment(indexName),
                                getString(R.string.label_index_heatmap)));
                break;
            case "c":
                // Route to channel feed
                if (TextUtils.isEmpty(segments.get(1))) {
                    // An empty channel slug opens only the channel list. Otherwise the channel
                    // feed is stacked above the list.
                    startWithBackStack(this, MainActivity.createIntentAtNavPosition(this, 0, false),
                            ChannelListActivity.createIntent(this, 10));
                } else {
                    startWithBackStack(this, MainActivity.createIntentAtNavPosition(this, 0, false),
                            ChannelListActivity.createIntent(this, 10),
                            FeedActivityV2.createIntentWithViewType(this, null, segments.get(1), 11));
                }
                break;
            case "creator-lead":
                startWithBackStack(this, null, AboutPaidServiceActivity.createIntent(this));
                break;
            case "create-post": {
                // et=5 selects nav position 1 with post type 5. Any other value, including a
                // missing et, gives nav position 0 with post type 0. For example,
                // /create-post?et=5 gives (1, 5).
                int navPosition = "5".equals(uri.getQueryParameter("et")) ? 1 : 0;
                int postType = navPosition == 0 ? 0 : 5;
                startWithBackStack(this, MainActivity.createIntentAtNavPosition(this, navPosition, true),
                        CreatePostActivity.buildSimplePostIntent(this, 401, postType, null));
                break;
            }
            case "watchlist":
                // Starts empty so the parent alone opens when the second segment is empty or is
                // neither "news" nor "digest".
                List<Intent> watchlistIntents = new ArrayList<>();
                if (!TextUtils.isEmpty(segments.get(1))) {
                    if (segments.get(1).equals("news"))
                        watchlistIntents.add(WatchListActivity.createIntentForViewType(this, 404));
                    else if (segments.get(1).equals("digest")) {
                        String value = uri.getQueryParameter("t");
                        // Only t=daily gives filter 1. Any other value, including a missing t,
                        // gives 2.
                        int dateFilter = value != null && value.equals("daily") ? 1 : 2;
                        watchlistIntents.add(FeedActivity.createIntentForDigest(this, 60, dateFilter));
                    }
                }
                // Always start parent activity with a watchlist tag
                startWithBackStack(this, MainActivity.createIntentWithExtras(this, 1, 1,
                        null, true),
                        watchlistIntents.toArray(new Intent[0]));
                break;
            case "discover":
                startWithBackStack(this, null);
                break;
            case "f":
                // The feed shared by any one: /f/popular or /f/News+Markets
                if (TextUtils.isEmpty(segments.get(1))) {
                    // An empty feed name opens just the main screen at position 0. Otherwise the
                    // named feed goes on top.
                    startWithBackStack(this, MainActivity.createIntentAtNavPosition(this, 0, false));
                } else {
                    startWithBackStack(this, MainActivity.createIntentAtNavPosition(this, 0, false),
                            FeedActivityV2.createIntentWithViewType(this, 0, segments.get(1), null));
                }
                break;
            case "g":
                // global/public news feed.
                startWithBackStack(this, MainActivity.createIntentWithExtras(this, 0,
                        preferences.isNewsTabPreferred() ? 2 : 1, null, false));
                break;
            case "global-indices":
                // Reads a post id from the second segment. For example, /global-indices/45783
                // gives 45783, while /global-indices or /global-indices/abc gives null.
                Integer id = parseLeadingId(segments);
                if (id == null) // An unexpected intent.
                    startWithBackStack(this, MainActivity.createIntentWithExtras(this, 1,
                            0, null, false),
                            ContainerActivity.createIntentWithToolbar(this,
                                    ContainerActivityScreens.ContainerGlobalIndices.INSTANCE,
                                    getString(R.string.label_global_indices)));
                else // A valid post id as segment[1]. Drop it on top of the above intents.
                    startWithBackStack(this, MainActivity.createIntentWithExtras(this, 1,
                            0, null, false),
                            ContainerActivity.createIntentWithToolbar(this,
                                    ContainerActivityScreens.ContainerGlobalIndices.INSTANCE,
                                    getString(R.string.label_global_indices)),
                            PostDetailActivity.createIntentWithAnalytics(this, id, null,
                                    null, false, analyticsBundle));
                break;
            case "fii-dii":
                // Reuses the id variable declared in the global-indices case, which is legal
                // because the whole switch body is one scope. It is reassigned here before use.
                id = parseLeadingId(segments);
                if (id == null) // An unexpected intent.
                    startWithBackStack(this, MainActivity.createIntentWithExtras(this, 1,
                            0, null, false),
                            ContainerActivity.createIntentWithToolbar(this,
                                    ContainerActivityScreens.ContainerFIIDIIDataFragment.INSTANCE,
                                    getString(R.string.label_fii_dii_data)));
                else // A valid post id as segment[1]. Drop it on top of the above intents.
                    startWithBackStack(this, MainActivity.createIntentWithExtras(this, 1,
                            0, null, false),
                            ContainerActivity.createIntentWithToolbar(this,
                                ContainerActivityScreens.ContainerFIIDIIDataFragment.INSTANCE,
                                getString(R.string.label_fii_dii_data)),
                            PostDetailActivity.createIntentWithAnalytics(this, id, null, null,
                                    false, analyticsBundle));
                break;
            case "login":
            case "signup":
            case "a":
                // These routes open only the default main screen through startWithBackStack, which
                // sends logged-out users to the phone number screen.
                startWithBackStack(this, null);
                break;
            case "m":
                // The branches are checked in order: empty, then an "@" username, then a
                // "requests" prefix, and finally anything else, which is treated as a thread or
                // group id. For example, /m/@alice opens a chat with "alice".
                if (TextUtils.isEmpty(segments.get(1))) {
                    // Open chat list activity if nothing specified
                    startWithBackStack(this, MainActivity.createIntentAtNavPosition(this, 0, false),
                            ChatsActivity.newIntent(this, 200));
                } else if (segments.get(1).startsWith("@")) {
                    // Route to chat detail activity with the username equals to the path segment
                    startWithBackStack(this, MainActivity.createIntentAtNavPosition(this, 0, false),
                            ChatsActivity.newIntent(this, 200),
                            ChatDetailActivity.newIntent(this, null, segments.get(1).substring(1), null, null));
                } else if (segments.get(1).startsWith("requests")) {
                    startWithBackStack(this, MainActivity.createIntentAtNavPosition(this, 0, false),
                            ChatsActivity.newIntent(this, 202));
                } else { // group id or message thread id
                    startWithBackStack(this, MainActivity.createIntentAtNavPosition(this, 0, false),
                            ChatsActivity.newIntent(this, 200),
                            ChatDetailActivity.newIntent(this, null, null, segments.get(1), null));
                }
                break;
            case "paper-trades":
                // Only /paper-trades/performance/summary opens the report. Any missing or other
                // pair of segments lands on nav position 1.
                if (TextUtils.isEmpty(segments.get(1)) || TextUtils.isEmpty(segments.get(2))) {
                    startWithBackStack(this, MainActivity.createIntentAtNavPosition(this, 1, false));
                } else if (segments.get(1).equals("performance") && segments.get(2).equals("summary")) {
                    String strUserId = uri.getQueryParameter("user_id");
                    // A user_id that fails the isInteger check is replaced by null before the
                    // report intent is built.
                    Integer userId = NumberUtils.isInteger(strUserId) ? NumberUtils.parseIntOrNull(strUserId) : null;
                    Intent summaryIntent = TradeReportActivity.createIntent(this, userId, null);
                    Intent parentIntent = MainActivity.createIntentAtNavPosition(this, 1, true);
                    startWithBackStack(this, parentIntent, summaryIntent);
                } else {
                    startWithBackStack(this, MainActivity.createIntentAtNavPosition(this, 1, false));
                }
                break;
            case "r":
                // The size is 3 for paths of up to three segments and 4 for exactly four. For
                // example, /r/CODE becomes ["r", "CODE", ""], which takes the referral branch.
                // /r/x/abc resolves "abc", /r/a/b/xyz resolves "xyz", and a five-segment path
                // shows the snackbar.
                switch (segments.size()) {
                    case 3:
                        if (!TextUtils.isEmpty(segments.get(2))) {
                            String shortLink = segments.get(2);
                            resolveShortLink(shortLink);
                        } else {
                            // The referral code screen appears only when remote config allows it.
                            // Otherwise the main screen opens at position 1.
                            boolean showReferralCodePrompt = remoteConfigManager2
                                    .shouldShowReferralCodePrompt();
                            if (showReferralCodePrompt) {
                                String code = segments.get(1);
                                startWithBackStack(this, MainActivity.createIntentAtNavPosition(
                                        this, 1, false),
                                        ReferralCodeActivity.createIntent(this, code));
                            } else {
                                startWithBackStack(this, MainActivity
                                        .createIntentAtNavPosition(this, 1, false));
                            }
                        }
                        break;
                    case 4:
                        String shortLink = segments.get(3);
                        resolveShortLink(shortLink);
                        break;
                    default:
                        // A usual invalid path segment, let's route to main activity.
                        toaster.showSnackbarNow(getString(R.string.toast_referral_campaign_not_available));
                        startWithBackStack(this, null);
                }
                break;
            case "s":
                // Short links are opened with the default handler.
                if (!TextUtils.isEmpty(segments.get(1)))
                    UrlOpener.open(this, Uri.parse("https://app.example/s/" + segments.get(1)));
                finish();
                break;
            case "stocks-list":
                startWithBackStack(this, null);
                break;
            case "share-price":
                startWithBackStack(this, null);
                break;
            case "logout":
                startWithBackStack(this, null);
                break;
            case "search":
                // Global search
                startWithBackStack(this, MainActivity.createIntentAtNavPosition(this, 0, false),
                        SearchActivityV2.newIntent(this, new SearchType.GlobalSearch(0,
                                new ArrayList<>(Arrays.asList(251,252,254)), null, null, false, "", new Bundle())));
                break;
            case "nse-option-chain":
                startWithBackStack(this, MainActivity.createIntentWithExtras(this, 1, 0,
                        null, false), ContainerActivity.createIntentWithToolbar(this,
                        ContainerActivityScreens.ContainerOptionChainFragment.INSTANCE,
                        getString(R.string.label_option_chain)));
                break;
            // Maps the second segment to an inbox tab. "updates" becomes "updates_and_watchlist",
            // and unknown or empty values fall back to "activity". The parent opens at nav
            // position 3.
            case "inbox": // Inbox of notifications
                String targetTab;
                if (!TextUtils.isEmpty(segments.get(1))) {
                    switch (segments.get(1)) {
                        case "paper_trades":
                            targetTab = "paper_trades";
                            break;
                        case "updates":
                            targetTab = "updates_and_watchlist";
                            break;
                        case "activity":
                        default:
                            targetTab = "activity";
                            break;
                    }
                } else {
                    targetTab = "activity"; // default action
                }
                startWithBackStack(this, MainActivity.createIntentWithExtras(this, 3,
                        null, targetTab, false));
                break;
            case "news": { // News feed
                // id can be news?post_id=xxx or news?featured_feed_type=x
                String postIdStr = uri.getQueryParameter("post_id");
                String featuredFeedType = uri.getQueryParameter("featured_feed_type");
                // When post_id parses to a number, a post detail is stacked on the news screen.
                // Otherwise only the news screen opens.
                Integer postId = NumberUtils.parseIntOrNull(postIdStr);
                Integer eventType = NumberUtils.parseIntOrNull(featuredFeedType);
                int viewType;
                // Translates featured_feed_type to a view type. For example, 5 gives 3, 4 gives 2,
                // 3 gives 4 and 9 gives 5. Any other number, or one that does not parse, gives 0.
                if (eventType != null) {
                    if (eventType == 5) viewType = 3;
                    else if (eventType == 4) viewType = 2;
                    else if (eventType == 3) viewType = 4;
                    else if (eventType == 9) viewType = 5;
                    else viewType = 0; // All other "featured_feed_type"s
                } else { // news or news?post_id=xxx
                    viewType = 0;
                }
                List<Intent> intents = new ArrayList<>();
                if (postId != null) intents.add(
                        PostDetailActivity.createIntentWithAnalytics(this, postId,
                                null, null, false, analyticsBundle));
                startWithBackStack(this, MainActivity.createIntentWithExtras(this, 2,
                        viewType, null, false), intents.toArray(new Intent[0]));
                break;
            }
            case "invoices": // PDF invoice
                // format /invoices/FP12fff.pdf?p=z3%21e3dj2434
                String invoiceFile = segments.get(1);
                if (invoiceFile.endsWith("pdf"))
                    startWithBackStack(this, MainActivity.createIntentAtNavPosition(this,
                            0, false),
                            PdfRenderActivity.createUrlIntent(this, getString(R.string.label_invoice),
                                    null, uri.toString())
                    );
                else // Invalid invoice link.
                    startWithBackStack(this, null);
                break;
            case "t": // handle t shortlink (t/xyz)
                // Passes the second segment to the short link lookup as it is, even when it is
                // empty.
                resolveShortLink(segments.get(1));
                break;
            case "saved_posts": { // The saved items of user. Entry: saved_posts
                // The saved items feed opens above a main screen created with true as its last
                // argument.
                startWithBackStack(this, MainActivity.createIntentAtNavPosition(this, 0,
                        true), FeedActivity.createIntentForViewType(this, 64));
                break;
            }
            case "manage": {
                // Without a slug only the channel list opens. With one, the channel detail for
                // that slug is stacked above the list.
                if (TextUtils.isEmpty(segments.get(1)))
                    startWithBackStack(this, MainActivity.createIntentAtNavPosition(this, 0, false),
                            ChannelListActivity.createIntent(this, 10));
                else startWithBackStack(this, MainActivity.createIntentAtNavPosition(this, 0, false),
                    ChannelListActivity.createIntent(this, 10),
                    ChannelDetailActivity.createIntent(this, 0, segments.get(1), ""));
                break;
            }
            case "app": {
                Intent parentIntent = null;
                // A null parent makes startWithBackStack fall back to the default main screen.
                startWithBackStack(this, parentIntent);
                break;
            }
            default:
                // User profile activity route: @channel_id/post_id or /@channel_id/post_id
                if (segments.get(0).startsWith("@")) {
                    // Strips the leading "@" to get the username. For example, /@bob/holdings
                    // gives "bob" with tab 2.
                    username = segments.get(0).substring(1);
                    String s = (String) segments.get(1);
                    // Named sub-pages map to tabs 0 to 5. "feed" and anything unrecognised give 5
                    // or -1, and both end in the shared post-or-profile handling below.
                    int tabPosition;
                    switch (s) {
                        case "following":
                            tabPosition = 0;
                            break;
                        case "followers":
                            tabPosition = 1;
                            break;
                        case "holdings":
                            tabPosition = 2;
                            break;
                        case "positions":
                            tabPosition = 3;
                            break;
                        case "performance":
                            tabPosition = 4;
                            break;
                        case "feed":
                            tabPosition = 5;
                            break;
                        default:
                            tabPosition = -1;
                    }
                    switch (tabPosition) {
                        case 0: // following
                            // following passes relation type 1 and followers passes 0, and both
                            // are stacked above the user profile.
                            startWithBackStack(this, MainActivity.createIntentAtNavPosition(this,
                                    0, false),
                                    UserProfileActivity.newIntent(this, null, username, null),
                                    UserRelationsActivity.createIntent(this, null, username, 1));
                            break;
                        case 1: // followers
                            startWithBackStack(this, MainActivity.createIntentAtNavPosition(this,
                                    0, false),
                                    UserProfileActivity.newIntent(this, null, username, null),
                                    UserRelationsActivity.createIntent(this, null, username, 0));
                            break;
                        case 2: // holdings
                            startWithBackStack(this, MainActivity.createIntentAtNavPosition(this,
                                    0, false),
                                    UserProfileActivity.newIntent(this, null, username, null),
                                    UserHoldingsActivity.createIntent(this, null, username));
                            break;
                        case 3: // positions
                            startWithBackStack(this, MainActivity.createIntentAtNavPosition(this,
                                    0, false),
                                    UserProfileActivity.newIntent(this, null, username, null),
                                    MarginsActivity.newIntent(this, null, username, 180));
                            break;
                        case 4: // performance
                            startWithBackStack(this, MainActivity.createIntentAtNavPosition(this,
                                    0, false),
                                    UserProfileActivity.newIntent(this, null, username, null),
                                    MarginsActivity.newIntent(this, null, username, 181));
                            break;
                        case 5: // feed. Handled in default route
                        default: // @user alone, or anything unexpected happens here, handle it here.
                            // A number in the second segment, for example /@bob/123, opens post
                            // 123 above bob's profile. /@bob alone or /@bob/feed gives null and
                            // opens only the profile.
                            Integer position = parseLeadingId(segments);
                            if (position == null) { // Not a number after username, user profile
                                startWithBackStack(this, MainActivity.createIntentAtNavPosition(
                                        this, 0, false), UserProfileActivity
                                        .newIntent(this, 0, username, ""));
                            } else { // User post, paper trade
                                String strCommentId = uri.getQueryParameter("comment_id");
                                String strReplyId = uri.getQueryParameter("reply_id");
                                String breakdown = uri.getQueryParameter("breakdown");
                                String tradeId = uri.getQueryParameter("trade_id");

                                Integer commentId = null, replyId = null, breakdownId = null;
                                Integer tradeIdNum = null;
                                // Any exception while parsing leaves the remaining ids at their
                                // null defaults and the route continues.
                                try {
                                    commentId = NumberUtils.parseIntOrNull(strCommentId);
                                    replyId = NumberUtils.parseIntOrNull(strReplyId);
                                    breakdownId = NumberUtils.parseIntOrNull(breakdown);
                                    tradeIdNum = NumberUtils.parseIntOrNull(tradeId);
                                } catch (Exception ignored) {
                                }

                                // A numeric trade_id replaces the post detail with paper trade
                                // details. Otherwise the post id and any comment, reply and
                                // breakdown ids go to the post detail.
                                Intent postIntent = tradeIdNum != null ?
                                        ContainerActivity.createIntent(this, new ContainerActivityScreens.ContainerPaperTradeDetailsFragment(tradeIdNum, "app_link")) :
                                        PostDetailActivity.createIntentWithBreakdown(
                                                this, position, commentId, replyId, false,
                                                analyticsBundle, breakdownId);

                                // Parent is user profile, and child is post detail
                                startWithBackStack(this, MainActivity.createIntentAtNavPosition(
                                        this, 0, false), UserProfileActivity
                                        .newIntent(this, 0, username, ""), postIntent);
                            }
                            break;
                    }
                } else if (!TextUtils.isEmpty(segments.get(0)) && TextUtils.isEmpty(segments.get(1))) {
                    // A single non-"@" segment is treated as a slug, for example
                    // /somefeed?ft=best&t=week.
                    String routeName = segments.get(0);
                    String feedType = uri.getQueryParameter("ft");
                    String feedTime = uri.getQueryParameter("t");

                    // For ft, "best" gives 2, "new" or "data" give 1, and anything else, including
                    // a missing ft, gives 0.
                    int tabIndex = 0;
                    if (feedType != null) {
                        switch (feedType) {
                            case "best":
                                tabIndex = 2;
                                break;
                            case "new":
                            case "data":
                                tabIndex = 1;
                                break;
                            default:
                                tabIndex = 0;
                                break;
                        }
                    }

                    // For t, day, week, month, year and all map to 5, 4, 3, 2 and 1. A missing or
                    // unknown value stays at -1.
                    int timeIndex = -1;
                    if (feedTime != null) {
                        switch (feedTime) {
                            case "day":
                                timeIndex = 5;
                                break;
                            case "month":
                                timeIndex = 3;
                                break;
                            case "week":
                                timeIndex = 4;
                                break;
                            case "year":
                                timeIndex = 2;
                                break;
                            case "all":
                                timeIndex = 1;
                                break;
                        }
                    }

                    startWithBackStack(this, MainActivity.createIntentWithExtras(this, 1, 1,
                            null, false),
                            FeedActivityV2.createIntentWithTimeFilter(this, null,
                                    routeName, 11, tabIndex, timeIndex));
                } else if (!TextUtils.isEmpty(segments.get(0)) && segments.get(1).equals("subscribe")) {
                    // {<slug>}/subscribe opens the channel details on top of the channel feed.
                    startWithBackStack(this, MainActivity.createIntentAtNavPosition(this, 0, false),
                            ChannelListActivity.createIntent(this, 10),
                            FeedActivityV2.createIntentWithViewType(this, null, segments.get(0), 11),
                            ChannelDetailActivity.createIntent(this, 0, segments.get(0), ""));
                } else if (!TextUtils.isEmpty(segments.get(0)) && segments.get(1).equals("settings")) {
                    // {<slug>}/settings opens the club alert settings on top of the club feed.
                    startWithBackStack(this, MainActivity.createIntentAtNavPosition(this, 0, false),
                            FeedActivityV2.createIntent(this, null, segments.get(0)),
                            ContainerActivity.createIntentWithToolbar(this,
                                    new ContainerActivityScreens.ClubAlertSettings(null, null, null,
                                            segments.get(0), null, null, 17),
                                    getString(R.string.label_screen_title_club_alert_settings)));
                } else if (!TextUtils.isEmpty(segments.get(0)) && segments.get(1).equals("wiki")) {
                    // /<club_slug>/wiki/<wiki_id> opens aggregate club wiki then club wiki meta.
                    Integer wikiId = NumberUtils.parseIntOrNull(segments.get(2));
                    // A numeric third segment opens the wiki entry above the club feed's tab 3.
                    // Otherwise the feed tab is the last screen.
                    if (wikiId != null)
                        startWithBackStack(this, MainActivity.createIntentAtNavPosition(this,
                                0, false),
                                FeedActivityV2.createIntentWithTab(this, null,
                                        segments.get(0), 11, 3),
                                ContainerActivity.createIntent(this,
                                        new ContainerActivityScreens.ContainerClubWikiMetaFragment(
                                        segments.get(0), wikiId, null)));
                    else // Invalid wiki id was passed. Stop at club wiki page
                        startWithBackStack(this, MainActivity.createIntentAtNavPosition(this,
                                0, false),
                                FeedActivityV2.createIntentWithTab(this, null, segments.get(0),
                                        11, 3));
                } else if (segments.get(0).equals("images") && !TextUtils.isEmpty(segments.get(1))) {
                    // Image urls open in the full screen image viewer.
                    startWithBackStack(this, MainActivity.createIntentAtNavPosition(this,
                            0, false), FullScreenImageActivity.newIntentForImageUrl(this, uri.toString()));
                } else {
                    // Last fallback for a slug followed by a second segment, for example
                    // /somefeed/123?comment_id=7.
                    String routeName = segments.get(0);
                    Integer postId = parseLeadingId(segments);

                    if (postId != null) { // the get(1) is a number, let's consider this to be a valid post.
                        // Let's make a deeplink in case it will open comments or reply
                        String commentId = uri.getQueryParameter("comment_id");
                        String replyId = uri.getQueryParameter("reply_id");
                        String breakdown = uri.getQueryParameter("breakdown");
                        String postEntity = uri.getQueryParameter("post_entity");
                        String tradeId = uri.getQueryParameter("trade_id");

                        Integer commentIdNum = NumberUtils.parseIntOrNull(commentId);
                        Integer replyIdNum = NumberUtils.parseIntOrNull(replyId);
                        Integer breakdownId = NumberUtils.parseIntOrNull(breakdown);
                        Integer postEntityId = NumberUtils.parseIntOrNull(postEntity);
                        Integer tradeIdNum = NumberUtils.parseIntOrNull(tradeId);

                        // post_entity=5 opens a paper trade above the main screen at position 1
                        // with extra 2. Any other entity opens the post detail above the slug's
                        // feed.
                        if (postEntityId != null && postEntityId == 5) { // paper trade post
                            Intent postIntent = tradeIdNum != null ?
                                    ContainerActivity.createIntent(this, new ContainerActivityScreens.ContainerPaperTradeDetailsFragment(tradeIdNum, "app_link")) :
                                    PostDetailActivity.createIntentWithBreakdown(
                                            this, postId, commentIdNum, replyIdNum, false,
                                            analyticsBundle, breakdownId);
                            startWithBackStack(this, MainActivity.createIntentWithExtras(this, 1,
                                    2, null, false), postIntent);
                        } else {
                            startWithBackStack(this, MainActivity.createIntentAtNavPosition(this,
                                    0, false), FeedActivityV2.createIntentWithViewType(this, 0,
                                    routeName, null), PostDetailActivity
                                    .createIntentWithBreakdown(this, postId, commentIdNum,
                                            replyIdNum, false, analyticsBundle, breakdownId));
                        }
                    } else // A usual invalid path segment, let's route to main activity.
                        startWithBackStack(this, MainActivity
                                .createIntentAtNavPosition(this, 0, false));
                }
        }
    }

    /**
     * Loads on the io scheduler and delivers results on the main thread, so both callbacks may
     * start activities directly. It needs compositeDisposable from onCreate.
     */
    private void resolveShortLink(String shortLink) {
        // The short link is resolved to a full URL, and onTrackerInfoLoaded routes that URL
        // through routeIntent again. That includes the dynamic-link and host checks. The
        // subscription is held in compositeDisposable so onDestroy can dispose it.
        compositeDisposable.add(tracker.load(new ImageLoader.ImageRequest(shortLink))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onTrackerInfoLoaded, this::onTrackerInfoError));
    }

    private void onTrackerInfoLoaded(InfoWrapper trackerInfo) throws Throwable {
        // Builds a plain ACTION_VIEW intent with no extras, so extractRouteAndUri takes this URL
        // from the data branch.
        String url = trackerInfo.getInfo().getValue();
        routeIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private void onTrackerInfoError(Throwable e) throws Throwable {
        // A failed lookup is logged and falls back to the default main screen.
        Logger.e(e, "Failed to fetch tracker info");
        startWithBackStack(this, null);
    }

    /**
     * Find, if possible, the post id in a url like /global-indices/45783/abdsf#render. Return
     * either the number if matched, else null.
     *
     * @param segments the array of string where second element is expected to be the postid
     * @return either the number if matched, else null.
     */
    private Integer parseLeadingId(ArrayList<String> segments) {
        // Only the second segment is examined, and matches() must cover the whole segment.
        Integer id = null;
        // Needs a run of digits ending at a word boundary, followed by anything. For example,
        // "45783-title" gives 45783. "45783abc" and "12_x" fail because no boundary follows the
        // digits, and "abc" or an empty segment fail as well.
        Pattern p = Pattern.compile("(\\b\\d+\\b)(.*)");
        Matcher m = p.matcher(segments.get(1));
        if (m.matches()) {
            // The resulting value comes from NumberUtils.parseIntOrNull applied to the captured
            // digits.
            if (m.group(1) != null) id = NumberUtils.parseIntOrNull(m.group(1));
        }
        return id;
    }


    @Override
    protected String[] getRequiredExtraKeys() {
        // Returns an empty array, so no extra is required to open this screen.
        return new String[0];
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_app_link_handling;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The steps run in a fixed order. Injection comes first because later steps use
        // remoteConfigManager2, and the disposable container must exist before onResume can
        // resolve short links.
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        compositeDisposable = new CompositeDisposable();
        // Portrait is forced only below API level 26.
        if (Build.VERSION.SDK_INT < 26) {
            setRequestedOrientation(android.content.pm.ActivityInfo
                    .SCREEN_ORIENTATION_PORTRAIT);
        }

        // The parent comes from the activity's declared parent. A stack is rebuilt when navigating
        // up would recreate the task or when this activity is the root of its task.
        Intent callingIntent = NavUtils.getParentActivityIntent(this);
        boolean hasCallingActivity = callingIntent != null &&
                NavUtils.shouldUpRecreateTask(this, callingIntent);
        hasCallingActivity = hasCallingActivity || isTaskRoot();

        // The field is static, so each onCreate overwrites the value that every instance and the
        // static startWithBackStack read.
        shouldRecreateStack = getIntent().getBooleanExtra(EXTRA_RECREATE_STACK,
                false) || hasCallingActivity;

        // Applies fetched remote config only when a fresh stack will be built.
        if (hasCallingActivity) remoteConfigManager2.activateConfig();

        // Runs the base class's update check at the end of creation, before onResume decides
        // whether to route.
        checkForceUpdate();
    }

}
