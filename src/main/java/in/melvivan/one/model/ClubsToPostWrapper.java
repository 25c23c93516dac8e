/*
 * Holds the two club lists of a ClubMembership and gives them value semantics. The constructor
 * rejects null lists. equals compares through the ClubMembership getters, and hashCode mixes both
 * list hashes. The getters carry the JSON keys joined_clubs and unjoined_clubs.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Objects;

abstract class ClubsToPostWrapper extends ClubMembership {
    private final List<Pub> joinedClubs;
    private final List<Category> unJoinedClubs;

    ClubsToPostWrapper(List<Pub> joinedClubs, List<Category> unJoinedClubs) {
        // Each list is checked before it is assigned, so a null argument throws
        // NullPointerException with the given message. Because of this, equals and hashCode can
        // call the lists without null checks.
        Objects.requireNonNull(joinedClubs, "Null joinedClubs");
        this.joinedClubs = joinedClubs;
        Objects.requireNonNull(unJoinedClubs, "Null unJoinedClubs");
        this.unJoinedClubs = unJoinedClubs;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The comparison goes through the ClubMembership getters, so any ClubMembership with equal
        // lists matches, whatever its concrete class.
        if (o instanceof ClubMembership) {
            ClubMembership that = (ClubMembership) o;
            return joinedClubs.equals(that.getJoinedClubs()) && unJoinedClubs.equals(that.getUnjoinedClubs());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // 0xf4243 is 1000003, and the int arithmetic wraps. With two empty lists (each with hash
        // 1), this is (1 ^ 1000003) * 1000003 ^ 1, which overflows to -722379961.
        return (joinedClubs.hashCode() ^ 0xf4243) * 1000003 ^ unJoinedClubs.hashCode();
    }

    @Override
    @SerializedName("joined_clubs")
    public List<Pub> getJoinedClubs() {
        return joinedClubs;
    }

    @Override
    @SerializedName("unjoined_clubs")
    public List<Category> getUnjoinedClubs() {
        return unJoinedClubs;
    }

    @Override
    public String toString() {
        return "ClubsToPostWrapper{joinedClubs=" + joinedClubs + ", unJoinedClubs=" + unJoinedClubs + "}";
    }

}
