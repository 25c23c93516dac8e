/*
 * Shows and edits one channel's notification settings as a preference screen, and keeps a matching
 * Android NotificationChannel in step with them. newInstance stores the channel id, name and
 * label, onCreate reads them back, and onCreateView injects dependencies, loads any saved custom
 * config through the use case and mirrors it into the preferences. While the fragment is resumed,
 * onSharedPreferenceChanged records each edit in mPreferenceChangeMap and, when custom
 * notifications are on, calls syncNotificationChannel. That method merges the pending edits into
 * mNotificationChannelMeta, deletes the old system channel and inserts a new one. The pop-up
 * choice takes a separate path and is saved per channel id in the cached pop-up map.
 */
package in.melvivan.one.ui.fragment;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioAttributes;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.preference.CheckBoxPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.query.GetNotificationChannelUseCase;

import in.melvivan.data.api.model.AnalyticsData.AnalyticsEvent;
import in.melvivan.data.api.model.AnalyticsData.FirebaseEvent;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.DisposableUtils;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.R;
import in.melvivan.one.model.NotificationChannelConfig;
import in.melvivan.one.ui.BaseActivity;
import in.melvivan.one.ui.fragment.manager.IFragment;
import in.melvivan.one.util.NotificationUtils;
import in.melvivan.one.util.ToastHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import logging.Logger;

/**
 * Preference screen for a single channel; it listens to its own SharedPreferences file so that
 * every persisted preference change reaches onSharedPreferenceChanged.
 */
public class ChannelSettingsFragment extends PreferenceFragmentCompat implements IFragment, SharedPreferences.OnSharedPreferenceChangeListener {
    private static final String TAG = ChannelSettingsFragment.class.getSimpleName();
    private static final String FRAGMENT_NAME = "ChannelSettingsFragment";

    private static final String ARGUMENT_CHANNEL_ID = "ARGUMENT_CHANNEL_ID";
    private static final String ARGUMENT_CHANNEL_NAME = "ARGUMENT_CHANNEL_NAME";
    private static final String ARGUMENT_CHANNEL_LABEL = "ARGUMENT_CHANNEL_LABEL";
    /**
     * Keys of mPreferenceChangeMap, one per editable channel attribute; syncNotificationChannel
     * switches on them to decide which config field a pending entry overrides.
     */
    private static final int KEY_TONE = 1;
    private static final int KEY_VIBRATE = 2;
    private static final int KEY_LIGHT = 3;
    private static final int KEY_PRIORITY = 4;
    private static final int KEY_IMPORTANCE = 5;
    /**
     * Request code for the ringtone picker launched from onPreferenceTreeClick; onActivityResult
     * handles only results with this code.
     */
    private static final int REQUEST_CODE_ALERT_RINGTONE = 1;
    /**
     * Vibration type codes; getVibrateTypeBySummary and getVibrateSummaryByType convert between
     * these and the list labels, and onCreateView also uses the saved type directly as the list's
     * value index.
     */
    private static final int VIBRATE_DEFAULT = 0;
    private static final int VIBRATE_SHORT = 1;
    private static final int VIBRATE_LONG = 2;
    private static final int VIBRATE_DISABLED = 3;
    /**
     * Pop-up codes, also used directly as value indexes of the pop-up list, so the list entries
     * must stay in this order (0 to 3).
     */
    private static final int POP_UP_DISABLED = 0;
    private static final int POP_UP_WHEN_SCREEN_ON = 1;
    private static final int POP_UP_WHEN_SCREEN_OFF = 2;
    private static final int POP_UP_ALWAYS_SHOW = 3;

    @Inject
    AnalyticsTracker mAnalyticsTracker;

    @Inject
    RxBus mRxEventBus;

    @Inject
    CacheSharedPreferences mCacheSharedPreferences;

    @Inject
    GetNotificationChannelUseCase mGetNotificationChannelUseCase;

    @Inject
    ToastHelper mToastHandler;

    /**
     * Working copy of this channel's custom config: loaded in onCreateView, replaced by defaults
     * when custom is switched on, rebuilt in syncNotificationChannel, set to null by
     * resetPreferenceUI.
     */
    private NotificationChannelConfig mNotificationChannelMeta;
    /**
     * Key that ties a stored config to this channel, "ch" plus the channel id, or null when the id
     * is not positive; compared against getChannelKey() to tell whether a custom config exists.
     */
    private String mChannelKey;
    /**
     * True while the custom-notification checkbox is on; it decides whether edits trigger a sync
     * and whether a sync inserts a new channel.
     */
    private boolean mIsCustomEnabled;
    /**
     * Current sound choice: an empty string means Silent, null means nothing loaded or picked,
     * otherwise a URI string.
     */
    private String mSoundUri;
    private String mChannelLabel;
    private String mChannelName;
    private int mChannelId;

    private CompositeDisposable mDisposables;

    /**
     * Pending edits not yet written into an inserted channel, keyed by the KEY_ constants; values
     * are list entry labels, "true"/"false", or a sound URI string.
     */
    private HashMap<Integer, String> mPreferenceChangeMap = new HashMap<>();
    /**
     * Notice type passed with the channel key to every use-case lookup, and used to index
     * NotificationUtils.notificationTypes for the default description.
     */
    private int mNoticeType = 18;

    public ChannelSettingsFragment() {
    }

    /**
     * Converts a stored config into a system channel whose id is the config id as a string;
     * getPriority() supplies the importance argument and getName() the description. Callers reach
     * this only on API 26 and above, where NotificationChannel exists.
     */
    private NotificationChannel buildNotificationChannel(NotificationChannelConfig notificationChannel) {
        NotificationChannel notificationChannel2;

        notificationChannel2 = new NotificationChannel(String.valueOf(notificationChannel.getId()), notificationChannel.getChannelName(), notificationChannel.getPriority());
        // Sound attributes mark the channel sound as a notification ringtone so the system plays
        // it on the matching audio stream.
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        notificationChannel2.setSound(Uri.parse(notificationChannel.getSoundUri()), audioAttributes);
        notificationChannel2.setDescription(notificationChannel.getName());
        notificationChannel2.enableLights(true);
        notificationChannel2.setLightColor(notificationChannel.getLightColor());
        // The vibration pattern is fixed; only whether vibration is on comes from the config.
        notificationChannel2.setVibrationPattern(new long[]{100, 200, 300, 400});
        notificationChannel2.enableVibration(notificationChannel.isEnableVibration());

        return notificationChannel2;
    }

    /**
     * Builds the config used when custom notifications are first switched on: id 0, name "Channel
     * - " plus the label, description looked up by mNoticeType, high importance, red and white
     * colours and the bundled raw sound URI. The config returned by the later fetch call replaces
     * it, and that config's id names the system channel.
     */
    private NotificationChannelConfig generateDefaultNotificationChannel() {

        return NotificationChannelConfig.create(0,
                "Channel - "+ mChannelLabel,
                (String) NotificationUtils.notificationTypes.get(mNoticeType).get("description"),
                null,
                NotificationManager.IMPORTANCE_HIGH,
                2,
                Color.RED,
                Color.WHITE,
                "android.resource://in.melvivan.one/raw/definite",
                true,
                true,
                0,
                0,
                mChannelKey,
                mNoticeType,
                1,
                1);
    }

    /**
     * Maps a light colour to a pair: entry 0 holds the light list's value index as a string, entry
     * 1 holds its label. For example Color.GREEN gives "2" and "Green", and onCreateView selects
     * index 2. Zero and any unlisted colour give "0" and "None".
     */
    private SparseArray<String> getSummaryByColor(int lightColor) {
        SparseArray<String> lights = new SparseArray<>(3);
        switch (lightColor) {
            case Color.BLUE:
                lights.append(0, "5");
                lights.append(1, "Blue");
                break;
            case Color.GREEN:
                lights.append(0, "2");
                lights.append(1, "Green");
                break;
            case Color.MAGENTA:
                lights.append(0, "6");
                lights.append(1, "Magenta");
                break;
            case Color.YELLOW:
                lights.append(0, "3");
                lights.append(1, "Yellow");
                break;
            case Color.WHITE:
                lights.append(0, "7");
                lights.append(1, "White");
                break;
            case Color.CYAN:
                lights.append(0, "4");
                lights.append(1, "Cyan");
                break;
            case Color.RED:
                lights.append(0, "1");
                lights.append(1, "Red");
                break;
            case 0:
                lights.append(0, "0");
                lights.append(1, "None");
                break;
            default:
                lights.append(0, "0");
                lights.append(1, "None");
                break;
        }
        return lights;
    }

    /**
     * An RxJava CompositeDisposable that has been disposed immediately disposes anything added to
     * it, so a fresh one is made whenever the old one is gone, for example after dispose().
     */
    private void initDisposables() {
        if(mDisposables == null || mDisposables.isDisposed())
            mDisposables = new CompositeDisposable();
    }

    /**
     * Factory that passes the channel id, name and label as arguments, so they come back in
     * onCreate when the system recreates the fragment.
     */
    public static ChannelSettingsFragment newInstance(int channelId, String channelName, String channelLabel) {
        final ChannelSettingsFragment fragment = new ChannelSettingsFragment();
        final Bundle args = new Bundle(3);

        args.putInt(ARGUMENT_CHANNEL_ID, channelId);
        args.putString(ARGUMENT_CHANNEL_NAME, channelName);
        args.putString(ARGUMENT_CHANNEL_LABEL, channelLabel);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Restores the look of the non-custom state, using the same defaults as the else branch in
     * onCreateView: app sound label, default vibration (index 0), red light (index 1) and high
     * priority checked.
     */
    private void resetPreferenceUI() {

        findPreference("PREF_KEY_PREFERENCE_NOTIFICATION_TONE")
                .setSummary(getContext().getResources().getString(R.string.label_app_notification_sound));

        ListPreference listPreference = findPreference("PREF_KEY_PREFERENCE_NOTIFICATION_VIBRATE");
        listPreference.setSummary(getContext().getResources().getString(R.string.label_vibrate_default));
        listPreference.setValueIndex(0);

        listPreference = findPreference("PREF_KEY_PREFERENCE_NOTIFICATION_LIGHT");
        listPreference.setSummary(getContext().getResources().getString(R.string.label_led_red));
        listPreference.setValueIndex(1);

        CheckBoxPreference checkBoxPreference = findPreference("PREF_KEY_PREFERENCE_HIGH_PRIORITY_NOTIFICATIONS");
        checkBoxPreference.setChecked(true);

        // The clear runs after the setters, because they persist new values, and any change-map
        // entries recorded by the resulting change callbacks must be dropped along with the older
        // ones.
        mPreferenceChangeMap.clear();
        mSoundUri = null;
        mNotificationChannelMeta = null;
    }

    /**
     * Sends one settings-change event to two sinks: a Firebase "setting_change" event carrying the
     * channel details, and a category/action/label event whose label joins name and value, for
     * example "vibrate_changed - Short".
     */
    private void sendEvent(String name, String value) {
        final Bundle publisherBundle = AnalyticsTracker.publisherBundleDefault(mChannelId, mChannelName, 1);
        publisherBundle.putString(FirebaseAnalytics.Param.ORIGIN, "service_settings");
        publisherBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "service");
        publisherBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
        publisherBundle.putString(FirebaseAnalytics.Param.VALUE, value);

        mAnalyticsTracker.trackFirebaseAnalytics(
                FirebaseEvent.ofNameAndBundle("setting_change", publisherBundle),
                AnalyticsEvent.ofCategoryActionLabel("service_settings", "setting_change", name+" - "+value));
    }

    /**
     * Rebuilds the system channel from the current state. First it reads the stored config as it
     * is now, before any change. If custom is on, it overlays each pending change-map entry on
     * mNotificationChannelMeta. It then runs the use-case update and, when that completes, deletes
     * the old channel and, if custom is still on, inserts the new config and creates its channel.
     * Any exception thrown while setting this up is logged to Crashlytics instead of being
     * rethrown.
     */
    private void syncNotificationChannel() {
        try {
            NotificationManager notificationManager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager == null)
                return;

            // Captured before anything is inserted, so the completion callback deletes the channel
            // that existed before this sync, not the one it is about to create.
            NotificationChannelConfig oldNotificationChannel = mGetNotificationChannelUseCase.resolve(new GetNotificationChannelUseCase.ProfileParams(mNoticeType, mChannelKey));
            // Build a new notification channel in case any preference changed.
            if (mIsCustomEnabled) {

                String soundUri = mNotificationChannelMeta.getSoundUri();
                int vibrateType = mNotificationChannelMeta.getVibrateType();
                int popUp = mNotificationChannelMeta.getPopupConfig();
                int lightColor = mNotificationChannelMeta.getLightColor();
                int importance = mNotificationChannelMeta.getImportance();
                int priority = mNotificationChannelMeta.getPriority();
                boolean enableVibration = mNotificationChannelMeta.isEnableVibration();

                // Only keys present in the map override fields. For example, a map holding
                // {KEY_VIBRATE: "Disabled"} gives vibrateType 3 and enableVibration false, and
                // every other field keeps its stored value.
                for(int preferenceKey : mPreferenceChangeMap.keySet()) {
                    switch (preferenceKey) {
                        case KEY_TONE:
                            soundUri = mPreferenceChangeMap.get(preferenceKey);
                            break;
                        case KEY_VIBRATE:
                            vibrateType = getVibrateTypeBySummary(mPreferenceChangeMap.get(preferenceKey));
                            enableVibration = (vibrateType != 3);
                            break;
                        case KEY_LIGHT:
                            lightColor = getLightColorBySummary(mPreferenceChangeMap.get(preferenceKey));
                            break;
                        case KEY_PRIORITY:
                            importance = mPreferenceChangeMap.get(preferenceKey).equalsIgnoreCase("true") ? 2 : 1;
                            break;
                        case KEY_IMPORTANCE:
                            priority = mPreferenceChangeMap.get(preferenceKey).equalsIgnoreCase("true") ? NotificationManager.IMPORTANCE_HIGH : NotificationManager.IMPORTANCE_DEFAULT;
                            break;
                    }
                }

                // The merged values become the new working config, which the insert below stores.
                mNotificationChannelMeta = NotificationChannelConfig.copyWithSound(mNotificationChannelMeta, soundUri, vibrateType, enableVibration, popUp, lightColor, priority, importance);
            }

            initDisposables();

            NotificationChannelConfig finalOldNotificationChannel = oldNotificationChannel;
            // Snapshot of the edits applied in this pass; the insert callback later removes only
            // these exact key/value pairs.
            final HashMap<Integer, String> appliedChanges = new HashMap<>(mPreferenceChangeMap);
            // The status and error callbacks only log; the follow-up work runs in the completion
            // callback, and with no observeOn that callback runs on an IO thread.
            mDisposables.add(mGetNotificationChannelUseCase.update(new GetNotificationChannelUseCase.ProfileParams(mNoticeType, mChannelKey, false))
                    .subscribeOn(Schedulers.io())
                    .subscribe(status -> Logger.info("Updated notification channel status successfully"),
                    new io.reactivex.rxjava3.functions.Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            Logger.error("Error in updating notification channel status");
                        }
                    }, new io.reactivex.rxjava3.functions.Action() {
                        @Override
                        public void run() {
                            // Delete the old channel if it exists.
                            if (finalOldNotificationChannel != null && finalOldNotificationChannel.getChannelKey() != null) {
                                if (finalOldNotificationChannel.getChannelKey().equals(mChannelKey)) {
                                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        notificationManager.deleteNotificationChannel(String.valueOf(finalOldNotificationChannel.getId()));
                                    }
                                }
                            }

                            // mIsCustomEnabled is read when this callback runs, not when the sync
                            // began, so switching custom off in between skips the insert.
                            if(mIsCustomEnabled) {
                                // Insert the new formed channel
                                mDisposables.add(mGetNotificationChannelUseCase.fetch(new GetNotificationChannelUseCase.ProfileParams(mNotificationChannelMeta))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new io.reactivex.rxjava3.functions.Consumer<NotificationChannelConfig>() {
                                            @Override
                                            public void accept(NotificationChannelConfig notificationChannel2) {
                                                Logger.info("New Notification channel inserted");
                                                // The inserted config, as returned by the use case,
                                                // becomes the working copy, and its id names the
                                                // system channel built from it.
                                                mNotificationChannelMeta = notificationChannel2;
                                                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                                    notificationManager.createNotificationChannel(buildNotificationChannel(notificationChannel2));
                                                }
                                                // The applied entries are removed from the change map
                                                // only after a successful insert. If the insert fails,
                                                // the pending entries stay and are applied again by the
                                                // next sync.
                                                mPreferenceChangeMap.entrySet().removeAll(appliedChanges.entrySet());
                                            }
                                        }, new io.reactivex.rxjava3.functions.Consumer<Throwable>() {
                                            @Override
                                            public void accept(Throwable e) {
                                                FirebaseCrashlytics.getInstance().log("E/ChannelSettingsFragment: NotificationChannel - Error in inserting new notification channel");
                                                FirebaseCrashlytics.getInstance().recordException(e);
                                            }
                                        }));
                            }
                        }
                    })
            );
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("E/ChannelSettingsFragment: NotificationChannel - Error in syncing custom notification");
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Handles the ringtone picker result. A picked URI is stored and its title shown; a null URI
     * means the user chose Silent. Either way the choice is recorded under KEY_TONE and a sync
     * follows.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result with no data is not treated as a choice, so a cancelled picker leaves the sound
        // as it was.
        if ((requestCode == REQUEST_CODE_ALERT_RINGTONE) && (data != null)) {
            Uri pickedUri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);

            Preference preference = findPreference("PREF_KEY_PREFERENCE_NOTIFICATION_TONE");
            Ringtone ringtone;
            if (pickedUri != null) {
                ringtone = RingtoneManager.getRingtone(getContext(), pickedUri);
                Logger.info("Ringtone - %s", ringtone.getTitle(getContext()));
                mSoundUri = pickedUri.toString();
                mPreferenceChangeMap.put(KEY_TONE, mSoundUri);
                preference.setSummary(ringtone.getTitle(getContext()));
                sendEvent("tone_changed", ringtone.getTitle(getContext()));
            } else {
                Logger.info("Ringtone - Silent");
                // pickedUri is null for the 'Silent' option; an empty string stands for it in the change map.
                mSoundUri = "";
                mPreferenceChangeMap.put(KEY_TONE, "");
                preference.setSummary(getContext().getResources().getString(R.string.label_notification_silent));
                sendEvent("tone_changed", "Silent");
            }

            syncNotificationChannel();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }

    }

    /**
     * Reads the arguments written by newInstance; missing ones fall back to 0 and "undefined".
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mChannelId = getArguments().getInt(ARGUMENT_CHANNEL_ID, 0);
        mChannelName = getArguments().getString(ARGUMENT_CHANNEL_NAME, "undefined");
        mChannelLabel = getArguments().getString(ARGUMENT_CHANNEL_LABEL, "undefined");
    }

    /**
     * Binds the preferences to a named private SharedPreferences file; onResume and onPause
     * register and remove the change listener on this same file.
     */
    @Override
    public void onCreatePreferences(Bundle bundle, String s) {
        getPreferenceManager().setSharedPreferencesName("in.melvivan.one.pref");
        getPreferenceManager().setSharedPreferencesMode(Context.MODE_PRIVATE);
        addPreferencesFromResource(R.xml.fragment_channel_settings);
    }

    /**
     * Injection runs first because everything below uses the injected cache and use case. The
     * preferences are filled in here, before onResume registers the listener, so these setters do
     * not record changes or trigger a sync.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final BaseActivity baseActivity = (BaseActivity) getActivity();
        baseActivity.getActivityComponent().inject(this);

        final int popUpNotifyType;
        // A channel with no saved pop-up choice shows POP_UP_ALWAYS_SHOW (index 3).
        if (mCacheSharedPreferences.getServicePopUpNotifyMap().containsKey(mChannelId)) {
            popUpNotifyType = mCacheSharedPreferences.getServicePopUpNotifyMap().get(mChannelId);
        } else {
            popUpNotifyType = POP_UP_ALWAYS_SHOW;
        }
        final ListPreference listPreference = findPreference("PREF_KEY_PREFERENCE_POP_UP_NOTIFICATION");
        listPreference.setSummary(getPopUpSummaryByType(popUpNotifyType));
        listPreference.setValueIndex(popUpNotifyType);

        // For example channel id 42 gives "ch42"; an id of 0, the fallback when the argument is
        // missing, gives a null key, which cannot match any stored key.
        mChannelKey = mChannelId > 0 ? "ch"+mChannelId : null;

        if(mGetNotificationChannelUseCase != null) {
            mNotificationChannelMeta = mGetNotificationChannelUseCase.resolve(new GetNotificationChannelUseCase.ProfileParams(mNoticeType, mChannelKey));

            // Custom mode is shown only when the stored config belongs to this exact channel key;
            // any other result, including null, takes the default branch.
            if (mNotificationChannelMeta != null && mNotificationChannelMeta.getChannelKey() != null && mNotificationChannelMeta.getChannelKey().equals(mChannelKey)) {
                ((CheckBoxPreference) findPreference("PREF_KEY_PREFERENCE_USE_CUSTOM_NOTIFICATION")).setChecked(true);
                PreferenceCategory category = findPreference("PREF_KEY_CATEGORY_CUSTOM_NOTIFICATIONS");
                category.setVisible(true);
                Preference preference = findPreference("PREF_KEY_PREFERENCE_NOTIFICATION_TONE");

                // An empty or null stored sound means Silent, so mSoundUri becomes "" to match
                // what the picker result handler stores.
                if (!TextUtils.isEmpty(mNotificationChannelMeta.getSoundUri())) {
                    mSoundUri = mNotificationChannelMeta.getSoundUri();
                    Logger.info("Uri sound - %s", mSoundUri);
                    Ringtone ringtone = RingtoneManager.getRingtone(getContext(), Uri.parse(mSoundUri));
                    // The app's bundled sound is shown with its own label instead of a ringtone title
                    preference.setSummary(mSoundUri.startsWith("android.resource://") ? getContext().getResources().getString(R.string.label_app_notification_sound) : ringtone.getTitle(getContext()));
                } else {
                    mSoundUri = "";
                    preference.setSummary(getContext().getResources().getString(R.string.label_notification_silent));
                }

                ListPreference listPreference2 = findPreference("PREF_KEY_PREFERENCE_NOTIFICATION_VIBRATE");
                listPreference2.setSummary(getVibrateSummaryByType(mNotificationChannelMeta.getVibrateType()));
                listPreference2.setValueIndex(mNotificationChannelMeta.getVibrateType());

                listPreference2 = findPreference("PREF_KEY_PREFERENCE_NOTIFICATION_LIGHT");
                // The stored colour is turned back into the list index and label; see
                // getSummaryByColor for the mapping.
                SparseArray<String> lightArray = getSummaryByColor(mNotificationChannelMeta.getLightColor());
                listPreference2.setSummary(lightArray.get(1));
                listPreference2.setValueIndex(Integer.parseInt(lightArray.get(0)));

                CheckBoxPreference checkBoxPreference = findPreference("PREF_KEY_PREFERENCE_HIGH_PRIORITY_NOTIFICATIONS");

                // From API 24 the checkbox follows the priority field compared with
                // IMPORTANCE_HIGH; on older versions it follows the importance field compared with
                // 2.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    checkBoxPreference.setChecked(mNotificationChannelMeta.getPriority() == NotificationManager.IMPORTANCE_HIGH);
                else
                    checkBoxPreference.setChecked(mNotificationChannelMeta.getImportance() == 2);

                mIsCustomEnabled = true;

            } else {
                ((CheckBoxPreference) findPreference("PREF_KEY_PREFERENCE_USE_CUSTOM_NOTIFICATION")).setChecked(false);
                ((PreferenceCategory) findPreference("PREF_KEY_CATEGORY_CUSTOM_NOTIFICATIONS")).setVisible(false);
                Preference preference = findPreference("PREF_KEY_PREFERENCE_NOTIFICATION_TONE");
                preference.setSummary(getContext().getResources().getString(R.string.label_app_notification_sound));
                ListPreference listPreference2 = findPreference("PREF_KEY_PREFERENCE_NOTIFICATION_VIBRATE");
                listPreference2.setSummary(getContext().getResources().getString(R.string.label_vibrate_default));
                listPreference2.setValueIndex(0);
                listPreference2 = findPreference("PREF_KEY_PREFERENCE_NOTIFICATION_LIGHT");
                listPreference2.setSummary(getContext().getResources().getString(R.string.label_led_red));
                listPreference2.setValueIndex(1);

                CheckBoxPreference checkBoxPreference = findPreference("PREF_KEY_PREFERENCE_HIGH_PRIORITY_NOTIFICATIONS");
                checkBoxPreference.setChecked(true);
            }
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Disposes pending use-case subscriptions so their callbacks do not run after the fragment is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        dispose();
        super.onDestroy();
    }

    /**
     * Removes the listener registered in onResume, so preference writes made while the fragment is
     * paused are not recorded.
     */
    @Override
    public void onPause() {
        super.onPause();
        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }

    /**
     * Intercepts clicks on the tone preference to open the system ringtone picker; other
     * preferences get the default handling.
     */
    @Override
    public boolean onPreferenceTreeClick(Preference preference) {
        if(preference.getKey().equals("PREF_KEY_PREFERENCE_NOTIFICATION_TONE")) {
            // Launch the ringtone picker
            Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);

            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true);
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, true);
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_DEFAULT_URI,
                    Settings.System.DEFAULT_NOTIFICATION_URI);

            String existingValue = mSoundUri != null && (mSoundUri.isEmpty() || mSoundUri.startsWith("content://")) ? mSoundUri : null;
            if (existingValue != null) {
                if (existingValue.length() == 0) {
                    // Select "Silent"
                    intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, (Uri) null);
                } else {
                    intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Uri.parse(existingValue));
                }
            } else {
                // No ringtone has been selected, set to the default
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Settings.System.DEFAULT_NOTIFICATION_URI);
            }

            startActivityForResult(intent, REQUEST_CODE_ALERT_RINGTONE);
            return true;
        }
        return super.onPreferenceTreeClick(preference);
    }

    /**
     * Registers the change listener for the resumed period and records a screen view.
     */
    @Override
    public void onResume() {
        super.onResume();
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
        mAnalyticsTracker.trackScreenView("service_settings", requireActivity().getLocalClassName());
    }

    /**
     * Central change handler. Each editable attribute records its list entry label or checked
     * state in mPreferenceChangeMap, reports an analytics event and, only if custom is on, syncs
     * at once. Edits made while custom is off stay in the map and are applied over the default
     * config the next time custom is turned on.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Keys that have no preference on this screen are ignored.
        Preference preference = findPreference(key);
        if (null == preference)
            return;

        switch (preference.getKey()) {
            case "PREF_KEY_PREFERENCE_NOTIFICATION_VIBRATE":
                ListPreference listPreference2 = findPreference("PREF_KEY_PREFERENCE_NOTIFICATION_VIBRATE");
                listPreference2.setSummary(listPreference2.getEntry());
                sendEvent("vibrate_changed", listPreference2.getEntry().toString());
                mPreferenceChangeMap.put(KEY_VIBRATE, listPreference2.getEntry().toString());

                if(mIsCustomEnabled) { syncNotificationChannel(); }
                break;
            case "PREF_KEY_PREFERENCE_HIGH_PRIORITY_NOTIFICATIONS":
                CheckBoxPreference checkBoxPreference = findPreference("PREF_KEY_PREFERENCE_HIGH_PRIORITY_NOTIFICATIONS");
                boolean isHighPriority = checkBoxPreference.isChecked();
                sendEvent("priority_changed", isHighPriority ? "1" : "0");

                // One checkbox feeds two keys, so the merge step in syncNotificationChannel
                // updates both the priority and the importance fields from a single toggle.
                mPreferenceChangeMap.put(KEY_PRIORITY, String.valueOf(checkBoxPreference.isChecked()));
                mPreferenceChangeMap.put(KEY_IMPORTANCE, String.valueOf(checkBoxPreference.isChecked()));

                if(mIsCustomEnabled) { syncNotificationChannel(); }
                break;
            case "PREF_KEY_PREFERENCE_NOTIFICATION_LIGHT":
                ListPreference listPreference3 = findPreference("PREF_KEY_PREFERENCE_NOTIFICATION_LIGHT");
                listPreference3.setSummary(listPreference3.getEntry());
                sendEvent("light_changed", listPreference3.getEntry().toString());

                mPreferenceChangeMap.put(KEY_LIGHT, listPreference3.getEntry().toString());
                if(mIsCustomEnabled) { syncNotificationChannel(); }
                break;
            // The pop-up choice never touches the system channel; it is saved per channel id in
            // the cached pop-up map, and a non-positive index is saved as POP_UP_DISABLED.
            case "PREF_KEY_PREFERENCE_POP_UP_NOTIFICATION":
                final ListPreference listPreference = findPreference("PREF_KEY_PREFERENCE_POP_UP_NOTIFICATION");
                listPreference.setSummary(listPreference.getEntry());
                sendEvent("popup_changed", listPreference.getEntry().toString());
                int valueIndex = listPreference.findIndexOfValue(listPreference.getEntry().toString());
                final HashMap<Integer, Integer> servicePopUpNotifyMap = mCacheSharedPreferences.getServicePopUpNotifyMap();
                servicePopUpNotifyMap.put(mChannelId, valueIndex > 0 ? valueIndex : POP_UP_DISABLED);
                mCacheSharedPreferences.setServicePopUpNotifyMap(servicePopUpNotifyMap);
                break;
            // Order matters here. mIsCustomEnabled is set before the sync, so turning custom off
            // skips the merge that would read mNotificationChannelMeta, which resetPreferenceUI
            // has just set to null. The sync then only deletes the old channel. Turning custom on
            // starts from generated defaults, and the sync inserts them.
            case "PREF_KEY_PREFERENCE_USE_CUSTOM_NOTIFICATION":
                final PreferenceCategory category = findPreference("PREF_KEY_CATEGORY_CUSTOM_NOTIFICATIONS");
                category.setVisible(preference.getSharedPreferences().getBoolean(key, false));

                mIsCustomEnabled = preference.getSharedPreferences().getBoolean(key, false);
                if(mIsCustomEnabled) {
                    sendEvent("use_custom_notice", "1");
                    // Generate default values for insertion
                    mNotificationChannelMeta = generateDefaultNotificationChannel();

                } else { // custom notifications disabled
                    sendEvent("use_custom_notice", "0");
                    // reset the UI
                    resetPreferenceUI();
                }

                syncNotificationChannel();

                break;
        }
    }

    /**
     * Removes the list dividers by making them transparent and zero in height.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setDivider(new ColorDrawable(Color.TRANSPARENT));
        setDividerHeight(0);
    }

    /**
     * Inverse of the label half of getSummaryByColor. "None" gives 0, and "Red" or any unmatched
     * label gives Color.RED. Matching is exact and case-sensitive, so labels must equal the list
     * entries.
     */
    private int getLightColorBySummary(String lightColor) {
        switch(lightColor) {
            case "Blue":
                return Color.BLUE;
            case "Green":
                return Color.GREEN;
            case "Magenta":
                return Color.MAGENTA;
            case "Yellow":
                return Color.YELLOW;
            case "White":
                return Color.WHITE;
            case "Cyan":
                return Color.CYAN;
            case "None":
                return 0;
            case "Red":
            default:
                return Color.RED;
        }
    }

    /**
     * Converts a pop-up list label to its POP_UP_ code, the inverse of getPopUpSummaryByType; an
     * unmatched label gives POP_UP_DISABLED.
     */
    private int getPopUpBySummary(String popUpType) {
        switch (popUpType) {
            case "Only when screen 'ON'":
                return POP_UP_WHEN_SCREEN_ON;
            case "Only when screen 'OFF'":
                return POP_UP_WHEN_SCREEN_OFF;
            case "Always show PopUp":
                return POP_UP_ALWAYS_SHOW;
            case "No PopUp":
            default:
                return POP_UP_DISABLED;
        }
    }

    /**
     * Label shown for a saved pop-up code; an unknown code shows "No PopUp".
     */
    private String getPopUpSummaryByType(int popupNotifyNoticeType) {
        switch(popupNotifyNoticeType) {
            case POP_UP_WHEN_SCREEN_ON:
                return "Only when screen 'ON'";
            case POP_UP_WHEN_SCREEN_OFF:
                return "Only when screen 'OFF'";
            case POP_UP_ALWAYS_SHOW:
                return "Always show PopUp";
            case POP_UP_DISABLED:
            default:
                return "No PopUp";
        }
    }

    /**
     * Label for a stored vibration type; an unknown type shows "Default".
     */
    private String getVibrateSummaryByType(int vibrateTye) {
        switch(vibrateTye) {
            case VIBRATE_SHORT:
                return "Short";
            case VIBRATE_DISABLED:
                return "Disabled";
            case VIBRATE_LONG:
                return "Long";
            case VIBRATE_DEFAULT:
            default:
                return "Default";
        }
    }

    /**
     * Converts a vibration list label back to its type: "Short" gives 1, "Long" 2, "Disabled" 3,
     * and "Default" or any unmatched label 0.
     */
    private int getVibrateTypeBySummary(String vibrateType) {
        switch(vibrateType) {
            case "Short":
                return 1;
            case "Long":
                return 2;
            case "Disabled":
                return 3;
            case "Default":
            default:
                return 0;
        }
    }

    @Override
    public String getFragmentName() {
        return FRAGMENT_NAME;
    }

    /**
     * Disposes every subscription added through mDisposables; initDisposables creates a new
     * container if a later sync needs one.
     */
    @Override
    public void dispose() {
        DisposableUtils.dispose(mDisposables);
    }

    @Override
    public void setTitle() {

    }
}
