package app.api;

import app.stream.Observable2;

import in.melvivan.one.model.AuthResponse;
import in.melvivan.one.model.AuthToken2;
import in.melvivan.one.model.AvailabilityInfo;
import in.melvivan.one.model.BankWrapper;
import in.melvivan.one.model.BillingInfo;
import in.melvivan.one.model.BlockList;
import in.melvivan.one.model.CdnCookieWrapper;
import in.melvivan.one.model.ChannelSettings;
import in.melvivan.one.model.ClubsAlerts;
import in.melvivan.one.model.ContentHolder;
import in.melvivan.one.model.CreditBalance;
import in.melvivan.one.model.FileAttachment;
import in.melvivan.one.model.FollowersResponse;
import in.melvivan.one.model.HasEnoughCount;
import in.melvivan.one.model.Identifier;
import in.melvivan.one.model.MarginSummary;
import in.melvivan.one.model.MarketSnapshot2;
import in.melvivan.one.model.Portfolio2;
import in.melvivan.one.model.PostDetails;
import in.melvivan.one.model.ProfileFeed;
import in.melvivan.one.model.ProfileInfo;
import in.melvivan.one.model.PubList;
import in.melvivan.one.model.RatingStatus;
import in.melvivan.one.model.Reference;
import in.melvivan.one.model.ServiceDisclaimer;
import in.melvivan.one.model.SessionHolder;
import in.melvivan.one.model.SignUpWrapper;
import in.melvivan.one.model.SuggestionsWrapper;
import in.melvivan.one.model.TextValue;
import in.melvivan.one.model.TradeBook;
import in.melvivan.one.model.TxnId2;
import in.melvivan.one.model.UnreadCounts;
import in.melvivan.one.model.UnreadStatus;
import in.melvivan.one.model.UserFollowSuggestions;
import in.melvivan.one.model.UserFollowing;
import in.melvivan.one.model.UserKarma;
import in.melvivan.one.model.UserStatusResponse;
import in.melvivan.one.model.WatchlistItem;
import in.melvivan.one.model.WatchlistWrapper;

import java.io.File;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Each call returns an Observable2 of the named model. Boxed Integer and String parameters accept
 * null and primitives do not. Long runs of one type compile with arguments in any order, so call
 * sites must follow the declared order exactly.
 */
public interface ApiService {

    /**
     * Seven String parameters in a row, so a misordered argument is not caught by the compiler.
     */
    Observable2<AuthResponse> registerAccount(
            String businessId, String businessKey, String accountType, String accountName,
            String password, String currency, String countryCode);

    Observable2<Identifier> validateCode(String businessId);

    Observable2<Identifier> signOut(String custom);

    Observable2<ProfileFeed> login(
            String businessId, String businessKey, Integer clientType, FileAttachment deviceInfo);

    Observable2<AuthToken2> createChannel(
            Integer pageSize, String page, String filter, String sort, String dateRange);

    Observable2<Identifier> getAuthToken(String businessId);

    Observable2<Identifier> requestPasswordReset(String businessId);

    Observable2<Identifier> resetPassword(String businessId, String slug, String userType);

    Observable2<Identifier> changePassword(String currentPassword);

    Observable2<SignUpWrapper> getCategory(Integer fieldType);

    Observable2<ProfileInfo> getSettings();

    Observable2<CreditBalance> getFeatured();

    Observable2<UnreadCounts> getCurrentUser();

    Observable2<TxnId2> updateProfile(
            String platform, String usertoken, boolean archivedMode, String accessToken,
            String os, String osVersion, String theme);

    Observable2<Identifier> updateSettings(
            int kcId, int takerId, String clientId, String status,
            String instType, String accountNumber);

    Observable2<Identifier> sendFeedback(
            String searchQuery, String institutionId, String bankId, String bankName,
            String message, String fromDate, String toDate);

    Observable2<Identifier> checkUsername(String channelId);

    Observable2<BillingInfo> getBilling(String marketValue, String type);

    Observable2<Identifier> reportIssue(String password);

    /**
     * getLicense is overloaded. An Integer argument, or a literal null, selects this version and
     * returns SessionHolder. A primitive int selects getLicense(int), which returns
     * UserStatusResponse instead.
     */
    Observable2<SessionHolder> getLicense(Integer trackId);

    Observable2<UserFollowSuggestions> getComments(int id);

    Observable2<Identifier> followUser(int fieldId, int id);

    Observable2<Identifier> unlikePost(int id, int fieldId);

    Observable2<Identifier> muteUser(int mode, int userId);

    Observable2<Identifier> blockUser(int marginTradeId, int originalOrderId);

    /**
     * The last parameter is a boolean while the first two are ints, so only the two ints can be
     * swapped unnoticed.
     */
    Observable2<UserFollowing> setVisibility(
            int instrumentId, int orderType, boolean originalOrderId);

    Observable2<FollowersResponse> getMessages(int fieldId, int orderType, boolean orderId);

    Observable2<UserFollowSuggestions> getNotifications(int expiryDate);

    Observable2<UserStatusResponse> getChatHistory(Integer pageNumber, Integer range, String custom);

    Observable2<WatchlistWrapper> getChannelDetails(int showSnackbar);

    Observable2<WatchlistWrapper> updateChannel(
            int days, String active, String isDefault, Integer account);

    Observable2<Identifier> deleteChannel(int interval, String shortName);

    Observable2<Identifier> removeMember(int sectorId);

    Observable2<Identifier> removeTag(String tag);

    Observable2<Reference> getTags(String custom);

    Observable2<ClubsAlerts> getLocales();

    /**
     * Overload of getLicense(Integer) with a different result type. A primitive int argument binds
     * here without boxing.
     */
    Observable2<UserStatusResponse> getLicense(int expiry);

    Observable2<ServiceDisclaimer> getUserChannels(Integer ibAmount);

    Observable2<Identifier> leaveChannel(int customizedSectorId);

    Observable2<Identifier> getChannelMembers(Integer status);

    /**
     * Seven int parameters in a row; any reordering still compiles and goes to the wrong position.
     */
    Observable2<PubList> getAnalyticsReport(
            int quantity, int planId, int triggerValue, int day, int month, int year, int status);

    Observable2<BlockList> getFeed();

    Observable2<Identifier> verifyEmail(String code);

    Observable2<ChannelSettings> getChannelSettings(int id);

    Observable2<WatchlistWrapper> getLikes(Integer id, Integer fieldId, Integer orderType);

    Observable2<WatchlistWrapper> getSubscribers(int status);

    Observable2<AvailabilityInfo> getSearchResults(String intent);

    Observable2<WatchlistWrapper> getCountry(String intent);

    Observable2<WatchlistWrapper> getWatchlist();

    Observable2<SuggestionsWrapper> getSuggestions();

    Observable2<Identifier> archivePost(int reportedId);

    Observable2<Identifier> deletePost(int id);

    /**
     * The parameter type comes from the com.google.gson package and is written fully qualified
     * because it is not imported.
     */
    Observable2<Identifier> submitForm(com.google.gson.l_2 uuid);

    /**
     * Ten parameters: one Integer, then nine Strings. Position is the only thing tying each String
     * to its slot.
     */
    Observable2<SignUpWrapper> createPost(
            Integer tpPrice, String tpOrderId, String quantity, String side, String serialNumber,
            String symbol, String tpTriggerPrice, String product, String stopLossTrigger,
            String stopLossOrderId);

    Observable2<PostDetails> getPostDetails(int taxType);

    Observable2<Identifier> hidePost(int limit);

    Observable2<Identifier> pinPost(int seriesId);

    Observable2<Identifier> unpinPost(int seriesId);

    Observable2<Identifier> scheduleRelease(int status, int seriesId, int businessKey);

    Observable2<Identifier> deleteComment(int reason);

    Observable2<Identifier> rateItem(int availableCreditId, int mode);

    Observable2<MarginSummary> getBanners();

    Observable2<TextValue> getPostComments(int signalId);

    Observable2<UnreadStatus> getReceipts(int pageSize, int orderId);

    Observable2<TradeBook> getEarnings(
            Integer page, Integer sortOrder, Integer sortBy, Integer searchType,
            String custom, String type);

    Observable2<UserKarma> getPlanDetails(int reportId);

    Observable2<BankWrapper> getAdConfig();

    Observable2<HasEnoughCount> getMedia(int signalId);

    Observable2<Portfolio2> getPollResults(int actionId);

    Observable2<ContentHolder> getPostStats(int tradingContractId);

    /**
     * The only method here that takes a java.io.File; the other arguments mix String and boxed
     * Integer.
     */
    Observable2<Identifier> uploadAvatar(
            int fieldId, String phone, Integer follow, File mobNo, String inReplyTo);

    Observable2<CdnCookieWrapper> getHomeFeed();

    Observable2<WatchlistItem> getUserBadges(int customizationId, Integer customized);

    Observable2<Identifier> submitOrder(
            String customizedSubject, String fromDate, String toDate, String currencySymbol,
            String maxPages, String periodType, String prereleaseDate, String routingKey,
            String caption);

    /**
     * Five Integers precede the two Strings, and all are boxed, so any of them may be null.
     */
    Observable2<TradeBook> getPostsPage(
            Integer sinceMinutes, Integer locationId, Integer categoryId, Integer price,
            Integer type, String custom, String array);

    Observable2<TxnId2> getWallet(Double humanName);

    Observable2<CreditBalance> getProfile(Integer callbackUrl);

    /**
     * ids is a List of boxed Integers. period is a primitive and cannot be null, while quantity is
     * boxed and can be.
     */
    Observable2<MarketSnapshot2> getPubRequests(
            List<Integer> ids, int period, Integer quantity);

    Observable2<RatingStatus> getPayments(
            Integer method, Integer page, String parentId, Integer convCustomId);

    /**
     * Eleven boxed parameters, so any of them may be null. Adjacent Integers such as minCount,
     * maxCount and limit can be swapped without a compile error.
     */
    Observable2<ProfileFeed> searchProfileFeed(
            Integer id, String name, Integer typeId, String label, Integer minCount,
            Integer maxCount, Integer limit, String sort, Integer page, Integer pageSize,
            Integer status);

    Observable2<ProfileFeed> getProfileFeed(int id, String type);

    /**
     * Returns the raw OkHttp ResponseBody instead of a parsed model. An OkHttp body must be closed
     * after reading so its connection is released.
     */
    Observable2<ResponseBody> fetchResponseBody(
            Integer id, Integer typeId, Integer format, String fromDate, String toDate);
}
