/*
 * Holds an immutable market overview made of six lists, five of Pub and one of UserProfile, plus a
 * builder for it. Every list is required: the constructor and each builder setter throw
 * NullPointerException on null, and build() throws IllegalStateException naming every list that
 * was never set. equals, hashCode and toString all draw on the same six lists, and equals accepts
 * any MarketOverview by reading its accessors.
 */
package in.melvivan.one.model;

import java.util.List;
import java.util.Objects;

abstract class GroupListEvent extends MarketOverview {
    private final List<Pub> featured, fnoGainers, fnoLosers, nifty50Gainers, nifty50Losers;
    private final List<UserProfile> users;

    /**
     * Stores each list reference as passed, without copying it, so later changes to a caller's
     * list show through the accessors and alter equals and hashCode results.
     */
    GroupListEvent(List<Pub> featured, List<UserProfile> users, List<Pub> fnoGainers, List<Pub> fnoLosers, List<Pub> nifty50Gainers, List<Pub> nifty50Losers) {
        this.featured = Objects.requireNonNull(featured, "Null featured");
        this.users = Objects.requireNonNull(users, "Null users");
        this.fnoGainers = Objects.requireNonNull(fnoGainers, "Null fnoGainers");
        this.fnoLosers = Objects.requireNonNull(fnoLosers, "Null fnoLosers");
        this.nifty50Gainers = Objects.requireNonNull(nifty50Gainers, "Null nifty50Gainers");
        this.nifty50Losers = Objects.requireNonNull(nifty50Losers, "Null nifty50Losers");
    }

    /**
     * forums() answers with the featured field, and niftyGainers() and niftyLosers() below read
     * nifty50Gainers and nifty50Losers; equals pairs each field with the accessor that returns it.
     */
    @com.google.gson.annotations.SerializedName("forums")
    @Override
    public List<Pub> forums() {
        return featured;
    }

    @com.google.gson.annotations.SerializedName("fno_gainers")
    @Override
    public List<Pub> fnoGainers() {
        return fnoGainers;
    }

    @com.google.gson.annotations.SerializedName("fno_losers")
    @Override
    public List<Pub> fnoLosers() {
        return fnoLosers;
    }

    @com.google.gson.annotations.SerializedName("nifty_gainers")
    @Override
    public List<Pub> niftyGainers() {
        return nifty50Gainers;
    }

    @com.google.gson.annotations.SerializedName("nifty_losers")
    @Override
    public List<Pub> niftyLosers() {
        return nifty50Losers;
    }

    

            @com.google.gson.annotations.SerializedName("users")
            @Override
            public List<UserProfile> users() {
                return users;
            }

    

            @Override
                    public boolean equals(Object o) {
                        if (o == this) {
                            return true;
                        }
                        if (o instanceof MarketOverview) {
                            MarketOverview that = (MarketOverview) o;
                            // List.equals compares element by element in order, so the same Pub
                            // items in a different order make two overviews unequal. No null
                            // checks are needed because all six fields are non-null by
                            // construction.
                            return (this.featured.equals(that.forums()))
                                && (this.users.equals(that.users()))
                                && (this.fnoGainers.equals(that.fnoGainers()))
                                && (this.fnoLosers.equals(that.fnoLosers()))
                                && (this.nifty50Gainers.equals(that.niftyGainers()))
                                && (this.nifty50Losers.equals(that.niftyLosers()));
                        }
                        return false;
                    }

    

            @Override
                    public int hashCode() {
                        // Mixes the six list hashes in field order, multiplying by the constant
                        // before each XOR. List.hashCode visits every element, so each call takes
                        // time in proportion to the total list sizes.
                        int h$ = 1;
                        h$ *= 1000003;
                        h$ ^= featured.hashCode();
                        h$ *= 1000003;
                        h$ ^= users.hashCode();
                        h$ *= 1000003;
                        h$ ^= fnoGainers.hashCode();
                        h$ *= 1000003;
                        h$ ^= fnoLosers.hashCode();
                        h$ *= 1000003;
                        h$ ^= nifty50Gainers.hashCode();
                        h$ *= 1000003;
                        h$ ^= nifty50Losers.hashCode();
                        return h$;
                    }

    

            @Override
                    public String toString() {
                        // Labels the output "GroupedDiscoverWrapper" and prints each list through
                        // its own toString, so every element is rendered.
                        return "GroupedDiscoverWrapper{"
                            + "featured=" + featured + ", "
                            + "users=" + users + ", "
                            + "fnoGainers=" + fnoGainers + ", "
                            + "fnoLosers=" + fnoLosers + ", "
                            + "nifty50Gainers=" + nifty50Gainers + ", "
                            + "nifty50Losers=" + nifty50Losers
                            + "}";
                    }

    

    /**
     * Builder in which null means never set: each setter rejects null at once, so a null field can
     * only come from skipping a setter, and build() reports that case.
     */
    static class GroupedDiscoverWrapperBuilder implements MarketOverviewBuilder {
  private List<Pub> featured;
  private List<UserProfile> users;
  private List<Pub> fnoGainers;
  private List<Pub> fnoLosers;
  private List<Pub> nifty50Gainers;
  private List<Pub> nifty50Losers;

        @Override
        public MarketOverviewBuilder setForums(List<Pub>  featured) {
            this.featured = Objects.requireNonNull( featured, "Null featured");
            return this;
        }
    

            @Override
            public MarketOverviewBuilder setUsers(List<UserProfile> users) {
                this.users = Objects.requireNonNull(users, "Null users");
                return this;
            }
    

            @Override
            public MarketOverviewBuilder setFnoGainers(List<Pub> fnoGainers) {
                this.fnoGainers = Objects.requireNonNull(fnoGainers, "Null fnoGainers");
                return this;
            }
    

            @Override
            public MarketOverviewBuilder setFnoLosers(List<Pub> fnoLosers) {
                this.fnoLosers = Objects.requireNonNull(fnoLosers, "Null fnoLosers");
                return this;
            }
    

            @Override
            public MarketOverviewBuilder setNiftyGainers(List<Pub> nifty50Gainers) {
                this.nifty50Gainers = Objects.requireNonNull(nifty50Gainers, "Null nifty50Gainers");
                return this;
            }
    

            @Override
            public MarketOverviewBuilder setNiftyLosers(List<Pub> nifty50Losers) {
                this.nifty50Losers = Objects.requireNonNull(nifty50Losers, "Null nifty50Losers");
                return this;
            }
    

            @Override
            public MarketOverview build() {
                // Appends one name for each unset list, so a single exception lists them all; with
                // only setForums and setUsers called, the message ends " fnoGainers fnoLosers
                // nifty50Gainers nifty50Losers".
                String missing = "";
                if ( featured == null) {
                    missing += " featured";
                }
                if (users == null) {
                    missing += " users";
                }
                if (fnoGainers == null) {
                    missing += " fnoGainers";
                }
                if (fnoLosers == null) {
                    missing += " fnoLosers";
                }
                if (nifty50Gainers == null) {
                    missing += " nifty50Gainers";
                }
                if (nifty50Losers == null) {
                    missing += " nifty50Losers";
                }
                if (!missing.isEmpty()) {
                    throw new IllegalStateException("Missing required properties:" + missing);
                }
                // Passes the lists to GroupedDiscoverWrapperImpl in constructor order: featured,
                // users, then the four gainer and loser lists.
                return new GroupedDiscoverWrapperImpl( 
                    featured,
                    users,
                    fnoGainers,
                    fnoLosers,
                    nifty50Gainers,
                    nifty50Losers);
            }
    
  }

}
