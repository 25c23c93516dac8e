/*
 * Holds the six lists of MarketOverview, one of users and five of pubs, and gives them value
 * semantics, so two overviews are equal when all six lists match.
 */
package in.melvivan.one.model;

import java.util.List;

/**
 * Value part of MarketOverview that GroupedDiscoverWrapperImpl extends: the fields, their getters, equals, hashCode and toString.
 */
abstract class GroupedDiscoverWrapper extends MarketOverview {

    /**
     * Each list is kept as passed, may be null, and is returned as the same object, so changing it
     * afterwards changes equals and hashCode.
     */
    private final List<Pub> forums;
    private final List<UserProfile> users;
    private final List<Pub> fnoGainers;
    private final List<Pub> fnoLosers;
    private final List<Pub> niftyGainers;
    private final List<Pub> niftyLosers;

    /**
     * Arguments are stored in the order forums, users, then gainers and losers with F&O before
     * Nifty. Five parameters share the type List<Pub>, so a swapped pair still compiles.
     */
    GroupedDiscoverWrapper(List<Pub> forums, List<UserProfile> users, List<Pub> fnoGainers, List<Pub> fnoLosers, List<Pub> niftyGainers, List<Pub> niftyLosers) {
        this.forums = forums;
        this.users = users;
        this.fnoGainers = fnoGainers;
        this.fnoLosers = fnoLosers;
        this.niftyGainers = niftyGainers;
        this.niftyLosers = niftyLosers;
    }

    @Override
    public List<Pub> forums() {
        return forums;
    }

    @Override
    public List<UserProfile> users() {
        return users;
    }

    @Override
    public List<Pub> fnoGainers() {
        return fnoGainers;
    }

    @Override
    public List<Pub> fnoLosers() {
        return fnoLosers;
    }

    @Override
    public List<Pub> niftyGainers() {
        return niftyGainers;
    }

    @Override
    public List<Pub> niftyLosers() {
        return niftyLosers;
    }

    /**
     * Prints each list through its own toString, so an empty list shows as [] and a null one as
     * null.
     */
    @Override
    public String toString() {
        return "MarketOverview{"
                + "forums=" + forums
                + ", users=" + users
                + ", fnoGainers=" + fnoGainers
                + ", fnoLosers=" + fnoLosers
                + ", niftyGainers=" + niftyGainers
                + ", niftyLosers=" + niftyLosers
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any MarketOverview is compared through its getters, whatever its class.
        if (o instanceof MarketOverview) {
            MarketOverview that = (MarketOverview) o;
            // List equality is ordered, so the same pubs in another order are unequal, and a null
            // list matches only null.
            return (this.forums == null ? that.forums() == null : this.forums.equals(that.forums()))
                    && (this.users == null ? that.users() == null : this.users.equals(that.users()))
                    && (this.fnoGainers == null ? that.fnoGainers() == null : this.fnoGainers.equals(that.fnoGainers()))
                    && (this.fnoLosers == null ? that.fnoLosers() == null : this.fnoLosers.equals(that.fnoLosers()))
                    && (this.niftyGainers == null ? that.niftyGainers() == null : this.niftyGainers.equals(that.niftyGainers()))
                    && (this.niftyLosers == null ? that.niftyLosers() == null : this.niftyLosers.equals(that.niftyLosers()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With all six lists null, the first step gives 1 * 1000003 ^ 0 = 1000003, and each later
        // step multiplies by 1000003 again, wrapping on int overflow.
        int h = 1;
        h = h * 1000003 ^ ((forums == null) ? 0 : forums.hashCode());
        h = h * 1000003 ^ ((users == null) ? 0 : users.hashCode());
        h = h * 1000003 ^ ((fnoGainers == null) ? 0 : fnoGainers.hashCode());
        h = h * 1000003 ^ ((fnoLosers == null) ? 0 : fnoLosers.hashCode());
        h = h * 1000003 ^ ((niftyGainers == null) ? 0 : niftyGainers.hashCode());
        h = h * 1000003 ^ ((niftyLosers == null) ? 0 : niftyLosers.hashCode());
        return h;
    }
}
