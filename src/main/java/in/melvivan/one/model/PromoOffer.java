/*
 * Abstract model of an offer, with a label, amounts, flags and referral figures, exposed through
 * getters only. Values come either from Gson, through the PlanImpl adapter that typeAdapter()
 * returns, or from code through builder(). builder() hands out a PlanBase.Builder with most fields
 * preset; callers chain setters on the PromoOfferBuilder interface and finish with build().
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public abstract class PromoOffer
{
    /**
     * Each setter returns the builder so calls can be chained, and build() produces the finished
     * offer.
     */
    public interface PromoOfferBuilder
    {
        PromoOfferBuilder setQuantity(int quantity);

        PromoOfferBuilder setStartDate(Date date);

        PromoOfferBuilder setLabel(String label);

        PromoOfferBuilder setDescription(String description);

        PromoOfferBuilder setDurationDays(int durationDays);

        PromoOfferBuilder setDurationType(int durationType);

        PromoOfferBuilder setAmount(double amount);

        PromoOfferBuilder setPrice(double amount);

        PromoOfferBuilder setPercent(double percent);

        PromoOfferBuilder setOther(double other);

        PromoOfferBuilder setStatus(int status);

        PromoOfferBuilder setPublicFlag(int pub);

        PromoOfferBuilder setCouponCode(String code);

        PromoOfferBuilder setLimit(int limit);

        PromoOfferBuilder setRefCredit(int limit);

        PromoOfferBuilder setRefDiscount(int limit);

        PromoOfferBuilder setRefOffPct(int limit);

        PromoOfferBuilder setRefApplied(int limit);

        PromoOffer build();
    }

    public abstract String getLabel();

    public abstract String getDescription();

    public abstract double getAmount();

    public abstract double getPercent();

    public abstract int getStatus();

    public abstract int getOther();

    public abstract int getQuantity();

    @SerializedName("duration_days")
    public abstract int getDurationDays();

    @SerializedName("duration_type")
    public abstract int getDurationType();

    @SerializedName("public")
    public abstract int getPublicFlag();

    public abstract int getLimit();

    public abstract String getCouponCode();

    public abstract Date getStartDate();

    @SerializedName("pub_id")
    public abstract int getPubId();

    @SerializedName("refApplied")
    public abstract int getRefApplied();

    @SerializedName("refDiscount")
    public abstract double getRefDiscount();

    @SerializedName("refOffPct")
    public abstract int getRefOffPct();

    @SerializedName("refCredit")
    public abstract double getRefCredit();

    /**
     * Presets the description to an empty string and every numeric setter to zero, so a caller
     * only needs to supply what differs. The label, start date and coupon code get no preset here.
     */
    public static PromoOfferBuilder builder()
    {
        return new PlanBase.Builder()
                .setDescription("")
                .setQuantity(0)
                .setStatus(0)
                .setRefCredit(0)
                .setRefDiscount(0)
                .setRefOffPct(0)
                .setRefApplied(0)
                .setDurationType(0)
                .setDurationDays(0)
                .setPublicFlag(0)
                .setLimit(0)
                .setAmount(0.0)
                .setPercent(0.0)
                .setPrice(0.0)
                .setOther(0.0);
    }

    public static TypeAdapter<PromoOffer> typeAdapter(Gson gson)
    {
        return new PlanImpl.PlanTypeAdapter(gson);
    }
}
