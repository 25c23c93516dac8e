/*
 * Holds three optional quotes, exposed under the names nifty50, gainer and loser, and gives them
 * value semantics. equals accepts any Salutation and compares each quote through its getter,
 * treating two nulls as equal. hashCode folds the three in the same order, using 0 for a null.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

abstract class Salutations extends Salutation {
    private final PubInfo niftyQuote;
    private final PubInfo gainerQuote;
    private final PubInfo loserQuote;

    Salutations(
            PubInfo niftyQuote, PubInfo gainerQuote, PubInfo loserQuote) {
        this.niftyQuote = niftyQuote;
        this.gainerQuote = gainerQuote;
        this.loserQuote = loserQuote;
    }

    @SerializedName("gainer")
    @Override
    public PubInfo getGainerQuote() {
        return gainerQuote;
    }

    @SerializedName("loser")
    @Override
    public PubInfo getLoserQuote() {
        return loserQuote;
    }

    @SerializedName("nifty50")
    @Override
    public PubInfo getNiftyQuote() {
        return niftyQuote;
    }

    @Override
    public String toString() {
        // The labels printed here, such as niftyInstrumentQuote, differ from the field names, so
        // log output will not match a search for niftyQuote.
        return "Salutations{"
                + "niftyInstrumentQuote=" + niftyQuote + ", "
                + "gainerInstrumentQuote=" + gainerQuote + ", "
                + "loserInstrumentQuote=" + loserQuote
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Salutation) {
            Salutation that = (Salutation) o;
            // A null quote equals only a null getter result, so two Salutations missing the same
            // quote can still be equal.
            return (this.niftyQuote == null ? that.getNiftyQuote() == null : this.niftyQuote.equals(that.getNiftyQuote()))
                    && (this.gainerQuote == null ? that.getGainerQuote() == null : this.gainerQuote.equals(that.getGainerQuote()))
                    && (this.loserQuote == null ? that.getLoserQuote() == null : this.loserQuote.equals(that.getLoserQuote()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (niftyQuote == null) ? 0 : niftyQuote.hashCode();
        h$ *= 1000003;
        h$ ^= (gainerQuote == null) ? 0 : gainerQuote.hashCode();
        h$ *= 1000003;
        h$ ^= (loserQuote == null) ? 0 : loserQuote.hashCode();
        return h$;
    }

}
