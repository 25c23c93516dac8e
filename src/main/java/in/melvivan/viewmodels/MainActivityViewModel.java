/*
 * Collects the main screen's counts and user state and pushes them to an optional
 * MainActivityViewCallback. onInitialize starts two server loads and two live bus listeners, all
 * held in the base class disposables and delivered on the main thread. Every count change ends in
 * updateBadgeCounts, whether it comes from the server, the bus or a setter called by a screen.
 * That method replaces the BadgeCounts snapshot, refreshes the unreadCount StateFlow and sends the
 * three tab badges again. Premium status is not kept in a field: it is written to and read back
 * from CacheSharedPreferences. Each use of the callback checks for null, so results that arrive
 * after clearListeners are dropped.
 */
package in.melvivan.viewmodels;

import app.query.HealthQueries;
import app.query.GetTrackerUrlUseCase;
import app.query.AppConfigUseCase;

import in.melvivan.data.BadgeCountsEvent;
import in.melvivan.data.PremiumUserStatusChange;
import in.melvivan.data.api.model.UnreadCountData;
import in.melvivan.data.api.model.UserData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.QuoteService;
import in.melvivan.one.model.BadgeCounts;
import in.melvivan.one.model.ProfileInfo;
import in.melvivan.one.model.UnreadCounts;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import logging.Logger;
import mapper.UnreadCountConverter;

/**
 * View model of the main screen: the signed-in user for the drawer, the premium header, the badge
 * counts of the bottom tabs (0 home, 2 news, 3 inbox) and the shared unread counts that the tab
 * screens collect, and the app share link.
 */
public class MainActivityViewModel extends BaseViewModel {
  private final AppConfigUseCase appConfigUseCase;
  private final UnreadCountConverter unreadCountMapper;
  private final HealthQueries userDetailsUseCase;
  private final GetTrackerUrlUseCase shareLinkUseCase;
  private final QuoteService watchlistManager;
  private final RxBus rxEventBus;
  private final CacheSharedPreferences prefs;

  /**
   * Starts as null, so collectors of getUnreadCount see null until the first server load or badge
   * event sets a value.
   */
  private final MutableStateFlow<UnreadCountData> unreadCount = StateFlowKt.MutableStateFlow(null);
  /**
   * The last full set of counts. Each setter builds a new one from it through copyCounts instead
   * of changing it in place.
   */
  private BadgeCounts badgeCounts = BadgeCounts.newBuilder().build();
  private MainActivityViewCallback callback;
  /**
   * These mirror the home feed fields of the last BadgeCounts. A value set through the setters
   * below lasts only until the next updateBadgeCounts overwrites it.
   */
  private int homeFeedBadgeCount;
  private int latestHomeFeedBadgeCount;

  public MainActivityViewModel(AppConfigUseCase appConfigUseCase,
      UnreadCountConverter unreadCountMapper, HealthQueries userDetailsUseCase,
      GetTrackerUrlUseCase shareLinkUseCase, QuoteService watchlistManager, RxBus rxEventBus,
      CacheSharedPreferences prefs) {
    this.appConfigUseCase = appConfigUseCase;
    this.unreadCountMapper = unreadCountMapper;
    this.userDetailsUseCase = userDetailsUseCase;
    this.shareLinkUseCase = shareLinkUseCase;
    this.watchlistManager = watchlistManager;
    this.rxEventBus = rxEventBus;
    this.prefs = prefs;
  }

  public void setCallback(MainActivityViewCallback callback) {
    this.callback = callback;
  }

  public void clearListeners() {
    // Later results still update the counts and the StateFlow, but no callback receives them.
    callback = null;
  }

  /**
   * Loads the user and the unread counts once per live subscription set, and follows badge and
   * premium status events.
   */
  @Override
  protected void onInitialize() {
    // The user and unread-count loads run on the io scheduler, and the two bus listeners stay
    // active until the disposables are cleared. A failure in any of the four is only logged.
    getDisposables().addAll(
        userDetailsUseCase.loadHealth(new HealthQueries.HealthArgs())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onUserDetailsLoaded, e -> Logger.e(e, "Failed to load user details")),
        appConfigUseCase.loadSettings(new AppConfigUseCase.SettingsRequest())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onUnreadCountsLoaded, e -> Logger.e(e, "Failed to load unread counts")),
        rxEventBus.observeLive(BadgeCountsEvent.class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(holder -> updateBadgeCounts(holder.getItem()),
                e -> Logger.e(e, "Failed to update badge counts")),
        rxEventBus.observeLive(PremiumUserStatusChange.class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(change -> onPremiumStatusChanged(change.getValue()),
                e -> Logger.e(e, "Failed to update premium status")));
  }

  private void onUserDetailsLoaded(ProfileInfo profileInfo) {
    // A profile without a user leaves the screen untouched, including the premium header.
    if (profileInfo.user() == null) {
      return;
    }
    UserData userData = UserData.fromModel(profileInfo.user());
    if (callback != null) {
      callback.onUserLoaded(userData);
      // Both premium calls read the status from preferences, so the header shows the last stored
      // status rather than anything carried by the profile.
      callback.onPremiumNotificationDebug(prefs.getPremiumUserStatus(), getNotificationType());
      callback.onPremiumStatusChanged(getNotificationType());
    }
  }

  private void onUnreadCountsLoaded(UnreadCounts counts) {
    // The converted counts are published first. When the response also carries raw BadgeCounts,
    // updateBadgeCounts then replaces this value with one built from them and updates the tab
    // badges.
    unreadCount.setValue(unreadCountMapper.convert(counts).getUnreadCounts());
    if (counts.getUnreadCounts() != null) {
      updateBadgeCounts(counts.getUnreadCounts());
    }
  }

  private void onPremiumStatusChanged(int status) {
    // The status is stored before notifying because getNotificationType reads it back from
    // preferences. In the reverse order the callback would receive the old status.
    prefs.setPremiumUserStatus(status);
    if (callback != null) {
      callback.onPremiumStatusChanged(getNotificationType());
    }
  }

  private void updateBadgeCounts(BadgeCounts counts) {
    // The whole snapshot is replaced, so a bus event overwrites any local resets or setter values
    // made since the previous one.
    badgeCounts = counts;
    homeFeedBadgeCount = counts.getHomeFeed();
    latestHomeFeedBadgeCount = counts.getLatestHomeFeed();
    // Collectors of getUnreadCount get these counts even when no callback is attached.
    unreadCount.setValue(UnreadCountData.fromResponse(counts));
    notifyBadgeCounts();
  }

  /**
   * Premium status 9 shows the premium benefits header, 11 the renewal one.
   */
  public int getNotificationType() {
    return prefs.getPremiumUserStatus();
  }

  public StateFlow<UnreadCountData> getUnreadCount() {
    return unreadCount;
  }

  public int getHomeFeedBadgeCount() {
    return homeFeedBadgeCount;
  }

  public void setHomeFeedBadgeCount(int homeFeedBadgeCount) {
    this.homeFeedBadgeCount = homeFeedBadgeCount;
  }

  public int getLatestHomeFeedBadgeCount() {
    return latestHomeFeedBadgeCount;
  }

  public void setLatestHomeFeedBadgeCount(int latestHomeFeedBadgeCount) {
    this.latestHomeFeedBadgeCount = latestHomeFeedBadgeCount;
  }

  public void notifyBadgeCounts() {
    if (callback == null) {
      return;
    }
    // All three badges are sent on every call, so a change to one count also redraws the other two
    // with their current values.
    callback.onBadgeCountChanged(0, badgeCounts.getHomeFeed());
    callback.onBadgeCountChanged(2, badgeCounts.getUnreadNewsCount());
    callback.onBadgeCountChanged(3, badgeCounts.getNotifications());
  }

  /**
   * The tab being viewed has no unread items left.
   */
  public void resetBadgeCount(int tabPosition) {
    // Already none: the activity asks again for its shown tab each time the counts are sent.
    if ((tabPosition == 0 ? badgeCounts.getHomeFeed() : tabPosition == 2 ? badgeCounts.getUnreadNewsCount()
        : tabPosition == 3 ? badgeCounts.getNotifications() : 0) == 0) return;
    // Example: tab 2 with 5 unread news copies all the counts and zeroes only the unread news
    // count. updateBadgeCounts then sends the badges again with tab 2 at 0. A tab other than 0, 2
    // or 3 yields 0 in the check above and returns before this point.
    BadgeCounts.BadgeCountsBuilder builder = copyCounts();
    if (tabPosition == 0) {
      builder.setHomeFeed(0);
    } else if (tabPosition == 2) {
      builder.setUnreadNewsCount(0);
    } else if (tabPosition == 3) {
      builder.setNotifications(0);
    }
    updateBadgeCounts(builder.build());
  }

  public void setBadgeCount(int count) {
    // Sets the count shown on tab 2; the other counts carry over through copyCounts.
    updateBadgeCounts(copyCounts().setUnreadNewsCount(count).build());
  }

  public void setWatchlistNewsCount(int count) {
    // Watchlist news, brokerage reports and latest news change no badge that notifyBadgeCounts
    // sends. Their new values go out through UnreadCountData.fromResponse into the unreadCount
    // StateFlow.
    updateBadgeCounts(copyCounts().setWatchlistNews(count).build());
  }

  public void setBrokerReportNewsCount(int count) {
    updateBadgeCounts(copyCounts().setBrokerageReports(count).build());
  }

  public void setLatestNewsCount(int count) {
    updateBadgeCounts(copyCounts().setLatestNews(count).build());
  }

  private BadgeCounts.BadgeCountsBuilder copyCounts() {
    // Copies eleven counts field by field into a fresh builder, so a setter that overrides one
    // field keeps the other ten from the current snapshot.
    return BadgeCounts.newBuilder()
        .setNotifications(badgeCounts.getNotifications())
        .setHomeFeed(badgeCounts.getHomeFeed())
        .setLatestHomeFeed(badgeCounts.getLatestHomeFeed())
        .setChatRequests(badgeCounts.getChatRequests())
        .setLatestNews(badgeCounts.getLatestNews())
        .setWatchlistNews(badgeCounts.getWatchlistNews())
        .setUnreadNewsCount(badgeCounts.getUnreadNewsCount())
        .setMessages(badgeCounts.getMessages())
        .setAlerts(badgeCounts.getAlerts())
        .setBrokerageReports(badgeCounts.getBrokerageReports())
        .setChatThreads(badgeCounts.getChatThreads());
  }

  /**
   * Asks the share link use case for a tracked link to the given url and hands it to the screen.
   */
  public void shareTrackerAppUrl(String url, int source) {
    // The request is added to the base disposables and is disposed along with them. Only the text
    // of the returned link is passed on.
    getDisposables().add(shareLinkUseCase.updateProfile(new GetTrackerUrlUseCase.ProfileParams(url, source))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(link -> {
          // The screen may have cleared its listeners while the request was running; in that case
          // the link is dropped.
          if (callback != null) {
            callback.onShareAppLinkReady(link.getText());
          }
        }, e -> Logger.e(e, "Failed to get share link")));
  }
}
