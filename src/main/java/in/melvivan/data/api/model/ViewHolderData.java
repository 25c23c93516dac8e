/*
 * Groups AutoValue value classes, one for each kind of list card; each extends DataModel, and most
 * expose a static Gson typeAdapter. Cards are built through static factories named of, create or
 * ofX, which call the generated constructor. That constructor takes its parameters in the order
 * the abstract getters are declared, so a factory that fills defaults, such as a -1 position or a
 * false flag, must keep that order. Several cards override getUniqueId to key themselves on a
 * wrapped trade, post, channel, header type or service type. Some override getTrackingParams to
 * supply an impression type. Cards share no state: each holds only what its factory or Gson passes
 * in.
 */
package in.melvivan.data.api.model;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import in.melvivan.data.util.ItemPosition;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.one.model.Pub;
import java.util.List;
import in.melvivan.data.api.model.trade.ChargesData;
import in.melvivan.data.helpers.ReactiveEmitter;

/**
 * Holds the models of the list cards (view holder data) the app's adapters show.
 */
public final class ViewHolderData {

    /**
     * Has no properties; create returns a new instance on each call, and the card carries nothing
     * beyond its type.
     */
    @AutoValue
    public abstract static class AboutSectionHeaderCard extends DataModel {
        public static ViewHolderData.AboutSectionHeaderCard create() {
            return new AutoValue_ViewHolderData_AboutSectionHeaderCard();
        }

        /**
         * Each nested card's typeAdapter follows this pattern: it returns the adapter class nested
         * in the generated $AutoValue_ type, built around the given Gson instance.
         */
        public static TypeAdapter<ViewHolderData.AboutSectionHeaderCard> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_AboutSectionHeaderCard.AboutSectionHeaderCardTypeAdapter(gson);
        }
    }

    /**
     * Holds only a visibility flag, and no factory is declared on it.
     */
    @AutoValue
    public abstract static class AllForumPostCard extends DataModel {
        public abstract boolean isVisible();

        public static TypeAdapter<ViewHolderData.AllForumPostCard> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_AllForumPostCard.AllForumPostCardTypeAdapter(gson);
        }
    }

    /**
     * Has neither properties nor a factory, so the card carries nothing beyond its type.
     */
    @AutoValue
    public abstract static class BatteryOptimizationCard extends DataModel {

        public static TypeAdapter<ViewHolderData.BatteryOptimizationCard> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_BatteryOptimizationCard.BatteryOptimizationCardTypeAdapter(gson);
        }
    }

    /**
     * Holds a single enabled flag, and, as with AllForumPostCard, no factory is declared.
     */
    @AutoValue
    public abstract static class BrokerIntegrationPromptCardData extends DataModel {

        public abstract boolean isEnabled();

        public static TypeAdapter<ViewHolderData.BrokerIntegrationPromptCardData> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_BrokerIntegrationPromptCardData.BrokerIntegrationPromptCardDataTypeAdapter(gson);
        }
    }

    /**
     * Holds one count; of(3) stores 3 as given, with no range check, so zero or negative counts
     * are kept too.
     */
    @AutoValue
    public abstract static class BrokerageInvitePromptCardData extends DataModel {

        public abstract int getCount();

        public static ViewHolderData.BrokerageInvitePromptCardData of(int count) {
            return new AutoValue_ViewHolderData_BrokerageInvitePromptCardData(count);
        }

        public static TypeAdapter<ViewHolderData.BrokerageInvitePromptCardData> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_BrokerageInvitePromptCardData.BrokerageInvitePromptCardDataTypeAdapter(gson);
        }
    }

    /**
     * Same one-count shape as BrokerageInvitePromptCardData, but built through create rather than
     * of.
     */
    @AutoValue
    public abstract static class ChatRequestsCardData extends DataModel {

        public abstract int getCount();

        public static ViewHolderData.ChatRequestsCardData create(int count) {
            return new AutoValue_ViewHolderData_ChatRequestsCardData(count);
        }

        public static TypeAdapter<ViewHolderData.ChatRequestsCardData> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_ChatRequestsCardData.ChatRequestsCardDataTypeAdapter(gson);
        }
    }

    @AutoValue
    public abstract static class CommunitySearchCard extends DataModel {

        public static TypeAdapter<ViewHolderData.CommunitySearchCard> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_CommunitySearchCard.CommunitySearchCardTypeAdapter(gson);
        }
    }

    /**
     * Carries only an int view type, with no factory declared.
     */
    @AutoValue
    public abstract static class DefaultCard extends DataModel {

        public abstract int getViewType();

        public static TypeAdapter<ViewHolderData.DefaultCard> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_DefaultCard.DefaultCardTypeAdapter(gson);
        }
    }

    @AutoValue
    public abstract static class DisclaimerCard extends DataModel {

        public abstract String getText();

        public static ViewHolderData.DisclaimerCard of(String text) {
            return new AutoValue_ViewHolderData_DisclaimerCard(text);
        }

        public static TypeAdapter<ViewHolderData.DisclaimerCard> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_DisclaimerCard.DisclaimerCardTypeAdapter(gson);
        }
    }

    /**
     * Stores the down-vote count as given; of(0) still builds a card, because nothing here checks
     * the count.
     */
    @AutoValue
    public abstract static class DownVoteWarningMessageData extends DataModel {

        public abstract int getDownVoteCount();

        public static ViewHolderData.DownVoteWarningMessageData of(int downVoteCount) {
            return new AutoValue_ViewHolderData_DownVoteWarningMessageData(downVoteCount);
        }

        public static TypeAdapter<ViewHolderData.DownVoteWarningMessageData> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_DownVoteWarningMessageData.DownVoteWarningMessageDataTypeAdapter(gson);
        }
    }

    /**
     * The label and icon are plain ints passed straight through, along with a full-screen flag.
     */
    @AutoValue
    public abstract static class EmptyCommunityCard extends DataModel {

        public abstract int getLabelRes();
        public abstract int getIconRes();
        public abstract boolean isFullScreen();

        /**
         * of fixes isFullScreen to false; ofWithFlag is the only factory here that can set it, for
         * example ofWithFlag(label, icon, true).
         */
        public static ViewHolderData.EmptyCommunityCard of(int labelRes, int iconRes) {
            return new AutoValue_ViewHolderData_EmptyCommunityCard(labelRes, iconRes, false);
        }

        public static ViewHolderData.EmptyCommunityCard ofWithFlag(int labelRes, int iconRes, boolean isFullScreen) {
            return new AutoValue_ViewHolderData_EmptyCommunityCard(labelRes, iconRes, isFullScreen);
        }

        public static TypeAdapter<ViewHolderData.EmptyCommunityCard> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_EmptyCommunityCard.EmptyCommunityCardTypeAdapter(gson);
        }
    }

    /**
     * Holds one height int; no unit or bound is applied, and of stores it as given.
     */
    @AutoValue
    public abstract static class EmptyDividerCard extends DataModel {

        public abstract int getHeight();

        public static ViewHolderData.EmptyDividerCard of(int height) {
            return new AutoValue_ViewHolderData_EmptyDividerCard(height);
        }

        public static TypeAdapter<ViewHolderData.EmptyDividerCard> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_EmptyDividerCard.EmptyDividerCardTypeAdapter(gson);
        }
    }

    @AutoValue
    public abstract static class EmptyServiceCard extends DataModel {

        public abstract List<TagData> getTags();

        public static TypeAdapter<ViewHolderData.EmptyServiceCard> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_EmptyServiceCard.EmptyServiceCardTypeAdapter(gson);
        }
    }

    @AutoValue
    public abstract static class EmptyWatchListCardData extends DataModel {

        public static TypeAdapter<ViewHolderData.EmptyWatchListCardData> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_EmptyWatchListCardData.EmptyWatchListCardDataTypeAdapter(gson);
        }
    }

    /**
     * Same one-count shape as BrokerageInvitePromptCardData.
     */
    @AutoValue
    public abstract static class FollowRequestCardData extends DataModel {

        public abstract int getCount();

        public static ViewHolderData.FollowRequestCardData of(int count) {
            return new AutoValue_ViewHolderData_FollowRequestCardData(count);
        }

        public static TypeAdapter<ViewHolderData.FollowRequestCardData> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_FollowRequestCardData.FollowRequestCardDataTypeAdapter(gson);
        }
    }

    /**
     * Items are typed as DataModel, so one horizontal row can hold any mix of the cards in this
     * class; the list must be non-null.
     */
    @AutoValue
    public abstract static class HorizontalListData extends DataModel {

        public abstract List<DataModel> getItems();

        public static ViewHolderData.HorizontalListData of(List<DataModel> items) {
            return new AutoValue_ViewHolderData_HorizontalListData(items);
        }

        public static TypeAdapter<ViewHolderData.HorizontalListData> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_HorizontalListData.HorizontalListDataTypeAdapter(gson);
        }
    }

    @AutoValue
    public abstract static class LeaderHeaderCard extends DataModel {

        public static ViewHolderData.LeaderHeaderCard create() {
            return new AutoValue_ViewHolderData_LeaderHeaderCard();
        }

        public static TypeAdapter<ViewHolderData.LeaderHeaderCard> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_LeaderHeaderCard.LeaderHeaderCardTypeAdapter(gson);
        }
    }

    /**
     * Pairs a header type with a showAll flag; the nested enum maps each type to a short view-type
     * string and back.
     */
    @AutoValue
    public abstract static class MemberHeaderCard extends DataModel {

        public enum MemberHeaderType {
            TOP_POST_CREATORS, TOP_COMMENTERS, RECENT_MEMBERS;

            /**
             * Round trip: getMemberListHeaderType(TOP_COMMENTERS.getMemberListViewType()) gives
             * "comment" and then TOP_COMMENTERS again, and the other two constants map to "post"
             * and "recent" the same way.
             */
            public String getMemberListViewType() {
                switch (this) {
                    case TOP_POST_CREATORS:
                        return "post";

                    case TOP_COMMENTERS:
                        return "comment";

                    case RECENT_MEMBERS:
                        return "recent";
                }
                // Java does not treat a switch over enum constants as exhaustive for a return, so
                // this fallback is needed to compile; none of the three constants reaches it.
                return "";
            }

            /**
             * A string matching none of the three keys, including a different case such as "Post",
             * gives null; a null viewType throws NullPointerException, as any switch on a null
             * String does.
             */
            public static MemberHeaderType getMemberListHeaderType(String viewType) {
                switch (viewType) {
                    case "post":
                        return TOP_POST_CREATORS;
                    case "comment":
                        return TOP_COMMENTERS;
                    case "recent":
                        return RECENT_MEMBERS;
                }
                return null;
            }
        }

        public abstract MemberHeaderType getHeaderType();
        public abstract boolean isShowAll();

        /**
         * The id is the header type alone, so of(TOP_COMMENTERS, true) and of(TOP_COMMENTERS,
         * false) share one id even though showAll differs.
         */
        @Override
        public Object getUniqueId() {
            return getHeaderType();
        }

        public static ViewHolderData.MemberHeaderCard of(MemberHeaderType headerType, boolean showAll) {
            return new AutoValue_ViewHolderData_MemberHeaderCard(headerType, showAll);
        }

        public static TypeAdapter<ViewHolderData.MemberHeaderCard> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_MemberHeaderCard.MemberHeaderCardTypeAdapter(gson);
        }
    }

    @AutoValue
    public abstract static class PageBottomEducation extends DataModel {

        public static ViewHolderData.PageBottomEducation create() {
            return new AutoValue_ViewHolderData_PageBottomEducation();
        }

        public static TypeAdapter<ViewHolderData.PageBottomEducation> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_PageBottomEducation.PageBottomEducationTypeAdapter(gson);
        }
    }

    /**
     * Has no properties, like the other create-only cards here; each create call gives a new
     * instance.
     */
    @AutoValue
    public abstract static class PaperTradeReferralCodePromptCardData extends DataModel {

        public static ViewHolderData.PaperTradeReferralCodePromptCardData create() {
            return new AutoValue_ViewHolderData_PaperTradeReferralCodePromptCardData();
        }

        public static TypeAdapter<ViewHolderData.PaperTradeReferralCodePromptCardData> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_PaperTradeReferralCodePromptCardData.PaperTradeReferralCodePromptCardDataTypeAdapter(gson);
        }
    }

    @AutoValue
    public abstract static class PaperTradesPromptCardData extends DataModel {

        public static ViewHolderData.PaperTradesPromptCardData create() {
            return new AutoValue_ViewHolderData_PaperTradesPromptCardData();
        }

        public static TypeAdapter<ViewHolderData.PaperTradesPromptCardData> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_PaperTradesPromptCardData.PaperTradesPromptCardDataTypeAdapter(gson);
        }
    }

    /**
     * Wraps a trade together with an auto-exit flag.
     */
    @AutoValue
    public abstract static class PortfolioExitOrderViewHolderData extends DataModel {
        public abstract boolean isAutoExit();

        public abstract TradeData getTrade();

        @Override
        public Object getUniqueId() {
            return getTrade().getTradeId();
        }

        public static ViewHolderData.PortfolioExitOrderViewHolderData of(boolean isAutoExit, TradeData trade) {
            return new AutoValue_ViewHolderData_PortfolioExitOrderViewHolderData(isAutoExit, trade);
        }

        public static TypeAdapter<ViewHolderData.PortfolioExitOrderViewHolderData> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_PortfolioExitOrderViewHolderData.PortfolioExitOrderViewHolderDataTypeAdapter(gson);
        }
    }

    /**
     * Holds a progress value and whether the prompt can be dismissed; progress is stored as given,
     * and nothing here bounds it to a range.
     */
    @AutoValue
    public abstract static class ProfileCompletionPromptData extends DataModel {

        public abstract int getProgress();
        public abstract boolean isDismissible();

        public static ViewHolderData.ProfileCompletionPromptData of(int progress, boolean isDismissible) {
            return new AutoValue_ViewHolderData_ProfileCompletionPromptData(progress, isDismissible);
        }

        public static TypeAdapter<ViewHolderData.ProfileCompletionPromptData> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_ProfileCompletionPromptData.ProfileCompletionPromptTypeAdapter(gson);
        }
    }

    /**
     * Keeps the completed and total step counts separately; no ratio is computed here, and
     * completedSteps is not checked against totalSteps, so of(2, 5) simply stores 2 and 5.
     */
    @AutoValue
    public abstract static class ProfileCompletionPromptWrapperData extends DataModel {

        public abstract int getCompletedSteps();
        public abstract int getTotalSteps();

        public static ViewHolderData.ProfileCompletionPromptWrapperData of(int completedSteps, int totalSteps) {
            return new AutoValue_ViewHolderData_ProfileCompletionPromptWrapperData(completedSteps, totalSteps);
        }
    }

    /**
     * Both the label and the value are strings, so the caller must turn a numeric value into text
     * before calling of.
     */
    @AutoValue
    public abstract static class ProfilePerformanceDataCard extends DataModel {

        public abstract String getLabel();
        public abstract String getValue();

        public static ViewHolderData.ProfilePerformanceDataCard of(String label, String value) {
            return new AutoValue_ViewHolderData_ProfilePerformanceDataCard(label, value);
        }

        public static TypeAdapter<ViewHolderData.ProfilePerformanceDataCard> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_ProfilePerformanceDataCard.ProfilePerformanceDataCardTypeAdapter(gson);
        }
    }

    @AutoValue
    public abstract static class SearchCommunityHintCard extends DataModel {

        @Nullable
        public abstract String getHint();
        public abstract Boolean getHintShown();

        /**
         * Builds a card with no hint and hintShown false; of autoboxes its boolean into the
         * Boolean property.
         */
        public static ViewHolderData.SearchCommunityHintCard create() {
            return new AutoValue_ViewHolderData_SearchCommunityHintCard(null, false);
        }

        public static ViewHolderData.SearchCommunityHintCard of(String hint, boolean hintShown) {
            return new AutoValue_ViewHolderData_SearchCommunityHintCard(hint, hintShown);
        }

        public static TypeAdapter<ViewHolderData.SearchCommunityHintCard> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_SearchCommunityHintCard.SearchCommunityHintCardTypeAdapter(gson);
        }
    }

    /**
     * of sets all three values, isFirst included, unlike SectionHeaderCard.of.
     */
    @AutoValue
    public abstract static class SectionFooterCard extends DataModel {

        public abstract int getTitleRes();
        public abstract int getSubtitleRes();
        public abstract boolean isFirst();

        public static ViewHolderData.SectionFooterCard of(int titleRes, int subtitleRes, boolean isFirst) {
            return new AutoValue_ViewHolderData_SectionFooterCard(titleRes, subtitleRes, isFirst);
        }

        public static TypeAdapter<ViewHolderData.SectionFooterCard> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_SectionFooterCard.SectionFooterCardTypeAdapter(gson);
        }
    }

    @AutoValue
    public abstract static class SectionHeaderCard extends DataModel {

        public abstract int getTitleRes();
        public abstract int getSubtitleRes();
        public abstract boolean isFirst();

        /**
         * The only factory SectionHeaderCard declares, and it always passes false for isFirst.
         */
        public static ViewHolderData.SectionHeaderCard of(int titleRes, int subtitleRes) {
            return new AutoValue_ViewHolderData_SectionHeaderCard(titleRes, subtitleRes, false);
        }

        public static TypeAdapter<ViewHolderData.SectionHeaderCard> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_SectionHeaderCard.SectionHeaderCardTypeAdapter(gson);
        }
    }

    @AutoValue
    public abstract static class StockNewsCard extends DataModel {

        public static TypeAdapter<ViewHolderData.StockNewsCard> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_StockNewsCard.StockNewsCardTypeAdapter(gson);
        }
    }

    /**
     * The filters travel as an Android Bundle; this class reads none of its keys itself.
     */
    @AutoValue
    public abstract static class TradeFilterCard extends DataModel {

        public abstract Bundle getFilters();

        public static ViewHolderData.TradeFilterCard of(Bundle filters) {
            return new AutoValue_ViewHolderData_TradeFilterCard(filters);
        }

        public static TypeAdapter<ViewHolderData.TradeFilterCard> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_TradeFilterCard.TradeFilterCardTypeAdapter(gson);
        }
    }

    @AutoValue
    public abstract static class TrainingServicePromptCard extends DataModel {

        public abstract int getServiceType();

        /**
         * Keyed by the int service type, boxed to an Integer, so two prompts for the same service
         * type share one id.
         */
        @Override
        public Object getUniqueId() {
            return getServiceType();
        }

        /**
         * Builds a new Bundle on every call that holds only impression_type 1201, so a caller may
         * add keys without affecting the result of any other call.
         */
        @Override
        public Bundle getTrackingParams() {
            Bundle bundle = new Bundle();
            bundle.putInt("impression_type", 1201);
            return bundle;
        }

        @NonNull
        public static ViewHolderData.TrainingServicePromptCard of(int serviceType) {
            return new AutoValue_ViewHolderData_TrainingServicePromptCard(serviceType);
        }

        public static TypeAdapter<ViewHolderData.TrainingServicePromptCard> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_TrainingServicePromptCard.TrainingServicePromptCardTypeAdapter(gson);
        }
    }

    @AutoValue
    public abstract static class UnReadMessageBarCard extends DataModel {

        public static ViewHolderData.UnReadMessageBarCard create() {
            return new AutoValue_ViewHolderData_UnReadMessageBarCard();
        }

        public static TypeAdapter<ViewHolderData.UnReadMessageBarCard> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_UnReadMessageBarCard.UnReadMessageBarCardTypeAdapter(gson);
        }
    }

    /**
     * Pairs an ItemPosition with a trade.
     */
    @AutoValue
    public abstract static class OrderLogsData extends DataModel {
        public abstract ItemPosition getPosition();
        public abstract TradeData getTrade();

        /**
         * The id comes from the trade alone, so cards with different ItemPositions for the same
         * trade share one id.
         */
        @Override
        public Object getUniqueId() {
            return getTrade().getTradeId();
        }

        public static ViewHolderData.OrderLogsData of(ItemPosition position, TradeData trade) {
            return new AutoValue_ViewHolderData_OrderLogsData(position, trade);
        }

        public static TypeAdapter<ViewHolderData.OrderLogsData> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_OrderLogsData.OrderLogsDataTypeAdapter(gson);
        }
    }

    @AutoValue
    public abstract static class TextItemCard extends DataModel {

        public abstract String getText();

        @Nullable
        public abstract String getSubtitle();

        @Nullable
        public abstract String getHint();

        @Nullable
        public abstract Margin getMargin();

        @Nullable
        public abstract TextStyle getStyle();

        /**
         * Each factory's string is the card's shown title, the hint (the first argument of the
         * generated constructor, JSON "text"); the text (the card's tag) stays null.
         */
        public static ViewHolderData.TextItemCard of(String text) {
            // AutoValue orders constructor parameters as the getters are declared, so the string
            // fills getText while subtitle, hint, margin and style stay null; the other factories
            // differ only in which of margin, style or subtitle they also set.
            return new AutoValue_ViewHolderData_TextItemCard(text, null, null, null, null);
        }

        public static ViewHolderData.TextItemCard ofWithMargin(String text, Margin margin) {
            return new AutoValue_ViewHolderData_TextItemCard(text, null, null, margin, null);
        }

        /**
         * ofStyled is the only factory that sets both margin and style, and no factory here sets
         * hint.
         */
        public static ViewHolderData.TextItemCard ofStyled(String text, Margin margin, TextStyle style) {
            return new AutoValue_ViewHolderData_TextItemCard(text, null, null, margin, style);
        }

        public static ViewHolderData.TextItemCard ofWithStyle(String text, TextStyle style) {
            return new AutoValue_ViewHolderData_TextItemCard(text, null, null, null, style);
        }

        public static ViewHolderData.TextItemCard ofWithSubtitle(String text, String subtitle) {
            return new AutoValue_ViewHolderData_TextItemCard(text, subtitle, null,null, null);
        }

        public static TypeAdapter<ViewHolderData.TextItemCard> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_TextItemCard.TextItemCardTypeAdapter(gson);
        }
    }

    /**
     * The message is required while the salutations may be null; no factory is declared.
     */
    @AutoValue
    public abstract static class WelcomeCardData extends DataModel {

        public abstract String getMessage();
        @Nullable
        public abstract WelcomeMessageData.SalutationsData getSalutations();

        public static TypeAdapter<ViewHolderData.WelcomeCardData> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_WelcomeCardData.WelcomeCardDataTypeAdapter(gson);
        }
    }

    @AutoValue
    public abstract static class ChannelCardData extends DataModel {

        public abstract ChannelData getChannel();
        /**
         * The position is a long, and every factory except ofChannelWithId fills it with -1.
         */
        public abstract long getPosition();
        public abstract boolean isExpanded();
        public abstract boolean isEnabled();
        public abstract boolean isClickable();

        /**
         * Keyed by the channel's id, so the position and the three flags do not affect it.
         */
        @Override
        public Object getUniqueId() {
            return getChannel().getId();
        }

        /**
         * Converts a Pub with ChannelData.fromResponse and applies the defaults: position -1, and
         * true for expanded, enabled and clickable. ofChannel applies the same defaults to a
         * channel that is already converted.
         */
        public static ViewHolderData.ChannelCardData ofEntity(Pub channel) {
            return new AutoValue_ViewHolderData_ChannelCardData(
                    ChannelData.fromResponse(channel), -1,
                    true, true, true);
        }

        public static ViewHolderData.ChannelCardData ofChannel(ChannelData channel) {
            return new AutoValue_ViewHolderData_ChannelCardData(channel, -1,
                    true, true, true);
        }

        /**
         * Keeps position -1 but takes the three flags; for example, ofEntityWithFlags(pub, false,
         * true, false) gives a card that is not expanded, is enabled and is not clickable.
         */
        public static ViewHolderData.ChannelCardData ofEntityWithFlags(Pub channel, boolean expanded, boolean enabled, boolean clickable) {
            return new AutoValue_ViewHolderData_ChannelCardData(
                    ChannelData.fromResponse(channel), -1,
                    expanded, enabled, clickable);
        }

        /**
         * The only factory that stores a caller's position; all three flags are true.
         */
        public static ViewHolderData.ChannelCardData ofChannelWithId(ChannelData data, long position) {
            return new AutoValue_ViewHolderData_ChannelCardData(data, position, true, true, true);
        }

        public static TypeAdapter<ViewHolderData.ChannelCardData> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_ChannelCardData.ChannelCardDataTypeAdapter(gson);
        }
    }

    /**
     * Pairs a post with a flag telling whether it is free; both come straight from of.
     */
    @AutoValue
    public abstract static class CourseContentData extends DataModel {

        public abstract PostData getPost();
        public abstract boolean isFree();

        public static ViewHolderData.CourseContentData of(PostData post, boolean isFree) {
            return new AutoValue_ViewHolderData_CourseContentData(post, isFree);
        }

        public static TypeAdapter<ViewHolderData.CourseContentData> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_CourseContentData.CourseContentDataTypeAdapter(gson);
        }
    }

    /**
     * The expanded state is part of the value and there are no setters, so toggling means building
     * a new card with of(faq, !isExpanded).
     */
    @AutoValue
    public abstract static class FaqExpandableCardData extends DataModel {

        public abstract FAQData getFaq();
        public abstract boolean isExpanded();

        public static ViewHolderData.FaqExpandableCardData of(FAQData faq, boolean isExpanded) {
            return new AutoValue_ViewHolderData_FaqExpandableCardData(faq, isExpanded);
        }

        public static TypeAdapter<ViewHolderData.FaqExpandableCardData> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_FaqExpandableCardData.FaqExpandableCardDataTypeAdapter(gson);
        }
    }

    @AutoValue
    public abstract static class NewsCaughtUpCardData extends DataModel {

        /**
         * Starts from AnalyticsTracker.emptyBundle() and adds impression_type 1007; the card has
         * no properties, so nothing else is added.
         */
        @Override
        public Bundle getTrackingParams() {
            Bundle bundle = AnalyticsTracker.emptyBundle();
            bundle.putInt("impression_type", 1007);
            return bundle;
        }

        public static ViewHolderData.NewsCaughtUpCardData create() {
            return new AutoValue_ViewHolderData_NewsCaughtUpCardData();
        }

        public static TypeAdapter<ViewHolderData.NewsCaughtUpCardData> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_NewsCaughtUpCardData.NewsCaughtUpCardDataTypeAdapter(gson);
        }
    }

    /**
     * A user plus a selected flag; since the card cannot change, a new selection needs a new
     * instance, and no factory is declared here.
     */
    @AutoValue
    public abstract static class PaperTradeWatchlistCardData extends DataModel {

        public abstract UserPubData getUser();
        public abstract boolean isSelected();

        public static TypeAdapter<ViewHolderData.PaperTradeWatchlistCardData> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_PaperTradeWatchlistCardData.PaperTradeWatchlistCardDataTypeAdapter(gson);
        }
    }

    @AutoValue
    public abstract static class PinPostCardData extends DataModel {

        public abstract PostData getPost();
        @Nullable
        public abstract ChannelData getChannel();

        public static ViewHolderData.PinPostCardData of(PostData post) {
            return new AutoValue_ViewHolderData_PinPostCardData(post, null);
        }

        public static TypeAdapter<ViewHolderData.PinPostCardData> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_PinPostCardData.PinPostCardDataTypeAdapter(gson);
        }
    }

    @AutoValue
    public abstract static class PostDetailCardData extends DataModel {

        public abstract PostData getPost();
        public abstract int getCommentCount();
        public abstract int getLikeCount();
        public abstract String getTitle();

        /**
         * Both the id and the tracking parameters are taken from the wrapped post, so the comment
         * count, like count and title never change the id; a card rebuilt with new counts for the
         * same post keeps its id.
         */
        @Override
        public Object getUniqueId() {
            return getPost().getUniqueIdValue();
        }

        @Override
        public Bundle getTrackingParams() {
            return getPost().getTrackingParams();
        }

        public static ViewHolderData.PostDetailCardData of(PostData post, int commentCount, int likeCount, String title) {
            return new AutoValue_ViewHolderData_PostDetailCardData(post, commentCount, likeCount, title);
        }

        public static TypeAdapter<ViewHolderData.PostDetailCardData> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_PostDetailCardData.PostDetailCardDataTypeAdapter(gson);
        }
    }

    /**
     * As in the technical, earning, fundamental, valuation, peers and share-holder cards, the
     * isExpanded flag is stored with the data, so expanding or collapsing means building a new
     * card through of.
     */
    @AutoValue
    public abstract static class PriceSummaryCardData extends DataModel {

        public abstract StockDetailsData.PriceSummaryData getPriceSummary();
        public abstract boolean isExpanded();

        public static ViewHolderData.PriceSummaryCardData of(StockDetailsData.PriceSummaryData data, boolean isExpanded) {
            return new AutoValue_ViewHolderData_PriceSummaryCardData(data, isExpanded);
        }

        public static TypeAdapter<ViewHolderData.PriceSummaryCardData> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_PriceSummaryCardData.PriceSummaryCardTypeAdapter(gson);
        }
    }

    /**
     * Holds one post with its related posts and channel; all three are required, so an empty list,
     * not null, must be passed when there are no related posts.
     */
    @AutoValue
    public abstract static class ServicePostDetailData extends DataModel {

        public abstract PostData getPost();
        public abstract List<PostData> getRelatedPosts();
        public abstract ChannelData getChannel();

        public static ViewHolderData.ServicePostDetailData of(PostData post, List<PostData> relatedPosts, ChannelData channel) {
            return new AutoValue_ViewHolderData_ServicePostDetailData(post, relatedPosts, channel);
        }

        public static TypeAdapter<ViewHolderData.ServicePostDetailData> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_ServicePostDetailData.ServicePostDetailDataTypeAdapter(gson);
        }
    }

    /**
     * Holds three lists together; posts and trendingPosts are separate lists of the same type, and
     * each must be non-null.
     */
    @AutoValue
    public abstract static class TrendingFeedData extends DataModel {

        public abstract List<PostData> getPosts();
        public abstract List<PostData> getTrendingPosts();
        public abstract List<UserData> getUsers();

        public static ViewHolderData.TrendingFeedData of(List<PostData> posts, List<PostData> trendingPosts, List<UserData> users) {
            return new AutoValue_ViewHolderData_TrendingFeedData(posts, trendingPosts, users);
        }

        public static TypeAdapter<ViewHolderData.TrendingFeedData> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_TrendingFeedData.TrendingFeedTypeAdapter(gson);
        }
    }

    /**
     * The position is an int here, while ChannelCardData uses a long, and of stores it as given.
     */
    @AutoValue
    public abstract static class WatchlistCardData extends DataModel {

        public abstract int getPosition();
        public abstract WatchlistData getWatchlist();

        public static ViewHolderData.WatchlistCardData of(int position, WatchlistData watchlistData) {
            return new AutoValue_ViewHolderData_WatchlistCardData(position, watchlistData);
        }

        public static TypeAdapter<ViewHolderData.WatchlistCardData> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_WatchlistCardData.WatchlistCardDataTypeAdapter(gson);
        }
    }

    @AutoValue
    public abstract static class StockSummaryCardData extends DataModel {
        public abstract int getTradeCount();
        public abstract double getOpen();
        public abstract double getClose();
        public abstract double getLowerBound();
        public abstract double getUpperBound();
        @Nullable
        public abstract Double getChangePercent();
        @Nullable
        public abstract Double getChange();

        /**
         * lb and ub fill getLowerBound and getUpperBound; for example, of(12, 100.0, 104.5, 98.0,
         * 106.0, null, null) keeps both change values null.
         */
        public static ViewHolderData.StockSummaryCardData of(int tradeCount, double open, double close, double lb, double ub, Double changePer, Double change) {
            return new AutoValue_ViewHolderData_StockSummaryCardData(tradeCount, open, close, lb, ub, changePer, change);
        }

        public static TypeAdapter<ViewHolderData.StockSummaryCardData> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_StockSummaryCardData.StockSummaryCardDataTypeAdapter(gson);
        }
    }

    @AutoValue
    public abstract static class TechnicalCardData extends DataModel {

        public abstract StockDetailsData.TechnicalData getTechnical();
        public abstract boolean isExpanded();

        public static ViewHolderData.TechnicalCardData of(StockDetailsData.TechnicalData technical, boolean isExpanded) {
            return new AutoValue_ViewHolderData_TechnicalCardData(technical, isExpanded);
        }

        public static TypeAdapter<ViewHolderData.TechnicalCardData> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_TechnicalCardData.TechnicalCardDataTypeAdapter(gson);
        }
    }

    /**
     * A rank with the peer list and no expanded flag, unlike PeersCardData; the rank is not
     * checked against the list size.
     */
    @AutoValue
    public abstract static class PeerComparisonCardData extends DataModel {

        public abstract int getRank();
        public abstract List<StockDetailsData.PeerData> getPeers();

        public static ViewHolderData.PeerComparisonCardData of(int rank, List<StockDetailsData.PeerData> peers) {
            return new AutoValue_ViewHolderData_PeerComparisonCardData(rank, peers);
        }

        public static TypeAdapter<ViewHolderData.PeerComparisonCardData> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_PeerComparisonCardData.PeerComparisonCardDataTypeAdapter(gson);
        }
    }

    @AutoValue
    public abstract static class PeersCardData extends DataModel {

        public abstract List<StockDetailsData.PeerData> getPeers();
        public abstract boolean isExpanded();

        public static ViewHolderData.PeersCardData of (List<StockDetailsData.PeerData> peers, boolean isExpanded) {
            // A null peer list gives no card at all, so callers must handle a null return; an
            // empty list still builds a card with no peers.
            if (peers == null)
                return null;
            return new AutoValue_ViewHolderData_PeersCardData(peers, isExpanded);
        }

        public static TypeAdapter<ViewHolderData.PeersCardData> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_PeersCardData.PeersCardDataTypeAdapter(gson);
        }
    }

    @AutoValue
    public abstract static class EarningCardData extends DataModel {

        public abstract StockDetailsData.EarningRatiosData getEarningRatios();
        public abstract boolean isExpanded();

        public static ViewHolderData.EarningCardData of(StockDetailsData.EarningRatiosData earningRatios, boolean isExpanded) {
            return new AutoValue_ViewHolderData_EarningCardData(earningRatios, isExpanded);
        }

        public static TypeAdapter<ViewHolderData.EarningCardData> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_EarningCardData.EarningCardDataTypeAdapter(gson);
        }
    }

    @AutoValue
    public abstract static class FeedFilterCard extends DataModel {

        public abstract int getId();

        public abstract String getLabel();

        public abstract int getCount();

        public abstract String getSubtitle();

        public abstract int getIconRes();

        public abstract int getSortOrder();

        /**
         * The parameters come in a different order from the getters: sortOrder is fourth here but
         * last in the constructor, so of(1, "All", 10, 2, "sub", 0) gives sortOrder 2, subtitle
         * "sub" and iconRes 0.
         */
        public static ViewHolderData.FeedFilterCard of(int id, String label, int count, int sortOrder, String subtitle, int iconRes) {
            return new AutoValue_ViewHolderData_FeedFilterCard(id, label, count, subtitle, iconRes, sortOrder);
        }

        /**
         * Same as of, with sortOrder fixed at 0.
         */
        public static ViewHolderData.FeedFilterCard ofDefault(int id, String label, int count, String subtitle, int iconRes) {
            return new AutoValue_ViewHolderData_FeedFilterCard(id, label, count, subtitle, iconRes, 0);
        }

        /**
         * The feed header card: the selected filter on the left, the sort on the right, no icon;
         * the post category rides in sortOrder (5 marks the trades feed).
         */
        public static ViewHolderData.FeedFilterCard create(int viewType, String filterLabel, int selectedIndex, String sortLabel, int postCategory) {
            // The fields are reused: id gets viewType, count the selectedIndex, subtitle the
            // sortLabel, iconRes 0 and sortOrder the postCategory. So create(3, "All", 1,
            // "Latest", 5) stores id 3, label "All", count 1, subtitle "Latest" and sortOrder 5.
            return new AutoValue_ViewHolderData_FeedFilterCard(viewType, filterLabel, selectedIndex, sortLabel, 0, postCategory);
        }

        public static TypeAdapter<ViewHolderData.FeedFilterCard> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_FeedFilterCard.FeedFilterCardTypeAdapter(gson);
        }
    }

    @AutoValue
    public abstract static class FundamentalCardData extends DataModel {

        public abstract StockDetailsData.FundamentalData getFundamental();
        public abstract boolean isExpanded();

        public static ViewHolderData.FundamentalCardData of(StockDetailsData.FundamentalData fundamental, boolean isExpanded) {
            return new AutoValue_ViewHolderData_FundamentalCardData(fundamental, isExpanded);
        }

        public static TypeAdapter<ViewHolderData.FundamentalCardData> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_FundamentalCardData.FundamentalCardDataTypeAdapter(gson);
        }
    }

    /**
     * chartType is a plain int with no check, and ticks must be non-null.
     */
    @AutoValue
    public abstract static class FundamentalChartCardData extends DataModel {

        public abstract int getChartType();
        public abstract List<StockDetailsData.FundamentalTickData> getTicks();

        public static ViewHolderData.FundamentalChartCardData of(int chartType, List<StockDetailsData.FundamentalTickData> ticks) {
            return new AutoValue_ViewHolderData_FundamentalChartCardData(chartType, ticks);
        }

        public static TypeAdapter<ViewHolderData.FundamentalChartCardData> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_FundamentalChartCardData.FundamentalChartCardDataTypeAdapter(gson);
        }
    }

    @AutoValue
    public abstract static class PaperTradeSummaryData extends DataModel {
        public abstract TradeData getTrade();
        public abstract InstrumentData getInstrument();
        public abstract ChargesData getCharges();

        /**
         * Keyed by the trade's id, like PortfolioExitOrderViewHolderData and OrderLogsData, so
         * cards of these kinds built for one trade report the same id.
         */
        @Override
        public Object getUniqueId() {
            return getTrade().getTradeId();
        }

        public static ViewHolderData.PaperTradeSummaryData of(TradeData trade, InstrumentData instrument, ChargesData charges) {
            return new AutoValue_ViewHolderData_PaperTradeSummaryData(trade, instrument, charges);
        }

        public static TypeAdapter<ViewHolderData.PaperTradeSummaryData> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_PaperTradeSummaryData.PaperTradeSummaryDataTypeAdapter(gson);
        }
    }

    @AutoValue
    public abstract static class ShareHoldersCardData extends DataModel {

        public abstract List<StockDetailsData.ShareHoldingData> getShareHolders();
        public abstract boolean isExpanded();

        public static ViewHolderData.ShareHoldersCardData of(List<StockDetailsData.ShareHoldingData> shareHolders, boolean isExpanded) {
            // Same null handling as PeersCardData.of: a null list gives a null card, while an
            // empty list still builds one.
            if (shareHolders == null)
                return null;
            return new AutoValue_ViewHolderData_ShareHoldersCardData(shareHolders, isExpanded);
        }

        public static TypeAdapter<ViewHolderData.ShareHoldersCardData> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_ShareHoldersCardData.ShareHoldersCardDataTypeAdapter(gson);
        }
    }

    /**
     * Pairs a referral with a list of channels; no factory is declared, and both values are
     * required.
     */
    @AutoValue
    public abstract static class UserServiceReferralData extends DataModel {

        public abstract ReferralItemDataWrapper getReferral();
        public abstract List<ChannelData> getChannels();

        public static TypeAdapter<ViewHolderData.UserServiceReferralData> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_UserServiceReferralData.UserServiceReferralDataTypeAdapter(gson);
        }
    }

    @AutoValue
    public abstract static class ValuationCardData extends DataModel {

        public abstract StockDetailsData.ValuationsData getValuations();
        public abstract boolean isExpanded();

        public static ViewHolderData.ValuationCardData of(StockDetailsData.ValuationsData valuations, boolean isExpanded) {
            return new AutoValue_ViewHolderData_ValuationCardData(valuations, isExpanded);
        }

        public static TypeAdapter<ViewHolderData.ValuationCardData> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_ValuationCardData.ValuationCardDataTypeAdapter(gson);
        }
    }

    /**
     * count is stored apart from ticks, so nothing makes it equal ticks.size().
     */
    @AutoValue
    public abstract static class ValuationsCardData extends DataModel {

        public abstract int getCount();
        public abstract List<StockTickData> getTicks();

        public static ViewHolderData.ValuationsCardData of(int count, List<StockTickData> ticks) {
            return new AutoValue_ViewHolderData_ValuationsCardData(count, ticks);
        }

        public static TypeAdapter<ViewHolderData.ValuationsCardData> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_ValuationsCardData.ValuationsCardDataTypeAdapter(gson);
        }
    }

    /**
     * Wraps one post; of is the only factory declared.
     */
    @AutoValue
    public abstract static class ViewMoreCardData extends DataModel {

        public abstract PostData getPost();

        public static ViewHolderData.ViewMoreCardData of(PostData post) {
            return new AutoValue_ViewHolderData_ViewMoreCardData(post);
        }
    }

    /**
     * The seen state is stored beside the update, so marking an update seen means building a new
     * card through of(update, true).
     */
    @AutoValue
    public abstract static class InboxUpdateCardData extends DataModel {

        public abstract InboxUpdateData getUpdate();
        public abstract boolean isSeen();

        public static ViewHolderData.InboxUpdateCardData of(InboxUpdateData update, boolean isSeen) {
            return new AutoValue_ViewHolderData_InboxUpdateCardData(update, isSeen);
        }

        public static TypeAdapter<ViewHolderData.InboxUpdateCardData> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_InboxUpdateCardData.InboxUpdateCardDataTypeAdapter(gson);
        }
    }

    @AutoValue
    public abstract static class LeaderFooterCard extends DataModel {

        public abstract LeaderData getLeader();
        public abstract String getFooterText();

        public static ViewHolderData.LeaderFooterCard of(LeaderData leader, String footerText) {
            return new AutoValue_ViewHolderData_LeaderFooterCard(leader, footerText);
        }

        public static TypeAdapter<ViewHolderData.LeaderFooterCard> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_LeaderFooterCard.LeaderFooterCardTypeAdapter(gson);
        }
    }

    @AutoValue
    public abstract static class OptionChainCardData extends DataModel {

        public abstract ReactiveEmitter<ChainData> getEmitter();
        /**
         * isCalls and isPuts are separate flags, so both, either or neither may be true.
         */
        public abstract boolean isCalls();
        public abstract boolean isPuts();

        /**
         * The id is read from the emitter's current value each time this is called: getSp() of
         * that value when one is present, otherwise the boxed Integer 0. The same card can
         * therefore report different ids as the emitter's value changes.
         */
        @Override
        public Object getUniqueId() {
            if (getEmitter().getValue() != null) {
                return getEmitter().getValue().getSp();
            }
            return 0;
        }

        public static ViewHolderData.OptionChainCardData of(ReactiveEmitter<ChainData> emitter, boolean isCalls, boolean isPuts) {
            return new AutoValue_ViewHolderData_OptionChainCardData(emitter, isCalls, isPuts);
        }

        public static TypeAdapter<ViewHolderData.OptionChainCardData> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_OptionChainCardData.OptionChainCardDataTypeAdapter(gson);
        }
    }

    @AutoValue
    public abstract static class HeatMapGraphData extends DataModel {

        public abstract HeatMapData getHeatMap();

        public static ViewHolderData.HeatMapGraphData of(HeatMapData heatMap) {
            return new AutoValue_ViewHolderData_HeatMapGraphData(heatMap);
        }

        public static TypeAdapter<ViewHolderData.HeatMapGraphData> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_HeatMapGraphData.HeatMapGraphDataTypeAdapter(gson);
        }
    }

    /**
     * The isMine flag is held beside the message; this class does not derive it from the message.
     */
    @AutoValue
    public abstract static class ChatMessageData extends DataModel {

        public abstract MessageData getMessage();

        public abstract boolean isMine();

        public static ViewHolderData.ChatMessageData of(MessageData message, boolean isMine) {
            return new AutoValue_ViewHolderData_ChatMessageData(message, isMine);
        }

        public static TypeAdapter<ViewHolderData.ChatMessageData> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_ChatMessageData.ChatMessageDataTypeAdapter(gson);
        }
    }

    @AutoValue
    public abstract static class FormDetailInfoCardData extends DataModel {

        public abstract FormInfoData getFormInfo();
        public abstract Margin getMargin();

        public static ViewHolderData.FormDetailInfoCardData create(FormInfoData formInfo, Margin margin) {
            return new AutoValue_ViewHolderData_FormDetailInfoCardData(formInfo, margin);
        }

        public static TypeAdapter<ViewHolderData.FormDetailInfoCardData> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_FormDetailInfoCardData.FormDetailInfoCardDataTypeAdapter(gson);
        }
    }

    @AutoValue
    public abstract static class HomeFeedData extends DataModel {

        public abstract List<PostData> getPosts();
        public abstract List<UserData> getUsers();
        public abstract List<ChannelData> getChannels();
        public abstract FormInfoData getFormInfo();

        public static ViewHolderData.HomeFeedData of(List<PostData> posts, List<UserData> users, List<ChannelData> channels, FormInfoData formInfo) {
            return new AutoValue_ViewHolderData_HomeFeedData(posts, users, channels, formInfo);
        }

        public static TypeAdapter<ViewHolderData.HomeFeedData> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_HomeFeedData.HomeFeedDataTypeAdapter(gson);
        }
    }

    @AutoValue
    public abstract static class InboxMessageCardData extends DataModel {

        public abstract InboxMessageData getMessage();
        public abstract boolean isRead();

        /**
         * Takes the read flag as read and stores it as isRead.
         */
        public static ViewHolderData.InboxMessageCardData create(InboxMessageData message, boolean read) {
            return new AutoValue_ViewHolderData_InboxMessageCardData(message, read);
        }

        public static TypeAdapter<ViewHolderData.InboxMessageCardData> typeAdapter(Gson gson) {
            return new $AutoValue_ViewHolderData_InboxMessageCardData.InboxMessageCardDataTypeAdapter(gson);
        }
    }
}
