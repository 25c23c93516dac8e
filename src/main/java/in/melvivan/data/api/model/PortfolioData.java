/*
 * Immutable snapshot of one trading account's margin, value, profit and loss and charges, filled
 * from JSON, from a MarginSummary, or through a builder that presets most properties. The static
 * helpers never change their argument: each builds a new instance that copies every property in
 * order and swaps in only the values it is given, so callers must keep the returned object. The
 * Gson adapter maps each getter to the snake_case key in its annotation.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.data.api.model.trade.ChargesData;
import in.melvivan.one.model.MarginSummary;

import java.util.Date;

@AutoValue
public abstract class PortfolioData extends DataModel {

    public abstract int getAccountId();
    @SerializedName("margin_available")
    public abstract double getMarginAvailable();
    @SerializedName("start_amt")
    public abstract double getStartAmt();
    @SerializedName("margin_used")
    public abstract double getMarginUsed();
    @SerializedName("total_value")
    public abstract double getTotalValue();

    @SerializedName("pnl")
    public abstract double getPnl();
    @SerializedName("pnl_amt")
    public abstract double getPnlAmt();

    @SerializedName("reset_at")
    public abstract Date getResetAt();

    @SerializedName("created_at")
    public abstract Date getCreatedAt();

    @SerializedName("position_pnl")
    public abstract double getPositionPnl();

    @SerializedName("num_trades")
    public abstract int getNumTrades();

    @SerializedName("charges")
    public abstract ChargesData getCharges();

    @SerializedName("total_charges")
    public abstract Double getTotalCharges();

    /**
     * Builder covering all thirteen properties; build() is declared among the setters and takes no
     * part in their order.
     */
    @AutoValue.Builder
    public interface Builder {
        Builder setAccountId(int accountId);
        PortfolioData build();
        Builder setNumTrades(int numTrades);
        Builder setPositionPnl(double positionPnl);
        Builder setCreatedAt(Date createdAt);
        Builder setTotalCharges(Double totalCharges);
        Builder setStartAmt(double startAmt);
        Builder setPnl(double pnl);
        Builder setPnlAmt(double pnlAmt);

        Builder setMarginAvailable(double marginAvailable);

        Builder setMarginUsed(double marginUsed);

        Builder setResetAt(Date resetAt);

        Builder setTotalValue(double totalValue);

        Builder setCharges(ChargesData charges);
    }

    /**
     * Presets twelve of the thirteen properties to zero or null. createdAt has no default, so it
     * must be set before build(), or AutoValue rejects the build.
     */
    public static Builder builder() {
        return new $$AutoValue_PortfolioData.PortfolioDataBuilder()
                .setResetAt(null)
                .setAccountId(0)
                .setNumTrades(0)
                .setPnlAmt(0D)
                .setPositionPnl(0D)
                .setTotalValue(0D)
                .setPnl(0D)
                .setMarginAvailable(0D)
                .setStartAmt(0D)
                .setMarginUsed(0D)
                .setCharges(null)
                .setTotalCharges(0D)
                ;
    }

    // Copy with the total charges replaced by the given value.
    public static PortfolioData withTotalValue(PortfolioData portfolioData, double value) {
        // All other properties are copied unchanged, so pnl, position P&L and total value carry
        // over from the original.
        return new AutoValue_PortfolioData(
                portfolioData.getAccountId(),
                portfolioData.getMarginAvailable(),
                portfolioData.getStartAmt(),
                portfolioData.getMarginUsed(),
                portfolioData.getTotalValue(),

                portfolioData.getPnl(),
                portfolioData.getPnlAmt(),

                portfolioData.getResetAt(),
                portfolioData.getCreatedAt(),

                portfolioData.getPositionPnl(),
                portfolioData.getNumTrades(),
                portfolioData.getCharges(),
                value
        );
    }

    /**
     * Despite the name, pnl replaces the position P&L, and value goes into the total charges slot,
     * the last argument. The stored pnl, P&L amount and total value are copied unchanged.
     */
    public static PortfolioData withPnlAndValue(PortfolioData portfolioData, double pnl, double value) {
        return new AutoValue_PortfolioData(
                portfolioData.getAccountId(),
                portfolioData.getMarginAvailable(),
                portfolioData.getStartAmt(),
                portfolioData.getMarginUsed(),
                portfolioData.getTotalValue(),

                portfolioData.getPnl(),
                portfolioData.getPnlAmt(),

                portfolioData.getResetAt(),
                portfolioData.getCreatedAt(),

                pnl,
                portfolioData.getNumTrades(),
                portfolioData.getCharges(),
                value
        );
    }

    /**
     * Maps each margin field straight across, with model.getId() as the account id. The raw
     * charges object is wrapped with ChargesData.fromResponse, and the total charges come directly
     * from the model.
     */
    public static PortfolioData fromModel(MarginSummary model) {
        return new AutoValue_PortfolioData(
            model.getId(),
            model.getMarginAvailable(),
            model.getStartAmount(),
            model.getMarginUsed(),
            model.getTotalValue(),
            model.getPnl(),
            model.getPnlAmount(),

            model.getResetAt(),
            model.getCreatedAt(),

            model.getPositionPnl(),
            model.getNumTrades(),
            ChargesData.fromResponse(model.getCharges()),
            model.getTotalCharges()
        );
    }

    /**
     * Replaces the P&L amount, the position P&L and the total charges. It also rewrites the nested
     * ChargesData through ChargesData.withTotalCharges with the same number, so the nested and
     * top-level totals agree.
     */
    public static PortfolioData withCharges(PortfolioData portfolioData, double pnlAmt, double posPnl, double charges) {
        return new AutoValue_PortfolioData(
                portfolioData.getAccountId(),
                portfolioData.getMarginAvailable(),
                portfolioData.getStartAmt(),
                portfolioData.getMarginUsed(),
                portfolioData.getTotalValue(),

                portfolioData.getPnl(),
                pnlAmt,

                portfolioData.getResetAt(),
                portfolioData.getCreatedAt(),

                posPnl,
                portfolioData.getNumTrades(),
                ChargesData.withTotalCharges(portfolioData.getCharges(), charges),
            charges);
    }

    /**
     * Moves transferAmount from available to used margin and leaves total value alone, so
     * available plus used stays constant. For example, 1000 available and 200 used with a transfer
     * of 300 give 700 available and 500 used. A negative amount moves margin the other way.
     */
    public static PortfolioData transferMargin(PortfolioData portfolioData, double transferAmount) {
        return new AutoValue_PortfolioData(
                portfolioData.getAccountId(),
                portfolioData.getMarginAvailable() - transferAmount,
                portfolioData.getStartAmt(),
                portfolioData.getMarginUsed() + transferAmount,
                portfolioData.getTotalValue(),

                portfolioData.getPnl(),
                portfolioData.getPnlAmt(),

                portfolioData.getResetAt(),
                portfolioData.getCreatedAt(),

                portfolioData.getPositionPnl(),
                portfolioData.getNumTrades(),
                portfolioData.getCharges(),
                portfolioData.getTotalCharges()
        );
    }

    /**
     * Returns the Gson adapter that reads and writes the snake_case keys declared on the getters.
     */
    public static TypeAdapter<PortfolioData> typeAdapter(Gson gson) {
        return new $AutoValue_PortfolioData.PortfolioDataTypeAdapter(gson);
    }
}
