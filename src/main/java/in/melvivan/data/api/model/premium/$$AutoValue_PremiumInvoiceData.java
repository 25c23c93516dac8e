/*
 * Immutable holder for one invoice record: an id, billing start and end as longs, a net amount, a
 * link and a cycle. The constructor refuses null for the three strings, which lets equals and
 * hashCode call methods on them without guards. Getters expose the fields under their JSON names
 * for the subclasses' serialization.
 */
package in.melvivan.data.api.model.premium;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_PremiumInvoiceData extends PremiumInvoiceData {

    private final String id;
    private final long billingStart;
    private final long billingEnd;
    private final int netAmount;
    private final String link;
    private final String cycle;

    $$AutoValue_PremiumInvoiceData(
            String id,
            long billingStart,
            long billingEnd,
            int netAmount,
            String link,
            String cycle) {
        // Each string is checked before assignment, so a failed check throws NullPointerException
        // naming the field and no instance is created. The checks run in parameter order, so with
        // both id and link null the message is "Null id".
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

    @SerializedName("id")
    @Override
    public String getId() {
        return id;
    }

    @SerializedName("billing_start")
    @Override
    public long getBillingStart() {
        return billingStart;
    }

    @SerializedName("billing_end")
    @Override
    public long getBillingEnd() {
        return billingEnd;
    }

    @SerializedName("net_amount")
    @Override
    public int getNetAmount() {
        return netAmount;
    }

    @SerializedName("link")
    @Override
    public String getLink() {
        return link;
    }

    @SerializedName("cycle")
    @Override
    public String getCycle() {
        return cycle;
    }

    @Override
    public String toString() {
        return "PremiumInvoiceData{"
                + "id=" + id + ", "
                + "billingStart=" + billingStart + ", "
                + "billingEnd=" + billingEnd + ", "
                + "netAmount=" + netAmount + ", "
                + "link=" + link + ", "
                + "cycle=" + cycle
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any PremiumInvoiceData whose six getter values equal these fields, whatever its
        // concrete class. Strings compare by content.
        if (o instanceof PremiumInvoiceData) {
            PremiumInvoiceData that = (PremiumInvoiceData) o;
            return this.id.equals(that.getId())
                    && (this.billingStart == that.getBillingStart())
                    && (this.billingEnd == that.getBillingEnd())
                    && (this.netAmount == that.getNetAmount())
                    && this.link.equals(that.getLink())
                    && this.cycle.equals(that.getCycle());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.id.hashCode();
        h$ *= 1000003;
        // A long is folded to an int by XORing its high 32 bits into its low 32 bits, the same as
        // Long.hashCode. For billingStart 0x100000002, the high part 1 XOR the low part 2 gives 3.
        h$ ^= (int) ((this.billingStart >>> 32) ^ this.billingStart);
        h$ *= 1000003;
        h$ ^= (int) ((this.billingEnd >>> 32) ^ this.billingEnd);
        h$ *= 1000003;
        h$ ^= this.netAmount;
        h$ *= 1000003;
        h$ ^= this.link.hashCode();
        h$ *= 1000003;
        h$ ^= this.cycle.hashCode();
        return h$;
    }

}
