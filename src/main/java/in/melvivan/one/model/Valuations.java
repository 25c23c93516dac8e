/*
 * Holds two PriceTick lists for TickHistory: peTicks under the JSON key pe, returned by
 * getEndTicks, and pbTicks under pb, returned by getBeginTicks. Both may be null. equals compares
 * them through the TickHistory getters, with null matching only null, and hashCode counts a null
 * list as 0.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

abstract class Valuations extends TickHistory {
    private final List<PriceTick> peTicks;
    private final List<PriceTick> pbTicks;

    /**
     * The lists are stored by reference, without null checks.
     */
    Valuations(List<PriceTick> peTicks, List<PriceTick> pbTicks) {
        this.peTicks = peTicks;
        this.pbTicks = pbTicks;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TickHistory) {
            TickHistory that = (TickHistory) o;
            return (peTicks == null ? that.getEndTicks() == null : peTicks.equals(that.getEndTicks()))
                    && (pbTicks == null ? that.getBeginTicks() == null : pbTicks.equals(that.getBeginTicks()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // peTicks is scaled by 1000003 while pbTicks is XORed in unscaled, so swapping the two
        // lists changes the hash.
        int h = ((peTicks == null ? 0 : peTicks.hashCode()) ^ 0xf4243) * 1000003;
        return h ^ (pbTicks != null ? pbTicks.hashCode() : 0);
    }

    @Override
    @SerializedName("pe")
    public List<PriceTick> getEndTicks() {
        return peTicks;
    }

    @Override
    @SerializedName("pb")
    public List<PriceTick> getBeginTicks() {
        return pbTicks;
    }

    @Override
    public String toString() {
        return "Valuations{peTicks=" + peTicks + ", pbTicks=" + pbTicks + "}";
    }
}
