/*
 * Abstract Fragment base that finds a FragmentMarker channel, first from the host activity in
 * onAttach and then from a parent fragment in onCreate. It tracks whether it is being paged
 * through setUserVisibleHint and uses flags shared between that method and onViewCreated so each
 * visible, first-shown or hidden hook runs at the right moment. On resume and pause it mirrors the
 * resumed state into an optional view model's loading flag and runs its pending actions. It also
 * offers helpers that show bottom sheets, block touches on the host window and hand disclaimer or
 * feedback requests to a BaseActivity host.
 */
package in.melvivan.one.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import fragmentinjection.Injector;

import in.melvivan.data.api.model.HelpUsImproveFeedBackMetaData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.ErrorUtils;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.one.FrontPageApplication;
import in.melvivan.one.helpers.extension_functions.ViewExtensionFunctionsKt;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.ui.fragment.FragmentMarker;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;
import in.melvivan.one.util.tooltips.ToolTipsManager;
import in.melvivan.viewmodels.BaseViewModel;

import logging.Logger;

import kotlin.Unit;

public abstract class BaseFragment extends Fragment {
    /**
     * Becomes true the first time setUserVisibleHint reports the page visible; until then a hide
     * call does not run doWorkOnInVisible.
     */
    protected boolean mIsCreated;

    /**
     * True only when the page became visible while already resumed, meaning doWorkOnVisible has
     * run, so onViewCreated must not run it again.
     */
    protected boolean mIsResume;

    protected boolean mIsVisible;

    /**
     * Filled through BaseFragmentInjector.setViewModelFactory.
     */
    protected ViewModelProvider.Factory viewModelFactory;

    public CacheSharedPreferences mCacheSharedPreferences;

    public AnalyticsTracker mAnalyticsTracker;

    public ToastHelper mToastHandler;

    protected FragmentMarker mFragmentChannel;

    public ViewHelper mUIHelper;

    /**
     * Mirrors the resumed state and is passed as the view model's loading value.
     */
    protected boolean mIsFragmentResumed;

    protected RemoteConfigManager mRemoteConfigManager;

    /**
     * Set on the first setUserVisibleHint call and never cleared; once true, onViewCreated waits
     * for mIsVisible before running doWorkOnVisible.
     */
    protected boolean mIsPagerAdapter;

    protected ToolTipsManager mTooltipsManager;

    /**
     * Returning null, as here, makes onPause and onResume skip every view-model step; both
     * lifecycle methods call this again for each use instead of keeping the result.
     */
    public BaseViewModel getBaseViewModel() {
        return null;
    }

    protected void doWorkOnVisible() {
    }

    protected void doWorkOnInVisible() {
    }

    protected void doWorkOnCreate() {
    }

    /**
     * Parses the throwable into an ErrorResponse, derives a message from it and defaultMessage,
     * logs both, and returns the parsed response so the caller can act on it.
     */
    protected ErrorResponse handleException(final Throwable throwable, final String defaultMessage) {
        final ErrorResponse errorResponse = ErrorUtils.parseError(throwable);

        final String message = ErrorUtils.getErrorMessage(errorResponse, defaultMessage);

        Logger.e(throwable, message);

        return errorResponse;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        // The host activity wins; onCreate looks at the parent fragment only while this is still
        // null.
        if (context instanceof FragmentMarker) {
            mFragmentChannel = ((FragmentMarker) context);
        }
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (mFragmentChannel == null) {
            if (getParentFragment() != null) {
                if (getParentFragment() instanceof FragmentMarker) {
                    mFragmentChannel = ((FragmentMarker) getParentFragment());
                }
            }
        }

        if (mFragmentChannel == null) {
            // Only logged, so mFragmentChannel can stay null and callers have to check it.
            Logger.log("Parent does not implement FragmentChannel.");
        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();

        mIsFragmentResumed = false;

        // Passes false, so a paused fragment's view model is never left in the loading state.
        if (getBaseViewModel() != null)
            getBaseViewModel().setLoading(mIsFragmentResumed);
    }

    @Override
    public void onResume() {
        super.onResume();

        mIsFragmentResumed = true;

        if (getBaseViewModel() != null) {

            // Passes true here, before pending actions run.
            getBaseViewModel().setLoading(mIsFragmentResumed);

            // run pending refresh update calls
            try {
                // A failure is caught, logged and recorded to Crashlytics, so one bad pending
                // action does not crash onResume.
                getBaseViewModel().runPendingActions();
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().log("E/RecyclerViewFragment: Failed to execute refresh update calls");
                FirebaseCrashlytics.getInstance().recordException(e);
                Logger.e(e, "Failed to execute refresh update calls");
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Example: a plain fragment never gets setUserVisibleHint, so mIsPagerAdapter is false and
        // work runs now; a pager page shown while resumed has mIsResume true and is skipped
        // because setUserVisibleHint already ran it; a hidden pager page has mIsVisible false and
        // waits.
        if (!mIsResume) {
            if (!mIsPagerAdapter || mIsVisible) {
                // ensure that the actions are called immediately when visible else we wait for setUserVisibleHint.
                doWorkOnVisible();
            }
        }
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Any call, even a hide, marks this fragment as paged from then on.
        mIsPagerAdapter = true;

        // Three cases: visible and resumed runs doWorkOnVisible; visible before resume runs
        // doWorkOnCreate and leaves mIsResume false so onViewCreated later runs doWorkOnVisible;
        // hidden after having been shown runs doWorkOnInVisible. Hidden before ever being shown
        // does nothing.
        if (isVisibleToUser && isResumed()) {
            mIsResume = true;
            mIsVisible = true;
            mIsCreated = true;
            doWorkOnVisible();
        } else if (isVisibleToUser) {
            mIsResume = false;
            mIsVisible = true;
            mIsCreated = true;
            doWorkOnCreate();
        } else if (mIsCreated) {
            mIsVisible = false;
            mIsResume = false;
            doWorkOnInVisible();


        }
    }

    public Injector injector() {
        // requireActivity throws if the fragment is not attached, and the cast fails unless the
        // application object is a FrontPageApplication, so call this only while attached.
        return ((FrontPageApplication) requireActivity().getApplicationContext()).buildFragmentComponent(this);
    }

    public void showBottomSheet(String tag, BottomSheetDialogFragment bottomSheet) {

        // Shows nothing unless the fragment is resumed and no child fragment already uses the tag,
        // which keeps a second tap from stacking a duplicate sheet.
        if (isResumed() && getChildFragmentManager().findFragmentByTag(tag) == null) {
            bottomSheet.show(getChildFragmentManager(), tag);
        }
    }

    public void openDisclaimer() {

        // Acts only when the host is a BaseActivity; any other host ignores the request. The
        // lambda returns Unit.INSTANCE because the Kotlin helper expects a Unit result.
        ViewExtensionFunctionsKt.getAttachedFragmentActivity(this, activity -> {
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).openDisclaimer();
            }
            return Unit.INSTANCE;
        });
    }

    public void openHelpAndSupport(HelpUsImproveFeedBackMetaData metaData) {
        ViewExtensionFunctionsKt.getAttachedFragmentActivity(this, activity -> {
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).openFeedbackScreen(metaData);
            }
            return Unit.INSTANCE;
        });

    }


    public void enableUserInteraction() {
        // Restores touches for the whole activity window, not just this fragment.
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    public void disableUserInteraction() {
        // Blocks touch input for the entire host window until enableUserInteraction is called, so
        // each disable needs a matching enable on every path.
        requireActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }
}
