/*
 * Shows the inbox and chat notification toggles from a private shared-preferences file, sends each
 * toggle change to the server and reports it to analytics. newInstance stores a scroll flag in the
 * arguments, and onCreateView injects dependencies and reads that flag. onCreatePreferences then
 * loads the XML and hooks up two rows that open other screens. The change listener is registered
 * in onResume and unregistered in onPause, so only edits made between them are synced, each
 * through a subscription kept in a shared CompositeDisposable that onDestroy disposes. When the
 * flag is set, onViewCreated scrolls to the chat rows and highlights them after a short delay.
 */
package in.melvivan.one.ui.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;
import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.query.ProfilePresenter;

import com.google.gson.JsonObject;

import in.melvivan.data.api.model.AnalyticsData.AnalyticsEvent;
import in.melvivan.data.api.model.AnalyticsData.FirebaseEvent;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.DisposableUtils;
import in.melvivan.data.util.ErrorUtils;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.R;
import in.melvivan.one.helpers.extension_functions.ViewExtensionFunctionsKt;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.ui.BaseActivity;
import in.melvivan.one.ui.ContainerActivity;
import in.melvivan.one.ui.ContainerActivityScreens;
import in.melvivan.one.ui.UsersListActivity;
import in.melvivan.one.ui.fragment.manager.IFragment;
import in.melvivan.one.util.LocaleHelper;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

import kotlin.Unit;

import logging.Logger;

public class InboxSettingsFragment extends PreferenceFragmentCompat implements IFragment, SharedPreferences.OnSharedPreferenceChangeListener, Preference.OnPreferenceClickListener {

    /**
     * Name returned by getFragmentName.
     */
    private static final String FRAGMENT_NAME = "InboxSettings";

    /**
     * Argument key written by newInstance and read back in onCreateView.
     */
    private static final String EXTRA_SCROLL_TO_CHAT_SETTINGS = "in.melvivan.one.ui.fragment.InboxSettingsFragment.EXTRA_SCROLL_TO_CHAT_SETTINGS";
    /**
     * Stays false unless the arguments carry the flag; onViewCreated reads it after onCreateView
     * has set it.
     */
    private boolean mScrollToChatSettings = false;

    /**
     * Holds the settings-update subscriptions started in onSharedPreferenceChanged; it is created
     * lazily and released by dispose.
     */
    private CompositeDisposable mDisposables;

    /**
     * These fields stay null until onCreateView injects them; onCreatePreferences runs earlier and
     * so does not touch them.
     */
    @Inject LocaleHelper mLocaleHelper;
    @Inject CacheSharedPreferences mCacheSharedPreferences;
    @Inject ToastHelper mToastHandler;
    @Inject RxBus mRxEventBus;
    @Inject ProfilePresenter mUpdateSettingsUseCase;
    @Inject AnalyticsTracker mAnalyticsTracker;


    /**
     * A disposed CompositeDisposable disposes anything added to it at once, so it is replaced when
     * null or already disposed, as after a dispose call.
     */
    private void initDisposables() {
        if (mDisposables == null || mDisposables.isDisposed()) {
            mDisposables = new CompositeDisposable();
        }
    }

    /**
     * Packs the scroll flag into the arguments bundle so it is available when the fragment is
     * recreated.
     */
    public static InboxSettingsFragment newInstance(boolean scrollToChatSettings) {
        InboxSettingsFragment messagesSettingsFragment = new InboxSettingsFragment();
        final Bundle b = new Bundle();
        b.putBoolean(EXTRA_SCROLL_TO_CHAT_SETTINGS, scrollToChatSettings);
        messagesSettingsFragment.setArguments(b);
        return messagesSettingsFragment;
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {

        // The file name and mode must be set before the XML is inflated, so the preferences bind
        // to this file instead of the default one.
        getPreferenceManager().setSharedPreferencesName("in.melvivan.one.pref");
        getPreferenceManager().setSharedPreferencesMode(Context.MODE_PRIVATE);
        addPreferencesFromResource(R.xml.fragment_inbox_settings);

        PreferenceScreen messageSettingsCategory = (PreferenceScreen) findPreference("PREF_KEY_NOTIFICATION_SETTINGS");
        // Both rows route their clicks to onPreferenceClick in this fragment.
        getPreferenceManager().findPreference("PREF_KEY_FOLLOWING_USER").setOnPreferenceClickListener(this);
        getPreferenceManager().findPreference("PREF_KEY_FOLLOWING_CLUB").setOnPreferenceClickListener(this);
    }



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ((BaseActivity) getActivity()).getActivityComponent().inject(this);
        // A fragment built without newInstance has no arguments and keeps the default false.
        if (getArguments() != null) {
            mScrollToChatSettings = getArguments().getBoolean(EXTRA_SCROLL_TO_CHAT_SETTINGS, false);
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        dispose();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so the listener does not sync changes while the
        // screen is paused.
        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // Dispatches by key, and the screen launch runs inside runWithAttachedContext with the
        // context it supplies. Returning true marks the click as handled; any other key returns
        // false and keeps the default handling.
        if (preference.getKey().equals("PREF_KEY_FOLLOWING_USER")) {
            ViewExtensionFunctionsKt.runWithAttachedContext(this, (Context context) -> {
                startActivity(UsersListActivity.createIntent(context, 155, 0));
                return Unit.INSTANCE;
            });
            return true;
        }

        if (preference.getKey().equals("PREF_KEY_FOLLOWING_CLUB")) {
            ViewExtensionFunctionsKt.runWithAttachedContext(this, (Context context) -> {
                startActivity(ContainerActivity.createIntentWithToolbar(
                        context, ContainerActivityScreens.ContainerInboxClubSettingFragment.INSTANCE, getString(R.string.label_screen_title_club_alerts)));
                return Unit.INSTANCE;
            });
            return true;
        }

        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
        mAnalyticsTracker.trackScreenView("inbox_settings", requireActivity().getLocalClassName());
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Ignores keys that have no preference on this screen, such as writes to the same file
        // made by other code.
        final Preference pref = findPreference(key);
        if (pref == null) {
            return;
        }

        JsonObject settingJson = new JsonObject();
        // Builds the request field from the key, so "PREF_KEY_NOTIFY_CHAT" switched on becomes
        // {"NOTIFY_CHAT": 1}. A missing value reads as true, giving 1.
        String pKey = key.replace("PREF_KEY_", "");
        int pValue = pref.getSharedPreferences().getBoolean(key, true) ? 1 : 0;


        settingJson.addProperty(pKey, pValue);

        // Makes sure the composite is live before the new subscription is added.
        initDisposables();
        // The request runs on the io scheduler and its result is handled on the main thread.
        // Success sends an analytics event, and failure logs the error and shows it through the
        // toast helper.
        mDisposables.add(mUpdateSettingsUseCase.execute(new ProfilePresenter.Params(settingJson))
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(identifier -> {

                    Bundle bundle = new Bundle();
                    bundle.putString("origin", getOrigin());
                    // The analytics name is the lowercased field, so the example above reports
                    // item "notify_chat" and label "notify_chat - 1".
                    bundle.putString("item_name", pKey.toLowerCase());
                    bundle.putInt("value", pValue);
                    mAnalyticsTracker.trackFirebaseAnalytics(
                            FirebaseEvent.ofNameAndBundle("setting_change", bundle),
                            AnalyticsEvent.ofCategoryActionLabel("inbox_settings","setting_change", pKey.toLowerCase() + " - " + pValue));
                }, throwable -> {
                    ErrorResponse errorResponse = ErrorUtils.toErrorInfo(throwable);
                    Logger.e(throwable, ErrorUtils.formatError(errorResponse,"Failed to update setting!"));
                    mToastHandler.handleResponse(errorResponse);
                }));

    }

    /**
     * Origin string sent with each setting_change analytics bundle.
     */
    public String getOrigin() {
        return "inbox_settings";
    }

    @Override
    public void setTitle() {

    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The transparent drawable and zero height together hide the list dividers.
        setDivider(new ColorDrawable(Color.TRANSPARENT));
        setDividerHeight(0);

        // The scroll is requested first so the chat rows are likely laid out by the time the
        // delayed highlight runs.
        if (mScrollToChatSettings) {
            scrollToPreference("PREF_KEY_NOTIFY_CHAT");
            // Row positions can only be looked up when the adapter exposes
            // PreferencePositionCallback.
            if (getListView().getAdapter() instanceof PreferenceGroup.PreferencePositionCallback) {

                // Highlight the chat settings rows once the list has laid them out
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    // The posted runnable can run after the view is gone, so it stops if the list
                    // is no longer there.
                    if (getListView() == null) {
                        return;
                    }
                    final PreferenceGroup.PreferencePositionCallback adapter = (PreferenceGroup.PreferencePositionCallback) getListView().getAdapter();
                    if (adapter != null) {
                        // findViewHolderForAdapterPosition gives null for rows that are not laid
                        // out, so the highlight runs only if all three rows are on screen.
                        final int categoryPosition = adapter.getPreferenceAdapterPosition("PREF_KEY_CATEGORY_CHAT_SETTINGS");
                        final RecyclerView.ViewHolder categoryViewHolder = getListView().findViewHolderForAdapterPosition(categoryPosition);

                        final int notifyChatPosition = adapter.getPreferenceAdapterPosition("PREF_KEY_NOTIFY_CHAT");
                        final RecyclerView.ViewHolder notifyChatViewHolder = getListView().findViewHolderForAdapterPosition(notifyChatPosition);

                        final int optInPosition = adapter.getPreferenceAdapterPosition("PREF_KEY_ALLOW_ANYONE_TO_MSG");
                        final RecyclerView.ViewHolder allowAnyoneToMsgViewHolder = getListView().findViewHolderForAdapterPosition(optInPosition);

                        if (notifyChatViewHolder != null && allowAnyoneToMsgViewHolder != null && categoryViewHolder != null) {

                            final View notifyChatContainer = notifyChatViewHolder.itemView;
                            final View allowAnyoneToMsgContainer = allowAnyoneToMsgViewHolder.itemView;
                            final View categoryContainer = categoryViewHolder.itemView;

                            // With resolveRefs true, selectableItemBackground resolves to a
                            // resource id, which is then set as each row's background so the
                            // ripple has a drawable to animate.
                            final TypedValue outValue = new TypedValue();
                            ViewExtensionFunctionsKt.runWithAttachedContext(this, (Context context) -> {

                                context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
                                notifyChatContainer.setBackgroundResource(outValue.resourceId);
                                ViewHelper.showRipple(notifyChatContainer, null);

                                allowAnyoneToMsgContainer.setBackgroundResource(outValue.resourceId);
                                ViewHelper.showRipple(allowAnyoneToMsgContainer, null);

                                categoryContainer.setBackgroundResource(outValue.resourceId);
                                ViewHelper.showRipple(categoryContainer, null);

                                return Unit.INSTANCE;
                            });

                        }
                    }
                }, 100);


            }
        }

    }

    @Override
    public void dispose() {
        // Releases every pending settings subscription. It is called from onDestroy, and
        // initDisposables creates a new composite on the next change.
        DisposableUtils.dispose(mDisposables);
    }

    @Override
    public String getFragmentName() {
        return FRAGMENT_NAME;
    }
}
