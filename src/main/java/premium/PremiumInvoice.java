package premium;

import com.google.gson.TypeAdapter;

import com.google.gson.Gson;
import ha.c_2;

/**
 * Abstract invoice type. The shown implementation requires non-null id, link and cycle.
 */
public abstract class PremiumInvoice {

    @c_2("id")
    public abstract String getId();

    @c_2("billing_start")
    public abstract long getBillingStart();

    @c_2("billing_end")
    public abstract long getBillingEnd();

    @c_2("net_amount")
    public abstract int getNetAmount();

    @c_2("link")
    public abstract String getLink();

    @c_2("cycle")
    public abstract String getCycle();

    /**
     * Each call returns a new adapter bound to gson. Objects it reads are PremiumInvoiceImpl
     * instances.
     */
    public static TypeAdapter<PremiumInvoice> typeAdapter(Gson gson) {
        return new PremiumInvoiceImpl.PremiumInvoiceTypeAdapter(gson);
    }

}
