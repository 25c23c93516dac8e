/*
 * Bottom sheet that hosts a SearchFragment as a child and feeds it the text typed into its own
 * search field. onCreateView reads the arguments, adds the child under a fixed tag only if it is
 * not already present, and schedules the keyboard. onResume subscribes two streams on the field,
 * one forwarding debounced text to the child and one logging settled non-empty queries to
 * analytics, and onPause disposes both. Results leave through OnFinishSearchListener when
 * dispatchFinishSearch is called.
 */
package in.melvivan.one.ui.fragment;

import com.jakewharton.rxbinding4.widget.RxTextView;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import javax.inject.Inject;

import in.melvivan.data.api.model.AnalyticsData.AnalyticsEvent;
import in.melvivan.data.api.model.AnalyticsData.FirebaseEvent;
import in.melvivan.data.api.model.SearchData;
import in.melvivan.data.util.DisposableUtils;
import in.melvivan.one.R;
import in.melvivan.one.ui.BaseActivity;
import in.melvivan.one.ui.util.ClearableAutoCompleteTextView;
import in.melvivan.one.util.ViewHelper;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

import logging.Logger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class SearchBottomSheetFragment extends BaseBottomSheetDialogFragment {

    /**
     * The listener is a plain field, not an argument, so it is not restored if the system
     * recreates the fragment.
     */
    public void setSearchListener(OnFinishSearchListener searchListener) {
        this.searchListener = searchListener;
    }

    private OnFinishSearchListener searchListener;

    @BindView(R.id.frame_main)
    FrameLayout mFrameLayout;

    @BindView(R.id.search_text_view)
    ClearableAutoCompleteTextView mSearchAutoCompleteTextView;

    @Inject
    ViewHelper keyboardHelper;

    /**
     * Read in onCreateView and sent to the child as a string with every query.
     */
    private int entityType;

    private Unbinder unbinder;

    /**
     * Created in onResume when null or disposed and disposed in onPause, so the text subscriptions
     * live only while resumed.
     */
    private CompositeDisposable disposables;

    /**
     * Runs the delayed keyboard request; onDestroyView removes anything still pending.
     */
    private final Handler handler = new Handler();

    /**
     * Kept from onCreateView so updateSearchQuery can find the child by tag.
     */
    private FragmentManager childFragmentManager;

    @Override
    public void init() {
    }

    /**
     * Posted 200 ms after the view is created.
     */
    Runnable showKeyboardRunnable = () -> {
        showKeyboard();
    };

    /**
     * Every value goes into the arguments, and onCreateView reads each one back; currentTab is
     * stored under ARGUMENT_VIEW_TYPE.
     */
    public static SearchBottomSheetFragment newInstance(int entityType, int currentTab,
                                                        int searchViewType,
                                                        String amplitudeEvent,
                                                        int watchlistId,
                                                        boolean isFromAddAttachment,
                                                        String hintText) {
        SearchBottomSheetFragment searchBottomSheetFragment = new SearchBottomSheetFragment();
        Bundle args = new Bundle();
        args.putInt("ARGUMENT_VIEW_TYPE", currentTab);
        args.putInt("ARGUMENT_SEARCH_VIEW_TYPE", searchViewType);
        args.putInt("ARGUMENT_ENTITY_TYPE", entityType);
        args.putString("ARGUMENT_AMPLITUDE_EVENT", amplitudeEvent);
        args.putInt("ARGUMENT_WATCHLIST_ID", watchlistId);
        args.putBoolean("ARGUMENT_IS_FOR_ATTACHMENT", isFromAddAttachment);
        args.putString("ARGUMENT_SEARCH_HINT_TEXT", hintText);
        searchBottomSheetFragment.setArguments(args);
        return searchBottomSheetFragment;
    }

    /**
     * Passes watchlist id 0 and a null hint; Bundle.getString with a default returns the default
     * for a null value, so the field shows R.string.label_search.
     */
    public static SearchBottomSheetFragment newInstanceDefault(int entityType, int currentTab,
                                                               int searchViewType,
                                                               String amplitudeEvent,
                                                               boolean isFromAddAttachment) {
        return SearchBottomSheetFragment.newInstance(entityType, currentTab, searchViewType,
                amplitudeEvent, 0, isFromAddAttachment, null);
    }

    /**
     * on success search
     *
     * @param searchModel: search data
     */
    public void dispatchFinishSearch(SearchData searchModel) {
        // With no listener set the result is dropped.
        if (searchListener != null) {
            searchListener.onFinishSearch(searchModel);
        }
    }

    /**
     * The IME search action only hides the keyboard and clears focus, returning true to consume
     * it; the query already reaches the child through the text stream, and other actions return
     * false for default handling.
     */
    private boolean handleEditorAction(TextView textView, int id, KeyEvent event){
        if (id == EditorInfo.IME_ACTION_SEARCH) {
            keyboardHelper.hideKeyboard(mSearchAutoCompleteTextView);
            mSearchAutoCompleteTextView.clearFocus();
            return true;
        }
        return false;
    }

    /**
     * Declared to throw so it fits an RxJava consumer; an empty query logs nothing.
     */
    private void trackSearchEvent(String queryText) throws Throwable {
        if (!TextUtils.isEmpty(queryText)) {
            Bundle parameters = new Bundle();
            parameters.putString("search_term", queryText);
            parameters.putString("origin", "overlay_search");
            parameters.putString("content_type", "community");

            mAnalyticsTracker.trackFirebaseAnalytics(
                    FirebaseEvent.ofNameAndBundle("search", parameters),
                    AnalyticsEvent.ofCategoryActionLabel("create_post_community_search", "search_query", queryText)
            );

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((BaseActivity) requireActivity()).getActivityComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_search, container, false);

        unbinder = ButterKnife.bind(this, view);
        // Missing arguments stop here with an IllegalStateException, since every later step reads
        // them.
        if (getArguments() != null) {
            entityType = getArguments().getInt("ARGUMENT_ENTITY_TYPE");
        } else {
            throw new IllegalStateException("Fragment " + this + " does not have required arguments");
        }

        childFragmentManager = getChildFragmentManager();
        // The child manager restores its fragments after re-creation, so the tag check keeps a
        // second SearchFragment from being added.
        if (childFragmentManager.findFragmentByTag("TAG_SEARCH_FRAGMENT") == null) {
            FragmentTransaction transaction = childFragmentManager.beginTransaction();
            transaction.add(mFrameLayout.getId(),
                    SearchFragment.newInstance(
                            getArguments().getInt("ARGUMENT_SEARCH_VIEW_TYPE", 255),
                            getArguments().getInt("ARGUMENT_VIEW_TYPE", 0),
                            getArguments().getString("ARGUMENT_AMPLITUDE_EVENT"),
                            getArguments().getInt("ARGUMENT_WATCHLIST_ID"),
                            getArguments().getBoolean("ARGUMENT_IS_FOR_ATTACHMENT", false)),
                    "TAG_SEARCH_FRAGMENT");
            transaction.commit();
        }
        // A missing or null hint falls back to R.string.label_search.
        mSearchAutoCompleteTextView.setHint(getArguments().getString("ARGUMENT_SEARCH_HINT_TEXT", getString(R.string.label_search)));
        mSearchAutoCompleteTextView.setClearButtonVisibility(false);
        mSearchAutoCompleteTextView.setSearchButtonVisibility(true);
        handler.postDelayed(showKeyboardRunnable, 200L);



        mSearchAutoCompleteTextView.setOnEditorActionListener(this::handleEditorAction);

        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }

        // A null token removes every pending callback, including showKeyboardRunnable, so it
        // cannot run after the views are unbound.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends both text subscriptions; onResume then builds a new composite, as a disposed one
        // would dispose anything added to it.
        DisposableUtils.dispose(disposables);
    }

    @Override
    public void onResume() {
        super.onResume();
        initDisposables();
        // initDisposables must run first because the subscriptions are added to disposables.
        subscribeToSearchInput();
    }

    private void initDisposables() {
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
    }

    private void subscribeToSearchInput() {
        // textChanges emits the current text on subscribe, so each resume sends it again. The
        // first stream waits for 300 ms of quiet and drops repeats: typing "abc" quickly sends one
        // update, "abc", and clearing the field sends "" so the clear button hides. The second
        // stream waits 3 s after the last non-empty change before logging.
        disposables.addAll(
                RxTextView.textChanges(mSearchAutoCompleteTextView)
                        .debounce(300L, TimeUnit.MILLISECONDS)
                        .map(CharSequence::toString)
                        .distinctUntilChanged()
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::updateSearchQuery
                                , SearchBottomSheetFragment::logQueryChangedError
                        ),
                //Log the search query event once the query is non-empty and input has settled
                RxTextView.textChanges(mSearchAutoCompleteTextView)
                        .filter(SearchBottomSheetFragment::isQueryLongEnough)
                        .debounce(3000L, TimeUnit.MILLISECONDS)
                        .map(CharSequence::toString)
                        .distinctUntilChanged()
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::trackSearchEvent,
                                SearchBottomSheetFragment::logQueryEventError
                        ));
    }

    /**
     * Passes any non-empty text, so clearing the field never reaches the 3 s debounce; typing "a"
     * then pausing 3 s logs "a".
     */
    private static boolean isQueryLongEnough(CharSequence searchQuery) throws Throwable {
        return searchQuery.length() >= 1;
    }

    private void updateSearchQuery(String searchText) throws Throwable {
        // The clear button shows only while there is text.
        mSearchAutoCompleteTextView.setClearButtonVisibility(searchText.length() > 0);


        // The child is found by tag each time; if it is missing or of another type the query is
        // dropped. The entity type goes as a string, so 3 becomes "3".
        if (childFragmentManager.findFragmentByTag("TAG_SEARCH_FRAGMENT") != null &&
                childFragmentManager.findFragmentByTag("TAG_SEARCH_FRAGMENT") instanceof SearchFragment) {
            ((SearchFragment) childFragmentManager.findFragmentByTag("TAG_SEARCH_FRAGMENT")).searchQueryChanged(searchText, 1, String.valueOf(entityType));
        }
    }

    /**
     * Errors are only logged; the stream that failed ends and is not renewed until the next
     * onResume subscribes again.
     */
    private static void logQueryChangedError(Throwable throwable) throws Throwable {
        Logger.e(throwable, "Failed to send searchQueryChanged to Fragment");
    }

    private static void logQueryEventError(Throwable throwable) throws Throwable {
        Logger.e(throwable, "Failed to send Query Change Event");
    }

    /**
     * Delegates the delayed show to ViewHelper.
     */
    private void showKeyboard() {
        keyboardHelper.showKeyboardDelayed(mSearchAutoCompleteTextView);
    }


    /**
     * Implemented by whoever sets a listener through setSearchListener.
     */
    public interface OnFinishSearchListener {
        void onFinishSearch(SearchData trendingSymbolData);
    }
}
