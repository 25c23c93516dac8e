/*
 * Keeps the invoice list given to the constructor, rejecting null, and bases equality, hashing and
 * the string form on that list alone.
 */
package premium;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class PremiumInvoiceWrapperBase extends PremiumInvoiceWrapper {

    private final List<PremiumInvoice> invoices;

    PremiumInvoiceWrapperBase(List<PremiumInvoice> invoices) {
        // The caller's list is stored by reference, so later changes to it show through
        // getInvoices and alter equals and hashCode.
        if (invoices == null) {
            throw new NullPointerException("Null premiumInvoices");
        }
        this.invoices = invoices;
    }

    @Override
    @SerializedName("invoices")
    public List<PremiumInvoice> getInvoices() {
        return invoices;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PremiumInvoiceWrapper) {
            PremiumInvoiceWrapper that = (PremiumInvoiceWrapper) o;
            return this.invoices.equals(that.getInvoices());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // An empty list has hashCode 1 by the List contract, so the result is 1000003 XOR 1 =
        // 1000002.
        h$ ^= invoices.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "PremiumInvoiceWrapper{"
                + "premiumInvoices=" + invoices
                + "}";
    }
}
