/*
 * Describes a transaction record: user, plan details, quantity, discount, pub and referent names,
 * account number, transaction id, currency, amount, status and creation time. Instances come from
 * create, which passes its eighteen arguments in order to CreditTransactionValue, and typeAdapter
 * returns that class's Gson adapter.
 */
package in.melvivan.one.model;

import java.util.Date;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class Transaction {

    @SerializedName("user_id")
    public abstract int userId();

    public abstract int quantity();

    public abstract double discount();

    public abstract int planId();

    public abstract String planType();

    @SerializedName("plan_name")
    public abstract String planName();

    @SerializedName("pub_label")
    public abstract String pubLabel();

    @SerializedName("pub_name")
    public abstract String pubName();

    @SerializedName("referent_display_name")
    public abstract String referentDisplayName();

    @SerializedName("referent_username")
    public abstract String referentUsername();

    /**
     * planFullPrice, refInc and txnAmount are boxed Doubles and may be null, while discount is a
     * primitive double that cannot be.
     */
    @SerializedName("plan_full_price")
    public abstract Double planFullPrice();

    @SerializedName("ref_inc")
    public abstract Double refInc();

    @SerializedName("ac_number")
    public abstract String acNumber();

    @SerializedName("txn_id")
    public abstract String txnId();

    public abstract String currency();

    @SerializedName("txn_amount")
    public abstract Double txnAmount();

    @SerializedName("txn_status")
    public abstract int txnStatus();

    public abstract Date createdAt();

    public static TypeAdapter<Transaction> typeAdapter(Gson gson) {
        return new CreditTransactionValue.CreditTransactionTypeAdapter(gson);
    }

    /**
     * Positional, with runs of adjacent Strings and Doubles, so swapping, for example, planName
     * and pubLabel still compiles; keep the order matched to CreditTransactionValue's constructor.
     */
    public static Transaction create(int userId, int quantity, double discount, int planId, String planType, String planName, String pubLabel, String pubName, String referentDisplayName, String referentUsername,
                                     Double planFullPrice, Double refInc, String acNumber, String txnId, String currency, Double txnAmount, int txnStatus, Date createdAt) {
        return new CreditTransactionValue(userId, quantity, discount, planId, planType, planName, pubLabel, pubName, referentDisplayName, referentUsername,
                planFullPrice, refInc, acNumber, txnId, currency, txnAmount, txnStatus, createdAt);
    }
}
