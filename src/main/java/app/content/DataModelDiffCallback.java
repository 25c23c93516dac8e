/*
 * Tells DiffUtil how two snapshots of DataModel items relate. areItemsTheSame decides identity,
 * mostly by requiring the same runtime class and then comparing a type-specific id.
 * areContentsTheSame uses the models' equals. getChangePayload builds a Bundle naming only the
 * changed fields, so a view holder can rebind partially. DiffUtil asks areItemsTheSame first,
 * checks contents only for pairs judged the same item, and asks for a payload only when those
 * contents differ. Both lists are read by position throughout the diff, so neither should change
 * until it finishes.
 */
package app.content;

import android.os.Bundle;

import androidx.recyclerview.widget.DiffUtil;

import in.melvivan.data.api.model.AiChatMessageData;
import in.melvivan.data.api.model.ChannelData;
import in.melvivan.data.api.model.ChannelPostData;
import in.melvivan.data.api.model.ChatData;
import in.melvivan.data.api.model.CommunityFeedPostCardData;
import in.melvivan.data.api.model.CreditData;
import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.FullNewsHolderData;
import in.melvivan.data.api.model.LeaderData;
import in.melvivan.data.api.model.MessageData;
import in.melvivan.data.api.model.PortfolioData;
import in.melvivan.data.api.model.PostData;
import in.melvivan.data.api.model.SearchData;
import in.melvivan.data.api.model.StockCardData;
import in.melvivan.data.api.model.StockQuoteData;
import in.melvivan.data.api.model.TradeData;
import in.melvivan.data.api.model.UserData;
import in.melvivan.data.api.model.UserPubData;
import in.melvivan.data.api.model.ViewHolderData;
import in.melvivan.data.api.model.ViewHolderData.InboxMessageCardData;
import in.melvivan.data.api.model.ViewHolderData.PaperTradeSummaryData;
import in.melvivan.data.api.model.ViewHolderData.PortfolioExitOrderViewHolderData;
import in.melvivan.data.api.model.ViewHolderData.TrainingServicePromptCard;

import java.util.List;
import java.util.Objects;

public class DataModelDiffCallback extends DiffUtil.Callback {

    /**
     * These lists are held by reference, not copied, and every position DiffUtil passes in indexes
     * straight into them.
     */
    private final List<DataModel> oldList;
    private final List<DataModel> newList;

    public DataModelDiffCallback(List<DataModel> oldList, List<DataModel> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    /**
     * Collects the quote fields that changed under short keys: c for the new previous close, and d
     * with dp for the new difference and difference percent. dp is written only when difference
     * changed, so a change in percent alone is not reported. If either quote is null, the Bundle
     * comes back empty. For example, a difference moving from 1.5 to 2.0 yields d set to 2.0 plus
     * the new dp.
     */
    private Bundle quoteChangePayload(StockQuoteData oldQuoteData, StockQuoteData newQuoteData) {
        Bundle diffBundle = new Bundle();
        if (oldQuoteData == null || newQuoteData == null) {
            return diffBundle;
        }

        if (oldQuoteData.previousClose() != newQuoteData.previousClose()) {
            diffBundle.putDouble("c", newQuoteData.previousClose());
        }
        if (oldQuoteData.difference() != newQuoteData.difference()) {
            diffBundle.putDouble("d", newQuoteData.difference());
            diffBundle.putDouble("dp", newQuoteData.differencePercent());
        }
        return diffBundle;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Items of different runtime classes are never the same item, except in the two cases
        // handled in the else branch.
        Class<?> oldTypeClass = oldList.get(oldItemPosition).getClass();
        Class<?> newTypeClass = newList.get(newItemPosition).getClass();

        if (oldTypeClass == newTypeClass) {
            if (oldList.get(oldItemPosition) instanceof PostData && newList.get(newItemPosition) instanceof PostData) {
                return ((PostData) oldList.get(oldItemPosition)).getUniqueIdValue() == ((PostData) newList.get(newItemPosition)).getUniqueIdValue();
            }
            if (oldList.get(oldItemPosition) instanceof UserData && newList.get(newItemPosition) instanceof UserData) {
                return ((UserData) oldList.get(oldItemPosition)).userId() == ((UserData) newList.get(newItemPosition)).userId();
            }
            if (oldList.get(oldItemPosition) instanceof ChannelData && newList.get(newItemPosition) instanceof ChannelData) {
                return ((ChannelData) oldList.get(oldItemPosition)).getId() == ((ChannelData) newList.get(newItemPosition)).getId();
            }
            if (oldList.get(oldItemPosition) instanceof ChannelPostData && newList.get(newItemPosition) instanceof ChannelPostData) {
                return ((ChannelPostData) oldList.get(oldItemPosition)).getId() == ((ChannelPostData) newList.get(newItemPosition)).getId();
            }
            if (oldList.get(oldItemPosition) instanceof LeaderData && newList.get(newItemPosition) instanceof LeaderData) {
                return ((LeaderData) oldList.get(oldItemPosition)).getUserId() == ((LeaderData) newList.get(newItemPosition)).getUserId();
            }
            if (oldList.get(oldItemPosition) instanceof CreditData && newList.get(newItemPosition) instanceof CreditData) {
                return ((CreditData) oldList.get(oldItemPosition)).getId() == ((CreditData) newList.get(newItemPosition)).getId();
            }
            if (oldList.get(oldItemPosition) instanceof UserPubData && newList.get(newItemPosition) instanceof UserPubData) {
                // UserPubData items are identified by the id of their pub channel rather than by a
                // field of their own.
                return ((UserPubData) oldList.get(oldItemPosition)).pub().getId() == ((UserPubData) newList.get(newItemPosition)).pub().getId();
            }
            if (oldList.get(oldItemPosition) instanceof TradeData && newList.get(newItemPosition) instanceof TradeData) {
                // Objects.equals accepts null ids, so two null trade ids count as the same item.
                return Objects.equals(((TradeData) oldList.get(oldItemPosition)).getTradeId(), ((TradeData) newList.get(newItemPosition)).getTradeId());
            }
            if (oldList.get(oldItemPosition) instanceof ChatData && newList.get(newItemPosition) instanceof ChatData) {
                return ((ChatData) oldList.get(oldItemPosition)).getThreadId().equals(((ChatData) newList.get(newItemPosition)).getThreadId());
            }
            if (oldList.get(oldItemPosition) instanceof MessageData && newList.get(newItemPosition) instanceof MessageData) {
                return ((MessageData) oldList.get(oldItemPosition)).getId() == ((MessageData) newList.get(newItemPosition)).getId();
            }
            if (oldList.get(oldItemPosition) instanceof SearchData && newList.get(newItemPosition) instanceof SearchData) {
                return ((SearchData) oldList.get(oldItemPosition)).getId().equals(((SearchData) newList.get(newItemPosition)).getId());
            }
            if (oldList.get(oldItemPosition) instanceof ViewHolderData.TrainingServicePromptCard && newList.get(newItemPosition) instanceof ViewHolderData.TrainingServicePromptCard) {
                // Prompt cards are identified only by service type, so two cards with one service
                // type count as the same item.
                return ((ViewHolderData.TrainingServicePromptCard) oldList.get(oldItemPosition)).getServiceType() == ((ViewHolderData.TrainingServicePromptCard) newList.get(newItemPosition)).getServiceType();
            }
            if (oldList.get(oldItemPosition) instanceof FullNewsHolderData && newList.get(newItemPosition) instanceof FullNewsHolderData) {
                return ((FullNewsHolderData) oldList.get(oldItemPosition)).getId() == ((FullNewsHolderData) newList.get(newItemPosition)).getId();
            }
            if (oldList.get(oldItemPosition) instanceof ViewHolderData.InboxMessageCardData && newList.get(newItemPosition) instanceof ViewHolderData.InboxMessageCardData) {
                // Inbox cards are identified by the id of the message they wrap.
                return ((ViewHolderData.InboxMessageCardData) oldList.get(oldItemPosition)).getMessage().getId() == ((ViewHolderData.InboxMessageCardData) newList.get(newItemPosition)).getMessage().getId();
            }
            // Same-class types without a branch above fall back to equality of getUniqueId().
            return oldList.get(oldItemPosition).getUniqueId().equals(newList.get(newItemPosition).getUniqueId());
        } else {
            // A streaming text message and the recycler message that follows it count as one item
            // when their unique ids match. DiffUtil then reports a change at that spot rather than
            // a removal plus an insertion.
            if (oldList.get(oldItemPosition) instanceof AiChatMessageData.TextMessageStreamingData && newList.get(newItemPosition) instanceof AiChatMessageData.RecyclerMessageData) {
                return oldList.get(oldItemPosition).getUniqueId().equals(newList.get(newItemPosition).getUniqueId());
            }

            else if (oldList.get(oldItemPosition) instanceof CommunityFeedPostCardData && newList.get(newItemPosition) instanceof CommunityFeedPostCardData) {
                // Two CommunityFeedPostCardData items of different concrete classes still match on
                // unique id, so a card can change its concrete type without being removed and
                // reinserted.
                return oldList.get(oldItemPosition).getUniqueId().equals(newList.get(newItemPosition).getUniqueId());
            }
            // Every other cross-class pair is treated as two distinct items.
            return false;
        }

    }

    /**
     * Each branch needs both the old and the new item to be the named type. Types not listed get
     * the superclass payload, which is null, so the adapter rebinds the whole item.
     */
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {

        if (newList.get(newItemPosition) instanceof PortfolioData && oldList.get(oldItemPosition) instanceof PortfolioData) {
            Bundle result = new Bundle();
            final PortfolioData oldData = (PortfolioData) oldList.get(oldItemPosition);
            final PortfolioData newData = (PortfolioData) newList.get(newItemPosition);
            // data_difference is always present for portfolio rows and is true only when the
            // position PnL changed. A false value still sends a non-null payload.
            result.putBoolean("data_difference", oldData.getPositionPnl() != newData.getPositionPnl());
            return result;
        } else if (newList.get(newItemPosition) instanceof UserPubData && oldList.get(oldItemPosition) instanceof UserPubData) {
            final StockQuoteData oldQuoteData = ((UserPubData) oldList.get(oldItemPosition)).quote();
            final StockQuoteData newQuoteData = ((UserPubData) newList.get(newItemPosition)).quote();
            final ChannelData oldPubData = ((UserPubData) oldList.get(oldItemPosition)).pub();
            final ChannelData newPubData = ((UserPubData) newList.get(newItemPosition)).pub();
            // The quote diff seeds the Bundle. The pub's author and its getRetentionDays value are
            // added under lp_author and unread when they differ.
            final Bundle diffBundle = quoteChangePayload(oldQuoteData, newQuoteData);
            // Objects.equals lets a null author on either side be compared without throwing.
            if (!Objects.equals(oldPubData.getLpAuthor(), newPubData.getLpAuthor())) {
                diffBundle.putString("lp_author", newPubData.getLpAuthor());
            }
            if (oldPubData.getRetentionDays() != newPubData.getRetentionDays()) {
                diffBundle.putInt("unread", newPubData.getRetentionDays());
            }
            return diffBundle;
        } else if (newList.get(newItemPosition) instanceof TradeData && oldList.get(oldItemPosition) instanceof TradeData) {
            final StockQuoteData oldValue = ((TradeData) oldList.get(oldItemPosition)).getQuote();
            final StockQuoteData newValue = ((TradeData) newList.get(newItemPosition)).getQuote();
            // Trade rows and the two trade-wrapping holder types below diff only their quote. An
            // unchanged quote yields an empty but non-null Bundle.
            return quoteChangePayload(oldValue, newValue);
        } else if (newList.get(newItemPosition) instanceof ViewHolderData.PortfolioExitOrderViewHolderData && oldList.get(oldItemPosition) instanceof ViewHolderData.PortfolioExitOrderViewHolderData) {
            final StockQuoteData oldValue = ((ViewHolderData.PortfolioExitOrderViewHolderData) oldList.get(oldItemPosition)).getTrade().getQuote();
            final StockQuoteData newValue = ((ViewHolderData.PortfolioExitOrderViewHolderData) newList.get(newItemPosition)).getTrade().getQuote();
            return quoteChangePayload(oldValue, newValue);
        } else if (newList.get(newItemPosition) instanceof ViewHolderData.PaperTradeSummaryData && oldList.get(oldItemPosition) instanceof ViewHolderData.PaperTradeSummaryData) {
            final StockQuoteData oldValue = ((ViewHolderData.PaperTradeSummaryData) oldList.get(oldItemPosition)).getTrade().getQuote();
            final StockQuoteData newValue = ((ViewHolderData.PaperTradeSummaryData) newList.get(newItemPosition)).getTrade().getQuote();
            return quoteChangePayload(oldValue, newValue);
        } else if (newList.get(newItemPosition) instanceof StockCardData && oldList.get(oldItemPosition) instanceof StockCardData) {
            final StockQuoteData oldValue = ((StockCardData) oldList.get(oldItemPosition)).getStockQuoteData();
            final StockQuoteData newValue = ((StockCardData) newList.get(newItemPosition)).getStockQuoteData();
            return quoteChangePayload(oldValue, newValue);
        } else if (newList.get(newItemPosition) instanceof ViewHolderData.ChannelCardData && oldList.get(oldItemPosition) instanceof ViewHolderData.ChannelCardData) {
            final Bundle result = new Bundle();
            final ViewHolderData.ChannelCardData oldValue = (ViewHolderData.ChannelCardData) oldList.get(oldItemPosition);
            final ViewHolderData.ChannelCardData newValue = (ViewHolderData.ChannelCardData) newList.get(newItemPosition);
            // A channel card whose position changed gets only the update_last_post_time flag.
            // Otherwise it gets the default null payload and a full rebind.
            if (oldValue.getPosition() != newValue.getPosition()) {
                result.putBoolean("update_last_post_time", true);
                return result;
            } else {
                return super.getChangePayload(oldItemPosition, newItemPosition);
            }
        }
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Content equality rests entirely on each model's equals, so fields left out of equals
        // never cause a rebind.
        return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }
}
