/*
 * Moves one trade record through a Parcel: identifiers, prices, limits, timeframes, author
 * details, the quote, a closed flag and charges, 42 values in all. writeToParcel writes every one
 * with writeValue. CREATOR.createFromParcel reads them back in the same order with readValue and a
 * cast, then passes them to the constructor, which forwards them to the superclass. Because each
 * value is an object with its own type tag, every field may be null and is restored as null. The
 * two sides share no state, and the only contract between them is the order of the 42 positions.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Date;

final class AutoValue_TradeData extends $AutoValue_TradeData {
    public static final Parcelable.Creator<AutoValue_TradeData> CREATOR = new Parcelable.Creator<AutoValue_TradeData>() {
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_TradeData createFromParcel(Parcel source) {
            // Each readValue takes the class loader of TradeData, so object values such as the
            // StockQuoteData can be rebuilt. The cast on each line must name the type written at
            // that position.
            return new AutoValue_TradeData(
                    (Integer) source.readValue(TradeData.class.getClassLoader()),
                    (Integer) source.readValue(TradeData.class.getClassLoader()),
                    (Integer) source.readValue(TradeData.class.getClassLoader()),
                    (String) source.readValue(TradeData.class.getClassLoader()),
                    (Integer) source.readValue(TradeData.class.getClassLoader()),
                    (Double) source.readValue(TradeData.class.getClassLoader()),
                    (Double) source.readValue(TradeData.class.getClassLoader()),
                    (Double) source.readValue(TradeData.class.getClassLoader()),
                    (Double) source.readValue(TradeData.class.getClassLoader()),
                    (Double) source.readValue(TradeData.class.getClassLoader()),
                    (Double) source.readValue(TradeData.class.getClassLoader()),
                    (Double) source.readValue(TradeData.class.getClassLoader()),
                    (Double) source.readValue(TradeData.class.getClassLoader()),
                    (Double) source.readValue(TradeData.class.getClassLoader()),
                    (Integer) source.readValue(TradeData.class.getClassLoader()),
                    (Date) source.readValue(TradeData.class.getClassLoader()),
                    (Date) source.readValue(TradeData.class.getClassLoader()),
                    (Integer) source.readValue(TradeData.class.getClassLoader()),
                    (Double) source.readValue(TradeData.class.getClassLoader()),
                    (Integer) source.readValue(TradeData.class.getClassLoader()),
                    (Integer) source.readValue(TradeData.class.getClassLoader()),
                    (Integer) source.readValue(TradeData.class.getClassLoader()),
                    (Double) source.readValue(TradeData.class.getClassLoader()),
                    (Double) source.readValue(TradeData.class.getClassLoader()),
                    (Long) source.readValue(TradeData.class.getClassLoader()),
                    (Long) source.readValue(TradeData.class.getClassLoader()),
                    (Integer) source.readValue(TradeData.class.getClassLoader()),
                    (Double) source.readValue(TradeData.class.getClassLoader()),
                    (String) source.readValue(TradeData.class.getClassLoader()),
                    (String) source.readValue(TradeData.class.getClassLoader()),
                    (Integer) source.readValue(TradeData.class.getClassLoader()),
                    (String) source.readValue(TradeData.class.getClassLoader()),
                    (Integer) source.readValue(TradeData.class.getClassLoader()),
                    (Integer) source.readValue(TradeData.class.getClassLoader()),
                    (Integer) source.readValue(TradeData.class.getClassLoader()),
                    (Date) source.readValue(TradeData.class.getClassLoader()),
                    (Integer) source.readValue(TradeData.class.getClassLoader()),
                    (StockQuoteData) source.readValue(TradeData.class.getClassLoader()),
                    (Integer) source.readValue(TradeData.class.getClassLoader()),
                    (Boolean) source.readValue(TradeData.class.getClassLoader()),
                    (Integer) source.readValue(TradeData.class.getClassLoader()),
                    (Double) source.readValue(TradeData.class.getClassLoader()));
        }

        @Override
        public AutoValue_TradeData[] newArray(int size) {
            return new AutoValue_TradeData[size];
        }
    };

    /**
     * Package-private, so instances come from createFromParcel or from code in this package. Every
     * argument is handed to the superclass in the same order.
     */
    AutoValue_TradeData(Integer tradeId, Integer legacyId, Integer groupId, String symbol, Integer instrumentId, Double entryPrice, Double entryPriceLimit, Double currentPrice, Double initPrice, Double target, Double targetLimit, Double stopLoss, Double stopLossLimit, Double exitPrice, Integer timeframeType, Date timeframe, Date timeframeLimit, Integer lotSize, Double amount, Integer otId, Integer sequence, Integer status, Double returnValue, Double rate, Long tradeTime, Long timeMillis, Integer postId, Double returnAmount, String authorUsername, String authorDisplayName, Integer authorId, String authorThumbUrl, Integer authorPrivate, Integer authorQualified, Integer authorKarma, Date createdAt, Integer numViews, StockQuoteData quote, Integer quantity, Boolean closed, Integer todayRemainingFreeTrades, Double charges) {
        super(tradeId, legacyId, groupId, symbol, instrumentId, entryPrice, entryPriceLimit, currentPrice, initPrice, target, targetLimit, stopLoss, stopLossLimit, exitPrice, timeframeType, timeframe, timeframeLimit, lotSize, amount, otId, sequence, status, returnValue, rate, tradeTime, timeMillis, postId, returnAmount, authorUsername, authorDisplayName, authorId, authorThumbUrl, authorPrivate, authorQualified, authorKarma, createdAt, numViews, quote, quantity, closed, todayRemainingFreeTrades, charges);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the parcel layout. Inserting an Integer after getGroupId without a
        // matching read would make the fourth read, cast to String for the symbol, throw
        // ClassCastException.
        dest.writeValue(getTradeId());
        dest.writeValue(getLegacyId());
        dest.writeValue(getGroupId());
        dest.writeValue(getSymbol());
        dest.writeValue(getInstrumentId());
        // Prices and limits are boxed Doubles, so a missing target or stop loss stays null instead
        // of turning into 0.0.
        dest.writeValue(getEntryPrice());
        dest.writeValue(getEntryPriceLimit());
        dest.writeValue(getCurrentPrice());
        dest.writeValue(getInitPrice());
        dest.writeValue(getTarget());
        dest.writeValue(getTargetLimit());
        dest.writeValue(getStopLoss());
        dest.writeValue(getStopLossLimit());
        dest.writeValue(getExitPrice());
        dest.writeValue(getTimeframeType());
        // The two timeframe Dates are written as tagged objects. On read they are cast back to
        // Date, and a null one stays null.
        dest.writeValue(getTimeframe());
        dest.writeValue(getTimeframeLimit());
        dest.writeValue(getLotSize());
        dest.writeValue(getAmount());
        dest.writeValue(getOtId());
        dest.writeValue(getSequence());
        dest.writeValue(getStatus());
        dest.writeValue(getReturnValue());
        dest.writeValue(getRate());
        // tradeTime and timeMillis are Longs, and the reads cast to Long, so a value written here
        // as an Integer would break that cast.
        dest.writeValue(getTradeTime());
        dest.writeValue(getTimeMillis());
        dest.writeValue(getPostId());
        dest.writeValue(getReturnAmount());
        // The author block runs from here through getAuthorKarma and mixes Strings and Integers. A
        // reorder inside it fails at the first cast whose type no longer matches, but two swapped
        // Integers would pass silently with their values exchanged.
        dest.writeValue(getAuthorUsername());
        dest.writeValue(getAuthorDisplayName());
        dest.writeValue(getAuthorId());
        dest.writeValue(getAuthorThumbUrl());
        dest.writeValue(getAuthorPrivate());
        dest.writeValue(getAuthorQualified());
        dest.writeValue(getAuthorKarma());
        dest.writeValue(getCreatedAt());
        dest.writeValue(getNumViews());
        // The quote is an object value, restored through readValue with the TradeData class loader
        // and the cast to StockQuoteData.
        dest.writeValue(getQuote());
        dest.writeValue(getQuantity());
        // closed is a Boolean, so the flag has three states after the round trip: true, false or
        // null.
        dest.writeValue(isClosed());
        dest.writeValue(getTodayRemainingFreeTrades());
        dest.writeValue(getCharges());
    }
}
