/*
 * Describes one invoice as six read-only values, each bound to its JSON key, with two long billing
 * bounds, and provides the Gson adapter that reads and writes it.
 */
package premium;

import com.google.gson.TypeAdapter;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public abstract class PremiumInvoice {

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
     * Each call builds a fresh adapter. The adapter constructs the package's concrete invoice type
     * and looks up String, Long and Integer adapters from the given Gson.
     */
    public static TypeAdapter<PremiumInvoice> typeAdapter(Gson gson) {
        return new PremiumInvoiceImpl.PremiumInvoiceTypeAdapter(gson);
    }

}
