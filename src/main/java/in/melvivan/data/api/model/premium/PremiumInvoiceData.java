package in.melvivan.data.api.model.premium;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import premium.PremiumInvoice;

import ha.c_2;

import in.melvivan.data.api.model.DataModel;

public abstract class PremiumInvoiceData extends DataModel {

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
     * premiumInvoice must not be null, and its id, link and cycle must be non-null, or this throws
     * NullPointerException.
     */
    public static PremiumInvoiceData create(PremiumInvoice premiumInvoice) {
        return new AutoValue_PremiumInvoiceData(premiumInvoice.getId(), premiumInvoice.getBillingStart(), premiumInvoice.getBillingEnd(), premiumInvoice.getNetAmount(), premiumInvoice.getLink(), premiumInvoice.getCycle());
    }

    /**
     * Gives Gson the generated adapter for this type.
     */
    public static TypeAdapter<PremiumInvoiceData> typeAdapter(Gson gson) {
        return new $AutoValue_PremiumInvoiceData.PremiumInvoiceTypeAdapter(gson);
    }

}
