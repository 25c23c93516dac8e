/*
 * Shows the user's inbox messages in a pull-to-refresh, endlessly scrolling list and turns taps on
 * messages into navigation to other screens. The fragment is the view for InboxPresenter: it
 * attaches in onCreateView and asks the presenter to load or restore messages on resume. Data,
 * progress and errors come back through the InboxView callbacks, and the message list is handed on
 * to the adapter's own presenter. Taps arrive through InboxAdapter.InboxListener, are tracked, and
 * are then routed by notice type. Three lifecycle flags, shared by doWorkOnCreate, doWorkOnVisible
 * and onResume, decide when a screen-view event is sent.
 */
package in.melvivan.one.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.presenter.InboxPresenter;

import app.content.ContentStateUtils;

import browser.UrlOpener;

import logging.Logger;

import app.ui.EndlessScrollListener;
import app.ui.ThemeAttrs;

import app.ui.adapter.InboxAdapter;

import in.melvivan.data.InboxPageEvent;
import in.melvivan.data.ScreenViewEvent;
import in.melvivan.data.api.model.AnalyticsData.AmplitudeEvent;
import in.melvivan.data.api.model.AnalyticsData.AnalyticsEvent;
import in.melvivan.data.api.model.AnalyticsData.FirebaseEvent;
import in.melvivan.data.api.model.InboxMessageData;
import in.melvivan.data.api.model.InboxMetaData;
import in.melvivan.data.api.model.PostData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.R;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.ui.AppLinksHandlingActivity;
import in.melvivan.one.ui.BaseFragment;
import in.melvivan.one.ui.ChannelDetailActivity;
import in.melvivan.one.ui.CreatePostActivity;
import in.melvivan.one.ui.CreditsActivity;
import in.melvivan.one.ui.SettingsActivity;
import in.melvivan.one.ui.UserProfileActivity;
import in.melvivan.one.ui.UsersListActivity;
import in.melvivan.one.ui.fragment.manager.IFragment;
import in.melvivan.one.ui.post_refactor.FeedActivityV2;
import in.melvivan.one.ui.post_refactor.PostDetailActivity;
import in.melvivan.one.ui.util.LinearLayoutManagerWrapper;
import in.melvivan.one.util.NotificationUtilsKt;
import in.melvivan.one.util.ToastHelper;

import java.util.List;

import javax.inject.Inject;

import kotlin.Triple;

public class InboxFragment extends BaseFragment implements IFragment, InboxPresenter.InboxView, InboxAdapter.InboxListener {

    private static final String FRAGMENT_NAME = "inbox";

    /**
     * Builds the fragment with its two arguments, which onCreate reads back under the same keys
     * with defaults 0 and false. Creating the fragment any other way leaves getArguments() null
     * there.
     */
    public static InboxFragment newInstance(int viewType, boolean isFirstLaunch) {
        InboxFragment fragment = new InboxFragment();
        Bundle args = new Bundle(2);
        args.putInt("ARGUMENT_VIEW_TYPE", viewType);
        args.putBoolean("ARGUMENT_IS_FIRST_LAUNCH", isFirstLaunch);
        fragment.setArguments(args);
        return fragment;
    }
    // ---------------------------------------------------
    // INSTANCE VARIABLES
    // ---------------------------------------------------
    @BindView(R.id.recycler_view_fragment)
    RecyclerView mFragmentRecyclerView;

    /**
     * These views are assigned by each bind in onCreateView and nulled on unbind, so code that can
     * run after onDestroyView checks them for null first.
     */
    @BindView(R.id.frame_item_info)
    FrameLayout mItemInfoFrame;

    @BindView(R.id.image_item_info)
    ImageView mItemInfoImageView;

    @BindView(R.id.text_empty_title)
    TextView mEmptyTitleTextView;

    @BindView(R.id.text_empty_desc)
    TextView mEmptyDescTextView;

    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    @BindView(R.id.swipe_refresh_container)
    SwipeRefreshLayout mSwipeRefreshContainer;

    @Inject
    InboxPresenter mInboxPresenter;

    @Inject
    RxBus mRxEventBus;

    @Inject
    ToastHelper mToastHandler;

    /**
     * Created anew in each onCreateView; onBottomNavTabReSelected and updateScrollState read it.
     */
    private LinearLayoutManager mLinearLayoutManager;

    @Inject
    CacheSharedPreferences mCacheSharedPreferences;

    /**
     * True only between onCreate and the first onResume. Because the instance is retained, later
     * resumes find it false and restore presenter state instead of reloading.
     */
    private boolean mIsNewInstance = false;
    private boolean mIsFirstLaunch;
    /**
     * Replaced on every onCreateView; resetRecyclerViewState resets it so that paging counts again
     * from the start.
     */
    private EndlessScrollListener mEndlessRecyclerViewScrollListener;
    private Unbinder mUnBinder;

    /**
     * Page number last reported by the scroll listener; it goes back to 1 together with the
     * listener reset.
     */
    private int mCurrentPage = 1;
    private int mViewType;
    private InboxAdapter mInboxAdapter;

    @Inject
    AnalyticsTracker mAnalyticsTracker;


    /**
     * isFragmentCreated is set in doWorkOnCreate and not cleared in this class, isFragmentVisible
     * is set in doWorkOnVisible, and isFragmentResumedBefore turns true at the end of each
     * onResume. Together they make the first appearance send one screen event, whichever of
     * onResume and doWorkOnVisible comes first.
     */
    private boolean isFragmentCreated;
    private boolean isFragmentVisible;
    private boolean isFragmentResumedBefore;

    @Override
    protected void doWorkOnCreate() {
        super.doWorkOnCreate();
        Logger.log("---> Inside OnCreate InboxFragment");
        // Marks a fresh creation and clears the resumed flag, so the first onResume leaves the
        // screen event to doWorkOnVisible.
        this.isFragmentCreated = true;
        this.isFragmentResumedBefore = false;
    }


    @Override
    protected void doWorkOnVisible() {
        super.doWorkOnVisible();
        Logger.log("---> Inside onVisible InboxFragment");
        this.isFragmentVisible = true;
        // Because doWorkOnCreate sets isFragmentCreated, every visible call made after creation
        // sends an event here.
        if(this.isFragmentCreated || this.isFragmentResumedBefore) {
            Logger.log("---> Trigger onVisible screenEvent");
            sendScreenEvent();
        }
    }

    @Override
    public void hideProgress() {
        // Clears the touch block that showProgress set. requireActivity() throws when the fragment
        // is not attached, and the refresh container is null once the views are unbound.
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        if (mSwipeRefreshContainer != null) {
            mSwipeRefreshContainer.setRefreshing(false);
        }
    }

    // ---------------------------------------------------
    // LIFECYCLE METHODS
    // ---------------------------------------------------


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because the presenter and the other @Inject fields are used
        // right after this.
        injector().inject(this);

        // Keeps this instance, its adapter and its flags across configuration changes, so
        // onCreate, and with it setting mIsNewInstance, runs once per instance.
        setRetainInstance(true);
        mIsNewInstance = true;

        mViewType = getArguments().getInt("ARGUMENT_VIEW_TYPE", 0);
        mIsFirstLaunch = getArguments().getBoolean("ARGUMENT_IS_FIRST_LAUNCH", false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.fragment_recycler_view, container, false);

        mUnBinder = ButterKnife.bind(this, rootView);

        // Attached on each view creation; onDestroy detaches it.
        mInboxPresenter.attachView(this);

        mLinearLayoutManager = new LinearLayoutManagerWrapper(this.requireActivity());

        mFragmentRecyclerView.setLayoutManager(mLinearLayoutManager);

        // In a retained instance the adapter survives view recreation with its loaded messages. A
        // newly inflated RecyclerView has no adapter, so it receives the existing one.
        if (mInboxAdapter == null) {
            mInboxAdapter = new InboxAdapter(injector(),
                    this);
        }

        if (mFragmentRecyclerView.getAdapter() == null) {
            mFragmentRecyclerView.setAdapter(mInboxAdapter);
        }

        // A new listener for each view, tied to the new layout manager.
        mEndlessRecyclerViewScrollListener = new EndlessScrollListener(mLinearLayoutManager) {
            @Override
            public void onLoadMore(int page,
                                   int totalItemsCount,
                                   RecyclerView view) {
                // The page is recorded even when no load follows; whether more is loaded is left
                // to the presenter's canLoadMore(2) check.
                mCurrentPage = page;
                if (mInboxPresenter.canLoadMore(2)) {
                    mInboxPresenter.loadMessages(true, false);
                }
            }
        };

        mFragmentRecyclerView.addOnScrollListener(mEndlessRecyclerViewScrollListener);

        // Pull-to-refresh reloads the inbox
        mSwipeRefreshContainer.setProgressBackgroundColorSchemeColor(ThemeAttrs.getThemeColor(this.requireActivity(),
                R.attr.colorPrimaryVariant));
        mSwipeRefreshContainer.setColorSchemeResources(R.color.google_blue, R.color.google_red,
                R.color.google_green);
        mSwipeRefreshContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Mark messages as read, then reload them
                mInboxPresenter.markRead(mInboxAdapter.getInboxPresenter().getFirstId(), true);
                mInboxPresenter.loadMessages(false, true);
            }
        });

        return rootView;
    }

    @Override
    public void onDataChange(List<InboxMessageData> itemList, int size) {
        // The adapter's presenter holds the list. The empty-state views are updated only while
        // bound, since unbind nulls them.
        mInboxAdapter.getInboxPresenter().setMessages(itemList, size);
        if (mItemInfoFrame != null) {
            updateEmptyScreenView(itemList.isEmpty());
        }
    }

    @Override
    public void onDestroy() {
        mInboxPresenter.detachView();
        // The presenter is detached first. For view type 550 with a non-zero first id, the first
        // shown message is then marked read with false, where pull-to-refresh passes true.
        if (mViewType == 550 && mInboxAdapter.getInboxPresenter().getFirstId() != 0) {
            mInboxPresenter.markRead(mInboxAdapter.getInboxPresenter().getFirstId(), false);
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding lets the retained instance drop its references to the destroyed view
        // hierarchy.
        if (mUnBinder != null) mUnBinder.unbind();
    }

    // ------------------------------------------------------------------------
    // INTERFACE METHODS
    // ------------------------------------------------------------------------

    public void onMessageClick(int version,
                               int noticeType,
                               InboxMetaData meta) {
        // A null meta returns before tracking, so such taps are not recorded.
        if (meta == null) {
            return;
        }

        Bundle params = new Bundle();
        // The id triple is computed for every tap, but only the branches that open post details
        // with analytics use it.
        Triple<Integer, Integer, Integer> extractData = NotificationUtilsKt.inboxMetaToIds(meta);
        params.putInt("message_id", version);
        params.putInt("notice_type", noticeType);
        params.putString("origin", "inbox_list");
        // Tracked for every non-null meta, including notice types that reach the default case and
        // open nothing.
        mAnalyticsTracker.trackFirebaseAnalytics(FirebaseEvent.ofNameAndBundle("select_content", params), AnalyticsEvent.ofCategoryAndAction("inbox_list", String.valueOf(noticeType)));
        switch (noticeType) {
            case 1:
                // Opens the post detail, passing meta.getPageSize().
                startActivity(PostDetailActivity.createIntent(this.requireContext(), meta.getPageSize(), null));
                break;
            case 3:
                // Here the target depends on meta.getVersion(). A version of 1 opens by
                // meta.getPageSize(), 2, 3 and 5 open through the id triple, and any other value
                // opens nothing.
                switch (meta.getVersion()) {
                    case 1:
                        startActivity(PostDetailActivity.createIntent(this.requireActivity(), meta.getPageSize(), null));
                        break;
                    case 2:
                    case 3:
                    case 5:
                        startActivity(PostDetailActivity.createIntentWithAnalytics(this.requireActivity(), extractData.component1(), extractData.component2(), extractData.component3(), false, null));
                        break;
                    default:
                        // Do nothing
                }
                break;
            case 8:
                // A null or empty URL opens nothing; otherwise AppLinksHandlingActivity receives
                // it as the intent data.
                String appLinkUrl = meta.getActionUrl();
                if (!TextUtils.isEmpty(appLinkUrl)) {
                    Intent intent = new Intent(this.requireActivity(), AppLinksHandlingActivity.class);
                    intent.setData(Uri.parse(appLinkUrl));
                    startActivity(intent);
                }
                break;
            case 12:
                // Opens only when meta.getPageSize() is positive, and the choice then follows
                // meta.getTotalCount() as the version switch above does. For example, a total
                // count of 3 opens through the id triple and 4 opens nothing.
                if (meta.getPageSize() > 0) {
                    switch (meta.getTotalCount()) {
                        case 1:
                            startActivity(PostDetailActivity.createIntent(this.requireActivity(), meta.getPageSize(), null));
                            break;
                        case 2:
                        case 3:
                        case 5:
                            startActivity(PostDetailActivity.createIntentWithAnalytics(this.requireActivity(), extractData.component1(), extractData.component2(), extractData.component3(), false, null));
                            break;
                        default:
                            // Do nothing
                    }
                }
                break;
            case 13:
            case 77:
            case 79:
            case 152:
            case 165:
                // These types always open through the id triple, with no version check.
                startActivity(PostDetailActivity.createIntentWithAnalytics(this.requireActivity(), extractData.component1(), extractData.component2(), extractData.component3(), false, null));
                break;
            case 19:
                startActivity(UserProfileActivity.newIntent(this.requireActivity(), meta.getOrder(), meta.getMessageText(), meta.getSubDisplayName()));
                break;
            case 20:
            case 21:
            case 103:
            case 131:
                // Channel screens take score, title and slug from the meta.
                startActivity(ChannelDetailActivity.createIntent(this.requireActivity(), meta.getScore(), meta.getTitle(), meta.getSlug()));
                break;
            case 22:
            case 25:
                startActivity(UserProfileActivity.newIntent(this.requireActivity(), meta.getHeight(), meta.getDonorUsername(), meta.getDonorDisplayName()));
                break;
            case 23:
                startActivity(UserProfileActivity.newIntent(this.requireActivity(), meta.getPriority(), meta.getImageUrl(), meta.getLabel()));
                break;
            case 24:
                startActivity(UsersListActivity.createIntent(this.requireActivity(), 157, 0));
                break;
            case 53:
                // meta.getLanguage() is parsed as a URI and opened with ACTION_VIEW. If starting
                // the activity throws, for example when no app can handle it, the error is logged
                // and a snackbar is shown instead.
                String actionUrl = meta.getLanguage();
                if (!TextUtils.isEmpty(actionUrl)) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(actionUrl)));
                    } catch (Exception e) {
                        Logger.error(e, "Browser unavailable!");
                        mToastHandler.showSnackbarNow(this.requireActivity().getResources().getString(R.string.toast_no_supported_pdf_app));
                    }
                } else {
                    // With an empty value a different snackbar is shown and nothing is opened.
                    mToastHandler.showSnackbarNow(this.requireActivity().getResources().getString(R.string.toast_invoice_unavailable));
                }
                break;
            case 59:
            case 93:
                startActivity(FeedActivityV2.createIntentWithViewType(requireContext(), meta.getScore(), meta.getTitle(), 11));
                break;
            case 75:
            case 76:
                // Unlike notice type 3, a version of 1 opens nothing here.
                switch (meta.getVersion()) {
                    case 2:
                    case 3:
                    case 5:
                        startActivity(PostDetailActivity.createIntentWithAnalytics(this.requireActivity(), extractData.component1(), extractData.component2(), extractData.component3(), false, null));
                        break;
                    default:
                        // Do nothing
                }
                break;
            case 90:
                // Publishes on the event bus instead of starting a screen; subscribers decide what
                // follows.
                mRxEventBus.publish(new InboxPageEvent(0));
                break;
            case 111:
                openChromeCustomTab("https://help.app.example/post-forwarding-to-social-channels/");
                break;
            case 113:
            case 117:
                openChromeCustomTab("https://docs.app.example/Community-Guidelines");
                break;
            case 119:
            case 125:
            case 126:
                startActivity(CreditsActivity.newIntent(this.requireActivity()));
                break;
            case 123:
                startActivity(UserProfileActivity.newIntent(this.requireActivity(), meta.getReferentId(), meta.getReferentName(), meta.getReferentDisplayName()));
                break;
            case 124:
                startActivity(UserProfileActivity.newIntent(this.requireActivity(), meta.getReferralId(), null, null));
                break;
            case 141:
                startActivity(SettingsActivity.createIntent(this.requireActivity(), 453));
                break;
            case 151:
                // Only asks the presenter to load the post; no screen is started here.
                mInboxPresenter.loadPost(meta.getPageSize());
                break;
            case 223:
            case 227:
            case 229:
                startActivity(
                        FeedActivityV2.createIntentWithTab(
                                requireContext(), meta.getScore(), meta.getTitle(), 17, 2));
                break;
            default:
                // Do nothing
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The settings item is tracked, opens settings and returns true to consume the click. All
        // other items go to the superclass.
        if (id == R.id.menu_item_settings) {
            Bundle params = new Bundle();
            params.putString("origin", "inbox_list");
            mAnalyticsTracker.trackFirebaseAnalytics(FirebaseEvent.ofNameAndBundle("action_menu_settings", params), AnalyticsEvent.ofCategoryAndAction("inbox_list", "action_menu_settings"));
            startActivity(SettingsActivity.createIntent(this.requireActivity(),
                    451));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The first resume of a new instance loads messages. Later resumes, including those after
        // a configuration change of this retained instance, only restore presenter state.
        if (mIsNewInstance) {
            mIsNewInstance = false;
            mInboxPresenter.loadMessages(false, false);
        } else {
            mInboxPresenter.restoreState();
        }
        Logger.log("---> Inside onResume InboxFragment");
        // Sends only when visible and either not marked created or already resumed before. On the
        // first resume after creation isFragmentResumedBefore is still false, so the event is left
        // to doWorkOnVisible.
        if(this.isFragmentVisible && (!this.isFragmentCreated || this.isFragmentResumedBefore)) {
            Logger.log("---> Trigger onResume screenEvent");
            sendScreenEvent();
        }
        // Set after the check, so it affects only the next resume.
        this.isFragmentResumedBefore = true;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void proceedToAddExplainer(PostData postData,
                                      boolean useExistingPost) {
        // With an existing post, opens the editor for that post, seeded with the first block value
        // of its body. Otherwise opens the post's detail screen, using ids derived from the post.
        if (useExistingPost) {
            startActivity(CreatePostActivity.buildEditPostIntent(requireActivity(),
                    402,
                    postData.pubId(),
                    postData,
                    "",
                    6,
                    null,
                    ContentStateUtils.getFirstBlockValue(postData.body())));
        } else {
            Triple<Integer, Integer, Integer> content = NotificationUtilsKt.postToIds(postData);
            startActivity(PostDetailActivity.createIntentWithAnalytics(this.requireActivity(), content.component1(), content.component2(), content.component3(), false, null));
        }
    }

    @Override
    public void resetRecyclerViewState() {
        // Restarts the listener's page count and mCurrentPage together, so the two stay in step.
        mEndlessRecyclerViewScrollListener.reset();
        mCurrentPage = 1;
    }

    @Override
    public void restore() {
        // The adapter is null when this is called before the first onCreateView.
        if (mInboxAdapter != null) {
            mInboxAdapter.getInboxPresenter().refresh();
        }
    }

    @Override
    public String getFragmentName() {
        return FRAGMENT_NAME;
    }

    @Override
    public void onBottomNavTabReSelected() {
        boolean isAtTop = false;
        // Positions 0 to 20 count as near the top. For example, a first visible position of 10
        // gives a smooth scroll to 0, and 40 gives an instant jump to position 0 with offset 0.
        int firstVisibleItemPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
        if (firstVisibleItemPosition <= 20) {
            isAtTop = true;
        }
        updateScrollState(isAtTop, 0, 0);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void setTitle() {

    }

    public void sendScreenEvent(){
        // The bus event is published on every call, whatever the view type.
        mRxEventBus.publish(new ScreenViewEvent());
        Bundle firstLaunch = AnalyticsTracker.createBaseBundle();
        Bundle firebaseParams = new Bundle();
        String screenName = "inbox_list";
        String eventName = null;
        String origin;

        // Only view type 550 has analytics names. Any other type logs, leaves screenName, origin
        // and eventName null, and passes those nulls on to the trackers below.
        switch (mViewType) {
            case 550:
                origin = "sv_inbox";
                eventName = "inbox_list";
                break;
            default:
                Logger.logFormat("Unsupported FP_ANALYTICS for viewType - %d", mViewType);
                origin = null;
                screenName = null;
                break;
        }

        // On a first launch the flag goes into both the screen-view bundle and the Firebase
        // parameters, and a separate launch_tab event is sent to both Firebase and Amplitude.
        if (mIsFirstLaunch) {
            firebaseParams.putInt("first_launch", 1);
            firstLaunch.putInt("first_launch", 1);

            // Track tab launches
            Bundle firstLaunchParams = new Bundle();
            firstLaunchParams.putString("screen_name", screenName);
            mAnalyticsTracker.trackFirebase(FirebaseEvent.ofNameAndBundle("launch_tab", firstLaunchParams));

            Bundle amplitudeTabLaunchData = new Bundle();
            amplitudeTabLaunchData.putString("origin", origin);
            mAnalyticsTracker.trackAmplitude(AmplitudeEvent.ofNameAndBundle("launch_tab", amplitudeTabLaunchData));
        }
        mAnalyticsTracker.trackScreenViewBundle(screenName, origin, requireActivity().getLocalClassName(), firstLaunch);

        mAnalyticsTracker.trackFirebase(FirebaseEvent.ofNameAndBundle(eventName, firebaseParams));
    }

    @Override
    public void showProgress() {
        // Blocks all touches to the activity window while loading. hideProgress must run
        // afterwards, or the window stays untouchable.
        requireActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        if (mSwipeRefreshContainer != null) {
            mSwipeRefreshContainer.setRefreshing(true);
        }
    }

    public void updateScrollState(boolean isAtTop, int position, int offset) {
        // With target 0, a list whose first visible position is 25 or more first jumps to 20, so
        // the animated part starts from there. For example, a first visible position of 60 jumps
        // to 20 and then scrolls smoothly to 0, while 12 scrolls smoothly from 12.
        if (isAtTop) {
            if (position == 0) {
                int firstVisibleItemPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
                if (firstVisibleItemPosition >= 25) {
                    mFragmentRecyclerView.scrollToPosition(20);
                }
                mFragmentRecyclerView.smoothScrollToPosition(0);
            } else {
                mFragmentRecyclerView.smoothScrollToPosition(position);
            }
        } else {
            // Otherwise the list jumps without animation to the position at the given offset. The
            // cast holds because onCreateView sets a LinearLayoutManagerWrapper.
            LinearLayoutManager layoutManager = (LinearLayoutManager) mFragmentRecyclerView.getLayoutManager();
            layoutManager.scrollToPositionWithOffset(position, offset);
        }
    }

    @Override
    public void showError(ErrorResponse errorResponse) {
        // How the error is shown is left entirely to the toast helper.
        mToastHandler.handleResponse(errorResponse);
    }

    // ---------------------------------------------------
    // HELPER METHODS
    // ---------------------------------------------------
    private void updateEmptyScreenView(boolean showNoContent) {
        // For view type 550 the icon and title are set, while other types show the frame with what
        // the layout already holds. The description view is hidden only in the content case.
        if (showNoContent) {
            if (mViewType == 550) {
                mItemInfoImageView.setImageResource(R.drawable.ic_action_notification_72dp);
                mEmptyTitleTextView.setText(this.requireActivity().getResources().getString(R.string.label_title_no_notifications));
            }
            mItemInfoFrame.setVisibility(View.VISIBLE);
        } else {
            mEmptyDescTextView.setVisibility(View.GONE);
            mItemInfoFrame.setVisibility(View.GONE);
        }
    }

    private int getOpId(InboxMetaData meta) {
        // Picks the id field by meta.getRank(): 2 gives getMaxCount(), 3 gives getMinCount(), and
        // 1 or any other rank gives getPageSize().
        switch (meta.getRank()) {
            case 2:
                return meta.getMaxCount();
            case 3:
                return meta.getMinCount();
            case 1:
            default:
                return meta.getPageSize();
        }
    }

    private void openChromeCustomTab(String url) {
        // Hands the parsed URI, together with the current activity, to UrlOpener.
        UrlOpener.open(requireActivity(), Uri.parse(url));
    }

    @Override
    public void dispose() {
        // Ends the presenter's subscriptions; the view itself stays attached until onDestroy.
        mInboxPresenter.disposeSubscriptions();
    }
}
