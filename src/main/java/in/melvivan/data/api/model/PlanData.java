/*
 * Immutable value for one subscription plan entry, read from and written to JSON through a Gson
 * adapter or built from a PromoOffer domain object. fromModel copies the offer's getters into the
 * AutoValue constructor, and typeAdapter gives Gson the adapter that applies the SerializedName
 * keys on the wire.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.PromoOffer;

import java.util.Date;

@AutoValue
public abstract class PlanData extends DataModel {

    public abstract String getName();
    public abstract String getDescription();
    public abstract double getRate();
    public abstract String getCurrency();
    public abstract int getTier();
    public abstract int getPlanLimit();
    public abstract int getMaxUsers();
    @SerializedName("public")
    public abstract int getPublic();
    @SerializedName("pub_id")
    public abstract int getPubId();
    @SerializedName("duration_days")
    public abstract int getDurationDays();
    @SerializedName("duration_type")
    public abstract int getDurationType();
    public abstract Date getExpiry();

    public abstract double getAmount();

    @SerializedName("refApplied")
    public abstract int getRefApplied();
    @SerializedName("refDiscount")
    public abstract double getRefDiscount();
    @SerializedName("refOffPct")
    public abstract int getRefOffPct();
    @SerializedName("refCredit")
    public abstract double getRefCredit();

    public abstract int getSortOrder();

    /**
     * Reads eighteen values from the offer and passes them straight to the constructor. AutoValue
     * matches constructor arguments to properties by position, in the order it fixes for the
     * abstract getters, so adding, removing or moving a getter shifts every later slot and this
     * list must change with it. The offer is not checked for null.
     */
    public static PlanData fromModel(PromoOffer offer) {
         return new AutoValue_PlanData(
            offer.getStatus(),
            offer.getPubId(),
            offer.getCouponCode(),
            offer.getLabel(),
            offer.getAmount(),
            offer.getDurationType(),
            offer.getDurationDays(),
            offer.getQuantity(),
            offer.getPublicFlag(),
            offer.getOther(),
            offer.getLimit(),
            offer.getStartDate(),
            offer.getRefApplied(),
            offer.getRefOffPct(),
            offer.getRefDiscount(),
            offer.getRefCredit(),
            offer.getPercent(),
            offer.getDescription()
        );
    }
    /**
     * Returns the adapter that AutoValue's Gson extension supplies; the Gson instance passed in is
     * what it uses to read and write the nested values such as Date.
     */
    public static TypeAdapter<PlanData> typeAdapter(Gson gson) {
        return new $AutoValue_PlanData.PlanDataTypeAdapter(gson);
    }
}
