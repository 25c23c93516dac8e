/*
 * Holds a Gson built with two type adapter factories, an Android Context and an RxJava
 * CompositeDisposable, next to a static read-only table that maps integer notification type ids to
 * display data. The constructor stores the context and then runs initGson and initDisposables, so
 * gson and disposables are both non-null once an instance exists. The collaborator fields are only
 * declared here and get their values from outside. The table, the typeIds list and the keys array
 * need no instance and are built once, when the class is initialized.
 */
package in.melvivan.one.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.query.AccountLookupRepository;
import app.query.GetChatReactionUseCase;
import app.query.GetInboxMessageUseCase;
import app.query.DeviceRepo;
import app.query.GetNotificationsUseCase;
import app.query.InsertNewMessageUseCase;
import app.query.ItemRequest;
import app.query.GetUnReadChannelPostUseCase;
import app.query.GetNotificationChannelUseCase;
import app.query.SessionRepo;
import app.query.UnReadChatMessageUseCase;
import app.query.SevenValueQuery;
import app.query.GetRecentPostsUseCase;
import app.query.GetRecentChatMessageUseCase;
import app.query.SubmitPresenter;
import app.query.CommentsCountUseCase;
import app.query.UnusedRepository;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.MyGsonTypeAdapterFactory;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.AutoValueTypeAdapterFactory;
import in.melvivan.one.R.color;
import in.melvivan.one.R.drawable;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each instance builds its own Gson and CompositeDisposable, while every instance shares the
 * static tables below.
 */
public class NotificationUtils {


    /**
     * The fields from here to commentsCountUseCase are package-private and nothing in this class assigns
     * them, so each stays null unless it is set from outside.
     */
    AnalyticsTracker analytics;
    UnusedRepository chatRepo;
    GetUnReadChannelPostUseCase getUnReadChannelPostUseCase;
    InsertNewMessageUseCase invoiceRepository;
    SessionRepo commentRepo;
    AccountLookupRepository mediaRepo;
    DeviceRepo followRepo;
    GetRecentChatMessageUseCase getRecentChatMessageUseCase;
    ItemRequest brokerRepo;
    GetInboxMessageUseCase getInboxMessageUseCase;
    GetNotificationsUseCase notificationsUseCase;
    UnReadChatMessageUseCase donationRepo;
    GetNotificationChannelUseCase getNotificationChannelUseCase;
    GetChatReactionUseCase getChatReactionUseCase;
    SubmitPresenter fileRepo;
    /**
     * ToastHelper has no import, so it resolves from this class's own package,
     * in.melvivan.one.util.
     */
    ToastHelper toaster;
    GetRecentPostsUseCase ratingsRepo;
    CacheSharedPreferences cachePrefs;
    SevenValueQuery invoiceRepo;
    RemoteConfigManager remoteConfig;
    RxBus eventBus;
    CommentsCountUseCase commentsCountUseCase;
    /**
     * Only initGson assigns this, and the constructor calls it, so it is non-null after
     * construction; a later initGson call swaps in a new instance.
     */
    private Gson gson;
    private Context context;
    /**
     * Created by initDisposables and kept as the same object across repeated calls until it has
     * been disposed.
     */
    private CompositeDisposable disposables;


    /**
     * The context is stored as given, with no null check. Neither init method reads it, so the
     * order of the three steps has no effect on the resulting state.
     */
    public NotificationUtils(Context context) {
        this.context = context;
        initGson();
        initDisposables();
    }

    /**
     * A disposed CompositeDisposable disposes anything later added to it at once, so a disposed
     * one is replaced, while a live one is kept so subscriptions already added stay tracked.
     * Example: the constructor's call sees null and creates one; a second call while it is live
     * changes nothing.
     */
    private void initDisposables() {
        if (disposables == null || disposables.isDisposed())
            disposables = new CompositeDisposable();
    }


    /**
     * Public and unguarded, so each call builds and stores a new Gson. Both factories go on the
     * same builder, so every Gson it creates can use either one.
     */
    public void initGson() {
        gson = new GsonBuilder()
                .registerTypeAdapterFactory(AutoValueTypeAdapterFactory.create())
                .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.createAutoValueFactory())
                .create();
    }
    /**
     * The C-style brackets mean the same as String[] keys; being private static, the two strings
     * belong to the class rather than to any instance.
     */
    private static final String keys[] = {"gander_notif", "LEAKCANARY_LOW"};

    /**
     * Arrays.asList gives a fixed-size list: set can replace an element, but add or remove throws
     * UnsupportedOperationException. It holds 15 ids in the written order, and each has an entry
     * in notificationTypes; id 53, which NotificationTypeSet adds, is not among them.
     */
    private static final List<Integer> typeIds = Arrays.asList(
            18,71,73,
            10,
            2,
            3,
            1,59,
            19,20,21,
            75,76,77,79);
    // Display data per notification type id: name, description, color and icon resources.
    public static final Map<Integer, Map<String, Object>> notificationTypes = Collections.unmodifiableMap(
            new HashMap<Integer, Map<String, Object>>() {{
        // Only the outer map is read-only, so put or remove on notificationTypes throws
        // UnsupportedOperationException. Each inner map is a plain mutable HashMap, though, and a
        // write through get(id) changes that entry for every reader. Id 0 is an ordinary entry:
        // the map never falls back to it, and looking up an absent id such as 4 returns null.
        put(0, new HashMap<String, Object>() {{
            put("name", "General");
            put("description", "General Notification");
            put("color", color.color_tint_bright_grey);
            put("icon", drawable.ic_notify_email_outline_24dp);
        }});
        // Values are typed Object, so readers cast: name and description are Strings, while color
        // and icon are Android resource ints boxed to Integer. Example: (Integer)
        // notificationTypes.get(1).get("icon") yields the thumb-up drawable id, which id 79 also
        // uses.
        put(1, new HashMap<String, Object>() {{
            put("name", "Channel Like");
            put("description", "Channel Like Notification");
            put("color", color.color_tint_bright_grey);
            put("icon", drawable.ic_notify_thumb_up_outline_24dp);
        }});
        put(2, new HashMap<String, Object>() {{
            put("name", "Comment");
            put("description", "Comment Notification");
            put("color", color.color_tint_bright_grey);
            put("icon", drawable.ic_notify_message_outline_24dp);
        }});
        // Entries are not written in id order. A HashMap ignores insertion order, so where a put
        // sits does not matter, but a repeated id would make the later put silently replace the
        // earlier one. Each of the 55 ids here appears once.
        put(162, new HashMap<String, Object>() {{
            put("name", "Service UGC Comment");
            put("description", "Service UGC Comment Notification");
            put("color", color.color_tint_bright_grey);
            put("icon", drawable.ic_notify_message_outline_24dp);
        }});
        put(3, new HashMap<String, Object>() {{
            put("name", "Mention");
            put("description", "Mention Notification");
            put("color", color.color_tint_bright_grey);
            put("icon", drawable.ic_notify_mention_24dp);
        }});
        put(8, new HashMap<String, Object>() {{
            put("name", "Informational");
            put("description", "Informational Notification");
            put("color", color.color_tint_bright_grey);
            put("icon", drawable.ic_notify_email_variant_outline_24dp);
        }});
        // Id 10 is both in typeIds and in NotificationTypeSet.
        put(10, new HashMap<String, Object>() {{
            put("name", "Chat");
            put("description", "Chat Notification");
            put("color", color.color_tint_bright_grey);
            put("icon", drawable.ic_notify_message_text_24dp);
        }});
        // Four tints recur across the table: 29 entries use color_tint_bright_grey, 14 use
        // color_tint_active, 10 use color_tint_expired and only ids 41 and 123 use
        // color_tint_inactive.
        put(11, new HashMap<String, Object>() {{
            put("name", "Media Upload");
            put("description", "Media Upload Success Notification");
            put("color", color.color_tint_active);
            put("icon", drawable.ic_notify_cloud_check_outline_24dp);
        }});
        put(12, new HashMap<String, Object>() {{
            put("name", "Post Moved");
            put("description", "Post Moved Notification");
            put("color", color.color_tint_expired);
            put("icon", drawable.ic_notify_circle_outline_24dp);
        }});
        put(13, new HashMap<String, Object>() {{
            put("name", "Moderator");
            put("description", "Moderator Notification");
            put("color", color.color_tint_expired);
            put("icon", drawable.ic_notify_flag_outline_24dp);
        }});
        // Ids 13 and 165 share the same color and icon, so only their strings differ.
        put(165, new HashMap<String, Object>() {{
            put("name", "Service Owner");
            put("description", "Service Owner Notification");
            put("color", color.color_tint_expired);
            put("icon", drawable.ic_notify_flag_outline_24dp);
        }});
        put(18, new HashMap<String, Object>() {{
            put("name", "Channel Update");
            put("description", "Channel Update Notification");
            put("color", color.color_tint_bright_grey);
            put("icon", drawable.ic_notify_file_document_outline_24dp);
        }});
        // Ids 18 and 161 share the same icon and color.
        put(161, new HashMap<String, Object>() {{
            put("name", "Service UGC Post");
            put("description", "Service UGC Post Notification");
            put("color", color.color_tint_bright_grey);
            put("icon", drawable.ic_notify_file_document_outline_24dp);
        }});
        // Ids 19, 20 and 21 each take a different icon; 19 uses the active tint and the other two
        // the expired tint. All three are in typeIds and in NotificationTypeSet.
        put(19, new HashMap<String, Object>() {{
            put("name", "New Purchases");
            put("description", "New Purchases Notification");
            put("color", color.color_tint_active);
            put("icon", drawable.ic_notify_account_lock_outline_24dp);
        }});
        put(20, new HashMap<String, Object>() {{
            put("name", "Purchases Expired");
            put("description", "Purchases Expired Notification");
            put("color", color.color_tint_expired);
            put("icon", drawable.ic_notify_alert_outline_24dp);
        }});
        put(21, new HashMap<String, Object>() {{
            put("name", "Purchases Near Expiry");
            put("description", "Purchases Near Expiry Notification");
            put("color", color.color_tint_expired);
            put("icon", drawable.ic_notify_clock_alert_outline_24dp);
        }});
        put(22, new HashMap<String, Object>() {{
            put("name", "New Follower");
            put("description", "New Follower Notification");
            put("color", color.color_tint_active);
            put("icon", drawable.ic_notify_account_plus_outline_24dp);
        }});
        put(23, new HashMap<String, Object>() {{
            put("name", "New Donation");
            put("description", "New Donation Notification");
            put("color", color.color_tint_active);
            put("icon", drawable.ic_notify_heart_outline_24dp);
        }});
        // Id 53 is one of the ids NotificationTypeSet adds, though typeIds does not list it.
        put(53, new HashMap<String, Object>() {{
            put("name", "Invoice Settlement");
            put("description", "Invoice Settlement Notification");
            put("color", color.color_tint_active);
            put("icon", drawable.ic_notify_receipt_outline_24dp);
        }});
        put(59, new HashMap<String, Object>() {{
            put("name", "Payment Received");
            put("description", "Payment Received Notification");
            put("color", color.color_tint_active);
            put("icon", drawable.ic_notify_cart_outline_24dp);
        }});
        put(71, new HashMap<String, Object>() {{
            put("name", "Community Update");
            put("description", "Community Update Notification");
            put("color", color.color_tint_bright_grey);
            put("icon", drawable.ic_notify_finance_24dp);
        }});
        put(73, new HashMap<String, Object>() {{
            put("name", "Following User Update");
            put("description", "Following User Update Notification");
            put("color", color.color_tint_bright_grey);
            put("icon", drawable.ic_notify_account_group_24dp);
        }});
        // Ids 71, 81 and 82 all use the finance icon with the bright grey tint.
        put(81, new HashMap<String, Object>() {{
            put("name", "Market SGX Update");
            put("description", "Market SGX Update Notification");
            put("color", color.color_tint_bright_grey);
            put("icon", drawable.ic_notify_finance_24dp);
        }});
        put(82, new HashMap<String, Object>() {{
            put("name", "Market FII Update");
            put("description", "Market FII Update Notification");
            put("color", color.color_tint_bright_grey);
            put("icon", drawable.ic_notify_finance_24dp);
        }});
        put(83, new HashMap<String, Object>() {{
            put("name", "Portfolio Alert");
            put("description", "Portfolio Alert Notification");
            put("color", color.color_tint_bright_grey);
            put("icon", drawable.ic_notify_briefcase_outline_24dp);
        }});
        put(84, new HashMap<String, Object>() {{
            put("name", "Watchlist Report");
            put("description", "Watchlist Report Notification");
            put("color", color.color_tint_bright_grey);
            put("icon", drawable.ic_notify_insights_outline_24dp);
        }});
        put(85, new HashMap<String, Object>() {{
            put("name", "Weekly Digest");
            put("description", "Weekly Digest Notification");
            put("color", color.color_tint_bright_grey);
            put("icon", drawable.ic_notify_digest_24dp);
        }});
        // All four values match id 85, so anything drawn from this table renders 85 and 86
        // identically.
        put(86, new HashMap<String, Object>() {{
            put("name", "Weekly Digest");
            put("description", "Weekly Digest Notification");
            put("color", color.color_tint_bright_grey);
            put("icon", drawable.ic_notify_digest_24dp);
        }});
        // Id 5 comes after 86 in the source; because of the HashMap, this placement has no effect
        // on lookups or on iteration order.
        put(5, new HashMap<String, Object>() {{
            put("name", "Trending Thread");
            put("description", "Trending Thread Notification");
            put("color", color.color_tint_bright_grey);
            put("icon", drawable.ic_notify_trending_up_24dp);
        }});
        put(90, new HashMap<String, Object>() {{
            put("name", "Service Rating");
            put("description", "Service Rating Notification");
            put("color", color.color_tint_active);
            put("icon", drawable.ic_notify_star_outline_24dp);
        }});
        put(93, new HashMap<String, Object>() {{
            put("name", "Training Batch");
            put("description", "Training Batch Notification");
            put("color", color.color_tint_active);
            put("icon", drawable.ic_notify_teach_outline_24dp);
        }});
        put(97, new HashMap<String, Object>() {{
            put("name", "Device Security");
            put("description", "Device Security Notification");
            put("color", color.color_tint_expired);
            put("icon", drawable.ic_notify_security_24dp);
        }});
        put(103, new HashMap<String, Object>() {{
            put("name", "Inactive Service");
            put("description", "Inactive Service Notification");
            put("color", color.color_tint_expired);
            put("icon", drawable.ic_notify_pause_24dp);
        }});
        // Ids 75, 76, 77 and 79 are the last four entries of typeIds.
        put(75, new HashMap<String, Object>() {{
            put("name", "Reply");
            put("description", "Reply Notification");
            put("color", color.color_tint_bright_grey);
            put("icon", drawable.ic_notify_reply_outline_24dp);
        }});
        // Its description is the same as id 75's, so only the name tells the two apart.
        put(76, new HashMap<String, Object>() {{
            put("name", "Tracker Bot Reply");
            put("description", "Reply Notification");
            put("color", color.color_tint_bright_grey);
            put("icon", drawable.ic_notify_reply_outline_24dp);
        }});
        put(77, new HashMap<String, Object>() {{
            put("name", "Community Comment");
            put("description", "Community Comment Notification");
            put("color", color.color_tint_bright_grey);
            put("icon", drawable.ic_notify_bell_on_new_24dp);
        }});
        put(79, new HashMap<String, Object>() {{
            put("name", "Community Like");
            put("description", "Community Like Notification");
            put("color", color.color_tint_bright_grey);
            put("icon", drawable.ic_notify_thumb_up_outline_24dp);
        }});
        put(111, new HashMap<String, Object>() {{
            put("name", "Social Forward");
            put("description", "Social Forward Notification");
            put("color", color.color_tint_expired);
            put("icon", drawable.ic_notify_bug_outline_24dp);
        }});
        put(113, new HashMap<String, Object>() {{
            put("name", "Account Suspended");
            put("description", "Account Suspended Notification");
            put("color", color.color_tint_expired);
            put("icon", drawable.ic_notify_close_24dp);
        }});
        put(117, new HashMap<String, Object>() {{
            put("name", "Account Restored");
            put("description", "Account Restored Notification");
            put("color", color.color_tint_active);
            put("icon", drawable.ic_notify_check_24dp);
        }});
        put(119, new HashMap<String, Object>() {{
            put("name", "Credits & Debits");
            put("description", "Credits & Debits Notification");
            put("color", color.color_tint_active);
            put("icon", drawable.ic_notify_currency_inr_24dp);
        }});
        put(123, new HashMap<String, Object>() {{
            put("name", "Referral Reminder");
            put("description", "Referral Reminder Notification");
            put("color", color.color_tint_inactive);
            put("icon", drawable.ic_notify_message_alert_outline_24dp);
        }});
        // Ids 124, 125 and 126 share the group_add icon; 124 uses bright grey and the other two
        // use the active tint.
        put(124, new HashMap<String, Object>() {{
            put("name", "Referral Sign up");
            put("description", "Referral Sign up Notification");
            put("color", color.color_tint_bright_grey);
            put("icon", drawable.ic_notify_group_add_outline_24dp);
        }});
        put(125, new HashMap<String, Object>() {{
            put("name", "Referral incentive");
            put("description", "Referral incentive Notification");
            put("color", color.color_tint_active);
            put("icon", drawable.ic_notify_group_add_outline_24dp);
        }});
        put(126, new HashMap<String, Object>() {{
            put("name", "Referral bonus");
            put("description", "Referral bonus Notification");
            put("color", color.color_tint_active);
            put("icon", drawable.ic_notify_group_add_outline_24dp);
        }});
        put(131, new HashMap<String, Object>() {{
            put("name", "Service Refund");
            put("description", "Service Refund Notification");
            put("color", color.color_tint_active);
            put("icon", drawable.ic_notify_keyboard_return_24dp);
        }});
        // Ids 24 and 25 use different icons and tints: bright grey for 24, active for 25.
        put(24, new HashMap<String, Object>() {{
            put("name", "Follow Request");
            put("description", "Follow Request Notification");
            put("color", color.color_tint_bright_grey);
            put("icon", drawable.ic_notify_account_question_outline_24dp);
        }});
        put(25, new HashMap<String, Object>() {{
            put("name", "Accepted Request");
            put("description", "Accepted Request Notification");
            put("color", color.color_tint_active);
            put("icon", drawable.ic_notify_account_check_outline_24dp);
        }});
        // Id 11 has the same name but a different description, color and icon: an active tint with
        // a cloud-check icon for 11, and an inactive tint with a cloud-alert icon here.
        put(41, new HashMap<String, Object>() {{
            put("name", "File Upload");
            put("description", "File Upload Fail Notification");
            put("color", color.color_tint_inactive);
            put("icon", drawable.ic_notify_cloud_alert_outline_24dp);
        }});
        put(141, new HashMap<String, Object>() {{
            put("name", "Brokerage Integration");
            put("description", "Brokerage Integration Notification");
            put("color", color.color_tint_expired);
            put("icon", drawable.ic_notify_cog_refresh_outline_24dp);
        }});
        // Ids 151 and 152 reuse id 141's description and also match each other in color and icon,
        // so name is the only value that differs among the three descriptions' owners 151 and 152.
        put(151, new HashMap<String, Object>() {{
            put("name", "Trade Explanation Remainder");
            put("description", "Brokerage Integration Notification");
            put("color", color.color_tint_bright_grey);
            put("icon", drawable.ic_notify_bookmark_plus_outline_24dp);
        }});
        put(152, new HashMap<String, Object>() {{
            put("name", "Trade Explainer");
            put("description", "Brokerage Integration Notification");
            put("color", color.color_tint_bright_grey);
            put("icon", drawable.ic_notify_bookmark_plus_outline_24dp);
        }});
        put(28, new HashMap<String, Object>() {{
            put("name", "Chat Request");
            put("description", "Chat Request Notification");
            put("color", color.color_tint_bright_grey);
            put("icon", drawable.ic_notify_chat_plus_outline_24dp);
        }});
        put(153, new HashMap<String, Object>() {{
            put("name", "Paper trade alert");
            put("description", "Paper trade Notification");
            put("color", color.color_tint_bright_grey);
            put("icon", drawable.ic_notify_papertrade_24dp);
        }});
        // At 211 this is the highest id. The keys run from 0 to 211 with wide gaps, so lookups go
        // through the map rather than an index into an array.
        put(211, new HashMap<String, Object>() {{
            put("name", "Watchlist News");
            put("description", "Watchlist News Alert Notification");
            put("color", color.color_tint_bright_grey);
            put("icon", drawable.ic_notify_news_paper_24dp);
        }});


    }});


}
