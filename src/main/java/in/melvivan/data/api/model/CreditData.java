/*
 * One credit transaction, built from a Transaction and mapped to JSON by Gson. fromCredit fills
 * the eighteen abstract getters in declaration order, and getUniqueId returns the id as the item's
 * identity.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import in.melvivan.one.model.Transaction;

import java.util.Date;

import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class CreditData extends DataModel {
    /**
     * Positional mapping: planId() fills getId, discount() fills getType, quantity() fills
     * getNote, currency() fills getCreditType, planType() fills getBalance, acNumber() fills
     * getAccountNumber and createdAt() fills getDate. The other values go to the getters with
     * matching names.
     */
    public static CreditData fromCredit(Transaction transaction) {
        return new AutoValue_CreditData(
                transaction.planId(),
                transaction.userId(),
                transaction.discount(),
                transaction.quantity(),
                transaction.txnId(),
                transaction.referentUsername(),
                transaction.referentDisplayName(),
                transaction.pubName(),
                transaction.pubLabel(),
                transaction.planName(),
                transaction.planFullPrice(),
                transaction.refInc(),
                transaction.currency(),
                transaction.planType(),
                transaction.acNumber(),
                transaction.txnAmount(),
                transaction.txnStatus(),
                transaction.createdAt()
        );
    }

    public static TypeAdapter<CreditData> typeAdapter(Gson gson) {
        return new AutoValue_CreditData.GsonTypeAdapter(gson);
    }

    @Override
    public Object getUniqueId() {
        return getId();
    }

    abstract public int getId();

    @SerializedName("user_id")
    abstract public int getUserId();

    abstract public int getType();

    abstract public String getNote();

    @SerializedName("txn_id")
    abstract public String getTxnId();

    @SerializedName("referent_username")
    abstract public String getReferentUsername();

    @SerializedName("referent_display_name")
    abstract public String getReferentDisplayName();

    @SerializedName("pub_name")
    abstract public String getPubName();

    @SerializedName("pub_label")
    abstract public String getPubLabel();

    @SerializedName("plan_name")
    abstract public String getPlanName();

    /**
     * Price, referral income and amount are boxed Double, unlike getBalance, which is a primitive
     * double. Unboxing a null one throws NullPointerException, so check before doing arithmetic.
     */
    @SerializedName("plan_full_price")
    abstract public Double getPlanFullPrice();

    @SerializedName("ref_inc")
    abstract public Double getRefInc();

    abstract public String getCreditType();

    abstract public double getBalance();

    @SerializedName("ac_number")
    abstract public String getAccountNumber();

    @SerializedName("txn_amount")
    abstract public Double getTxnAmount();

    @SerializedName("txn_status")
    abstract public int getTxnStatus();

    abstract public Date getDate();
}
