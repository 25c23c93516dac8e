/*
 * Abstract invoice value type with six fields and fixed JSON keys. create copies a PremiumInvoice
 * into an immutable instance, and typeAdapter supplies the Gson adapter.
 */
package in.melvivan.data.api.model.premium;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import premium.PremiumInvoice;

import com.google.gson.annotations.SerializedName;

import in.melvivan.data.api.model.DataModel;

public abstract class PremiumInvoiceData extends DataModel {

    @SerializedName("id")
    public abstract String getId();

    @SerializedName("billing_start")
    public abstract long getBillingStart();

    @SerializedName("billing_end")
    public abstract long getBillingEnd();

    @SerializedName("net_amount")
    public abstract int getNetAmount();

    @SerializedName("link")
    public abstract String getLink();

    @SerializedName("cycle")
    public abstract String getCycle();


    /**
     * Unlike the benefits factory, there is no null check here. A null argument throws
     * NullPointerException, as does a source whose id, link or cycle is null.
     */
    public static PremiumInvoiceData create(PremiumInvoice premiumInvoice) {
        return new AutoValue_PremiumInvoiceData(premiumInvoice.getId(), premiumInvoice.getBillingStart(), premiumInvoice.getBillingEnd(), premiumInvoice.getNetAmount(), premiumInvoice.getLink(), premiumInvoice.getCycle());
    }

    public static TypeAdapter<PremiumInvoiceData> typeAdapter(Gson gson) {
        return new $AutoValue_PremiumInvoiceData.PremiumInvoiceTypeAdapter(gson);
    }

}
