/*
 * Abstract model of a subscription purchase holding plan, publisher, owner, transaction and timing
 * details, most mapped to snake_case keys. builder() returns a
 * FullNewsListener.PurchaseDataBuilder pre-seeded with defaults, and typeAdapter hands JSON
 * conversion to Purchase.PurchaseTypeAdapter.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.data.util.DateUtils2;

import java.util.Date;

public abstract class PlanSubscription {

    public interface Builder {

        Builder setOwnerEmail(String ownerEmail);

        Builder setPubName(String statusText);

        Builder setPlanId(int planId);

        Builder setPubImage(String pubImage);

        PlanSubscription build();


        Builder setUserId(int userId);

        Builder setSubId(int subId);

        Builder setTxnStatus(int txnStatus);

        Builder setTxnEndTime(Date txnEndTime);
        Builder setEndTime(Date endTime);

        Builder setPlanAmount(double planAmount);

        Builder setPubId(int pubId);

        Builder setOwnerName(String s);

        Builder setPlanName(String mPackage);


        Builder setPurchaseInvoiceUrl(String purchaseInvoiceUrl);

        Builder setStartTime(Date startTime);

        Builder setTxnAmount(double txnAmount);

        Builder setTxnId(String txnId);

        Builder setAmount(double amount);

        Builder setPlanType(int planType);

        Builder setPubLabel(String pubLabel);

        Builder setCount(int count);

        Builder setLevel(int level);
    }

    /**
     * Seeds every int field with 0 and every double with 0.0, and sets pubName and txnId to empty
     * strings. startTime is set to DateUtils2.currentDate() at the moment builder() is called. The
     * remaining String and Date setters are not called: owner email and name, pub image and label,
     * plan name, invoice URL, end time and txn end time. Those fields keep whatever
     * PurchaseDataBuilder starts with.
     */
    public static Builder builder() {

        return new FullNewsListener.PurchaseDataBuilder()
                .setPlanId(0)
                .setTxnStatus(0)
                .setPlanType(0)
                .setPubId(0)
                .setSubId(0)
                .setLevel(0)
                .setUserId(0)
                .setCount(0)
                .setPlanAmount(0.0)
                .setAmount(0.0)
                .setTxnAmount(0.0)
                .setStartTime(DateUtils2.currentDate())
                .setPubName("")
                .setTxnId("");
    }

    public abstract double getAmount();

    public abstract int getLevel();

    public abstract int getCount();

    @SerializedName("owner_display_name")
    public abstract String getOwnerDisplayName();

    @SerializedName("purchase_invoice_url")
    public abstract String getPurchaseInvoiceUrl();

    /**
     * plan_amount, txn_amount and the unannotated amount are three separate doubles, each starting
     * at 0.0 through builder().
     */
    @SerializedName("plan_amount")
    public abstract double getPlanAmount();

    @SerializedName("start_time")
    public abstract Date getStartTime();

    @SerializedName("end_time")
    public abstract Date getEndTime();

    @SerializedName("owner_name")
    public abstract String getOwnerName();

    @SerializedName("pub_name")
    public abstract String getPubName();

    @SerializedName("txn_end_time")
    public abstract Date getTxnEndTime();

    @SerializedName("plan_name")
    public abstract String getPlanName();

    @SerializedName("txn_status")
    public abstract int getTxnStatus();

    @SerializedName("txn_amount")
    public abstract double getTxnAmount();

    @SerializedName("txn_id")
    public abstract String getTxnId();

    @SerializedName("pub_id")
    public abstract int getPubId();

    @SerializedName("user_id")
    public abstract int getUserId();

    @SerializedName("plan_type")
    public abstract int getPlanType();

    @SerializedName("pub_label")
    public abstract String getPubLabel();

    @SerializedName("sub_id")
    public abstract int getSubId();

    @SerializedName("plan_id")
    public abstract int getPlanId();

    @SerializedName("pub_image")
    public abstract String getPubImage();


    public static TypeAdapter<PlanSubscription> typeAdapter(Gson gson) {

        return new Purchase.PurchaseTypeAdapter(gson);
    }
}
