/*
 * Describes a JSON object that holds a list of invoices under the invoices key, and creates the
 * Gson adapter that converts it.
 */
package premium;

import com.google.gson.TypeAdapter;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class PremiumInvoiceWrapper {

    @SerializedName("invoices")
    public abstract List<PremiumInvoice> getInvoices();

    public static TypeAdapter<PremiumInvoiceWrapper> typeAdapter(Gson gson) {
        return new PremiumInvoiceWrapperImpl.PremiumInvoiceWrapperTypeAdapter(gson);
    }

}
