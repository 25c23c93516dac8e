/*
 * Declares the calls the app makes through RxJava, each returning a Flowable of a model type, plus
 * four default methods that forward to abstract ones under the names use cases call. The interface
 * holds no state and puts no order on calls; implementations decide how each request is made.
 * Several names are overloaded with different return types, so which method runs depends on the
 * argument count and on whether an argument is a primitive or a boxed value. Most parameters are
 * plain Strings or numbers, so arguments are matched by position only.
 */
package app.api;

import io.reactivex.rxjava3.core.Flowable;

import in.melvivan.one.model.AuthResponse;
import in.melvivan.one.model.AuthToken2;
import in.melvivan.one.model.AvailabilityInfo;
import in.melvivan.one.model.BankWrapper;
import in.melvivan.one.model.BlockList;
import in.melvivan.one.model.CdnCookieWrapper;
import in.melvivan.one.model.PortfolioResetHistory;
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
import in.melvivan.one.model.FollowRequestList;
import in.melvivan.one.model.ProfileFeed;
import in.melvivan.one.model.ProfileInfo;
import in.melvivan.one.model.PubList;
import in.melvivan.one.model.PurchasesHolder;
import in.melvivan.one.model.RatingStatus;
import in.melvivan.one.model.Reference;
import in.melvivan.one.model.ServiceDisclaimer;
import in.melvivan.one.model.SessionHolder;
import in.melvivan.one.model.SocialAuthGroup;
import in.melvivan.one.model.SignUpWrapper;
import in.melvivan.one.model.SuggestionsWrapper;
import in.melvivan.one.model.TextValue;
import in.melvivan.one.model.TradeBook;
import in.melvivan.one.model.TxnIdResponse;
import in.melvivan.one.model.UnreadCounts;
import in.melvivan.one.model.UnreadStatus;
import in.melvivan.one.model.UserFollowSuggestions;
import in.melvivan.one.model.UserFollowing;
import in.melvivan.one.model.UserKarma;
import in.melvivan.one.model.UserStatusResponse;
import in.melvivan.one.model.WatchlistItem;
import in.melvivan.one.model.WatchlistsWrapper;

import java.io.File;
import java.util.List;

import okhttp3.ResponseBody;

public interface ApiService {

    /**
     * All seven parameters are Strings, so the compiler cannot catch two arguments passed in
     * swapped order; call sites must keep this exact order.
     */
    Flowable<AuthResponse> submitOtp(
            String businessId, String businessKey, String accountType, String accountName,
            String password, String currency, String countryCode);

    Flowable<Identifier> validateCode(String businessId);

    Flowable<Identifier> uploadPackageList(String custom);

    /**
     * clientType is a boxed Integer, so callers may pass null here, unlike the primitive int
     * parameters used elsewhere in this interface.
     */
    Flowable<ProfileFeed> login(
            String businessId, String businessKey, Integer clientType, FileAttachment deviceInfo);

    Flowable<AuthToken2> createChannel(
            Integer pageSize, String page, String filter, String sort, String dateRange);

    Flowable<Identifier> saveWatchlistPosition(String businessId);

    Flowable<Identifier> submitPtReferral(String businessId);

    Flowable<Identifier> requestOtpViaCall(String businessId, String slug, String userType);

    Flowable<Identifier> uploadContacts(String contacts);

    Flowable<SignUpWrapper> getCategory(Integer fieldType);

    Flowable<ProfileInfo> fetchUserInfo();

    Flowable<CreditBalance> getFeatured();

    Flowable<UnreadCounts> fetchUnreadCounts();

    /**
     * The default updateProfile(JsonObject) below overloads this name; a call with seven arguments
     * resolves here and yields a TxnIdResponse, while one JsonObject yields an Identifier.
     */
    Flowable<TxnIdResponse> updateProfile(
            String platform, String usertoken, boolean archivedMode, String accessToken,
            String os, String osVersion, String theme);

    Flowable<Identifier> updateSettings(
            int kcId, int takerId, String clientId, String status,
            String instType, String accountNumber);

    Flowable<Identifier> sendFeedback(
            String searchQuery, String institutionId, String bankId, String bankName,
            String message, String fromDate, String toDate);

    Flowable<Identifier> updateLanguage(String language);

    Flowable<Identifier> updateUsername(String password);

    /**
     * getLicense(int) further down returns a different type: getLicense(5) picks the int version
     * because an exact primitive match wins before boxing, while an Integer variable picks this
     * one and gets a SessionHolder.
     */
    Flowable<SessionHolder> getLicense(Integer trackId);

    Flowable<UserFollowSuggestions> getComments(int id);

    Flowable<Identifier> followUser(int fieldId, int id);

    Flowable<Identifier> approveFollowRequest(int id, int fieldId);

    Flowable<Identifier> muteUser(int mode, int userId);

    Flowable<Identifier> blockUser(int marginTradeId, int originalOrderId);

    /**
     * The last parameter is a primitive boolean, so null cannot be passed for it.
     */
    Flowable<UserFollowing> setVisibility(
            int instrumentId, int orderType, boolean originalOrderId);

    Flowable<FollowersResponse> getMessages(int fieldId, int orderType, boolean orderId);

    Flowable<UserFollowSuggestions> getNotifications(int expiryDate);

    Flowable<UserStatusResponse> getChatHistory(Integer pageNumber, Integer range, String custom);

    Flowable<WatchlistsWrapper> fetchAllWatchlists(int showSnackbar);

    Flowable<WatchlistsWrapper> updateChannel(
            int days, String active, String isDefault, Integer account);

    Flowable<Identifier> changeWatchlistName(int interval, String shortName);

    Flowable<Identifier> unblockUserById(int sectorId);

    Flowable<Identifier> removeTag(String tag);

    Flowable<Reference> getTags(String custom);

    Flowable<ClubsAlerts> fetchPubAlertSettings();

    /**
     * The int overload of getLicense; see the Integer overload above for how a call chooses
     * between the two result types.
     */
    Flowable<UserStatusResponse> getLicense(int expiry);

    Flowable<ServiceDisclaimer> fetchDisclaimer(Integer ibAmount);

    Flowable<Identifier> leaveChannel(int customizedSectorId);

    Flowable<PurchasesHolder> getChannelMembers(Integer status);

    Flowable<PubList> fetchUserPubs(
            int quantity, int planId, int triggerValue, int day, int month, int year, int status);

    Flowable<BlockList> getFeed();

    Flowable<Identifier> closePositions(String code);

    Flowable<PortfolioResetHistory> getChannelSettings(int id);

    Flowable<WatchlistsWrapper> getLikes(Integer id, Integer fieldId, Integer orderType);

    Flowable<WatchlistsWrapper> fetchPubWatchlists(int status);

    Flowable<AvailabilityInfo> checkUsernameAvailable(String intent);

    Flowable<WatchlistsWrapper> addWatchlist(String intent);

    Flowable<WatchlistsWrapper> getPlans();

    Flowable<SuggestionsWrapper> fetchUsernameSuggestions(String accountId, String name);

    Flowable<Identifier> unlinkSocialAuth(int reportedId);

    Flowable<Identifier> deletePost(int id);

    /**
     * Takes a Gson JsonObject as the whole request; the default updateProfile(JsonObject) sends
     * its argument straight here.
     */
    Flowable<Identifier> saveSettings(com.google.gson.JsonObject uuid);

    /**
     * Ten positional parameters, nine of them Strings; the order at the call site is the only
     * thing tying each value to its parameter.
     */
    Flowable<SignUpWrapper> createPost(
            Integer tpPrice, String tpOrderId, String quantity, String side, String serialNumber,
            String symbol, String tpTriggerPrice, String product, String stopLossTrigger,
            String stopLossOrderId);

    Flowable<FollowRequestList> getPostDetails(int taxType);

    Flowable<Identifier> hidePost(int limit);

    Flowable<Identifier> pinPost(int seriesId);

    Flowable<Identifier> updatePrivacy(int seriesId);

    Flowable<Identifier> saveSegmentAndPosts(int status, int seriesId, int businessKey);

    Flowable<Identifier> blockUserById(int reason);

    Flowable<Identifier> saveUnreadFeed(int availableCreditId, int mode);

    Flowable<MarginSummary> fetchPortfolioSummary();

    Flowable<TextValue> getPostComments(int signalId);

    Flowable<UnreadStatus> checkUnreadFeed(int pageSize, int orderId);

    Flowable<TradeBook> loadPerformanceList(
            Integer page, Integer sortOrder, Integer sortBy, Integer searchType,
            String custom, String type);

    Flowable<UserKarma> fetchUserReputation(int reportId);

    Flowable<BankWrapper> getAdConfig();

    Flowable<HasEnoughCount> fetchAddedCount(int signalId);

    Flowable<Portfolio2> fetchHoldings(int actionId);

    Flowable<ContentHolder> fetchStockDetails(int tradingContractId);

    Flowable<Identifier> submitFeedback(
            int fieldId, String phone, Integer follow, File mobNo, String inReplyTo);

    Flowable<CdnCookieWrapper> getHomeFeed();

    Flowable<WatchlistItem> fetchUserForums(int customizationId, Integer customized);

    Flowable<Identifier> saveProfileInfo(
            String customizedSubject, String fromDate, String toDate, String currencySymbol,
            String maxPages, String periodType, String prereleaseDate, String routingKey,
            String caption);

    Flowable<TradeBook> loadTradePage(
            Integer sinceMinutes, Integer locationId, Integer categoryId, Integer price,
            Integer type, String custom, String array);

    /**
     * Takes a boxed Double, which may be null; a primitive double argument is boxed automatically.
     */
    Flowable<TxnIdResponse> requestWithdrawal(Double humanName);

    Flowable<CreditBalance> getProfile(Integer callbackUrl);

    /**
     * ids is a List of boxed Integers, quantity is a boxed Integer that may be null, and period is
     * a primitive int.
     */
    Flowable<MarketSnapshot2> updateWatchlistStocks(
            List<Integer> ids, int period, Integer quantity);

    Flowable<RatingStatus> getPayments(
            Integer method, Integer page, String parentId, Integer convCustomId);

    Flowable<ProfileFeed> createSubscription(
            Integer id, String name, Integer typeId, String label, Integer minCount,
            Integer maxCount, Integer limit, String sort, Integer page, Integer pageSize,
            Integer status);

    Flowable<ProfileFeed> findProfile(int id, String type);

    /**
     * Returns the raw OkHttp ResponseBody instead of a parsed model; whoever reads it must close
     * it, as OkHttp requires for every body it hands out.
     */
    Flowable<ResponseBody> downloadFile(
            Integer id, Integer typeId, Integer format, String fromDate, String toDate);

    /**
     * Shares its name with the four-argument default getOrders below: a single int argument
     * resolves here and yields SessionHolder, while four arguments go to getPayments and yield
     * RatingStatus.
     */
    Flowable<SessionHolder> getOrders(int id);

    Flowable<Identifier> requestPortfolioReset(Integer id);

    Flowable<SocialAuthGroup> getAccount();

    // The names the use cases call these by.
    default Flowable<Identifier> setLimit(int userId) {
        // Forwards the id unchanged, so setLimit emits exactly what deletePost emits for the same
        // value.
        return deletePost(userId);
    }

    default Flowable<RatingStatus> getOrders(Integer method, Integer page, String parentId, Integer convCustomId) {
        // Passes all four arguments to getPayments in the same order and returns its RatingStatus
        // stream unchanged.
        return getPayments(method, page, parentId, convCustomId);
    }

    default Flowable<Identifier> updateProfile(com.google.gson.JsonObject request) {
        // One-argument form: a JsonObject argument resolves here rather than to the seven-argument
        // updateProfile, and saveSettings serves the call.
        return saveSettings(request);
    }

    default Flowable<Identifier> loadArtistByName(String number) {
        // Passes the String to validateCode and returns its Identifier stream as it is.
        return validateCode(number);
    }
}
