/*
 * Holds a required list of Pub and gives PubList value semantics. The constructor rejects a null
 * list with a NullPointerException. Equality and hash code depend only on that list, so an
 * instance equals any PubList whose getPubs returns an equal list.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

abstract class $AutoValue_PubList extends PubList {
    private final List<Pub> pubs;

    $AutoValue_PubList(List<Pub> pubs) {
        Objects.requireNonNull(pubs, "Null channels");
        this.pubs = pubs;
    }

    @Override @SerializedName(value = "pubs", alternate = "clubs")
    public List<Pub> getPubs() {
        return pubs;
    }

    @Override public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PubList) {
            PubList that = (PubList) o;
            return this.pubs.equals(that.getPubs());
        }
        return false;
    }

    /**
     * Starts from 1 times 1000003, then XORs in the list's hash, so two instances with equal lists
     * always hash alike.
     */
    @Override public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.pubs.hashCode();
        return h$;
    }

    @Override public String toString() {
        return "ChannelWrapper{"
                + "channels=" + pubs
                + "}";
    }
}
