/*
 * Stores an invoice's six values in final fields and gives them value semantics. The constructor
 * rejects a null id, link or cycle, so those getters never return null and equals and hashCode can
 * call methods on them without checks. equals accepts any PremiumInvoice and compares through its
 * getters.
 */
package premium;

import com.google.gson.annotations.SerializedName;

abstract class PremiumInvoiceBase extends PremiumInvoice {

    private final String id;

    private final long billingStart;

    private final long billingEnd;

    private final int netAmount;

    private final String link;

    private final String cycle;

    /**
     * The checks run in field order, so when several values are null the message names the first:
     * a null id together with a null link reports "Null id". The long and int values are stored as
     * given, with no check that billingStart comes before billingEnd.
     */
    PremiumInvoiceBase(String id, long billingStart, long billingEnd, int netAmount, String link, String cycle) {
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        this.billingStart = billingStart;
        this.billingEnd = billingEnd;
        this.netAmount = netAmount;
        if (link == null) {
            throw new NullPointerException("Null link");
        }
        this.link = link;
        if (cycle == null) {
            throw new NullPointerException("Null cycle");
        }
        this.cycle = cycle;
    }

    @Override
    @SerializedName("id")
    public String getId() {
        return id;
    }

    @Override
    @SerializedName("billing_start")
    public long getBillingStart() {
        return billingStart;
    }

    @Override
    @SerializedName("billing_end")
    public long getBillingEnd() {
        return billingEnd;
    }

    @Override
    @SerializedName("net_amount")
    public int getNetAmount() {
        return netAmount;
    }

    @Override
    @SerializedName("link")
    public String getLink() {
        return link;
    }

    @Override
    @SerializedName("cycle")
    public String getCycle() {
        return cycle;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PremiumInvoice) {
            PremiumInvoice that = (PremiumInvoice) o;
            // String fields are compared with equals, so equal but distinct strings match. If the
            // other object's getter returns null, the result is false rather than an exception,
            // because String.equals(null) is false.
            return (this.id.equals(that.getId()))
                    && (this.billingStart == that.getBillingStart())
                    && (this.billingEnd == that.getBillingEnd())
                    && (this.netAmount == that.getNetAmount())
                    && (this.link.equals(that.getLink()))
                    && (this.cycle.equals(that.getCycle()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= id.hashCode();
        h$ *= 1000003;
        // Folds the long into an int the same way Long.hashCode does. For billingStart = 2^32 + 5,
        // the high word 1 XOR the low word 5 gives 4.
        h$ ^= (int) ((billingStart >>> 32) ^ billingStart);
        h$ *= 1000003;
        h$ ^= (int) ((billingEnd >>> 32) ^ billingEnd);
        h$ *= 1000003;
        h$ ^= netAmount;
        h$ *= 1000003;
        h$ ^= link.hashCode();
        h$ *= 1000003;
        h$ ^= cycle.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "PremiumInvoice{"
                + "id=" + id + ", "
                + "billingStart=" + billingStart + ", "
                + "billingEnd=" + billingEnd + ", "
                + "netAmount=" + netAmount + ", "
                + "link=" + link + ", "
                + "cycle=" + cycle
                + "}";
    }
}
