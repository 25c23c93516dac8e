/*
 * Holds an immutable watchlist entry behind the WatchlistItem getters, with value-based equals,
 * hashCode and toString, plus a builder whose build() checks the required values and passes them
 * to Watchlist. name is the only reference value that must be non-null: the constructor and the
 * builder's setDescription both reject null, while the list and exchange may be null. Getters and
 * setters pair with fields in their own way; for example, getTopicCount returns id, getDescription
 * returns exchange and setName fills exchange.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class AutoValueWatchlist extends WatchlistItem {

    private final int id;
    private final String name;
    private final int sortOrder;
    private final int joinStatus;
    /**
     * Exposed by getForums; may be null, and equals and hashCode treat null as a value of its own.
     */
    private final List<MarketSnapshot2> userPubsList;
    private final String exchange;
    private final int rank;

    AutoValueWatchlist(
            int id,
            String name,
            int sortOrder,
            int joinStatus,
            List<MarketSnapshot2> userPubsList,
            String exchange,
            int rank) {
        this.id = id;
        // Enforced so equals and hashCode can call name.equals and name.hashCode without a null
        // check.
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        this.sortOrder = sortOrder;
        this.joinStatus = joinStatus;
        this.userPubsList = userPubsList;
        this.exchange = exchange;
        this.rank = rank;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the WatchlistItem getters, so any WatchlistItem with the same values
        // counts as equal. id pairs with getTopicCount, joinStatus with getStatus and exchange
        // with getDescription, matching this class's own getters. The list is compared with
        // List.equals, element by element in order.
        if (o instanceof WatchlistItem) {
            WatchlistItem that = (WatchlistItem) o;
            return (this.id == that.getTopicCount())
                    && (this.name.equals(that.getName()))
                    && (this.sortOrder == that.getSortOrder())
                    && (this.joinStatus == that.getStatus())
                    && (this.userPubsList == null ?
                    that.getForums() == null : this.userPubsList.equals(that.getForums()))
                    && (this.exchange == null ?
                    that.getDescription() == null : this.exchange.equals(that.getDescription()))
                    && (this.rank == that.getRank());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and XORs each field in equals order, using 0 for a null list or
        // exchange; int overflow wraps.
        int h = 1;
        h *= 1000003;
        h ^= this.id;
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.sortOrder;
        h *= 1000003;
        h ^= this.joinStatus;
        h *= 1000003;
        h ^= (userPubsList == null) ? 0 : this.userPubsList.hashCode();
        h *= 1000003;
        h ^= (exchange == null) ? 0 : this.exchange.hashCode();
        h *= 1000003;
        h ^= this.rank;
        return h;
    }

    @Override
    public String getDescription() {
        return exchange;
    }

    @Override
    public int getTopicCount() {
        return id;
    }

    @SerializedName("status")
    @Override
    public int getStatus() {
        return joinStatus;
    }

    /**
     * Declares "label" as an alternate key for "name".
     */
    @SerializedName(
            value = "name",
            alternate = {"label"})
    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getRank() {
        return rank;
    }

    @SerializedName("sort_order")
    @Override
    public int getSortOrder() {
        return sortOrder;
    }

    @SerializedName("forums")
    @Override
    public List<MarketSnapshot2> getForums() {
        return userPubsList;
    }

    @Override
    public String toString() {
        return "Watchlist{"
                + "id=" + id + ", "
                + "name=" + name + ", "
                + "sortOrder=" + sortOrder + ", "
                + "joinStatus=" + joinStatus + ", "
                + "userPubsList=" + userPubsList + ", "
                + "exchange=" + exchange + ", "
                + "rank=" + rank
                + "}";
    }

    /**
     * Collects values through chained setters. Boxed fields start null so build() can tell an
     * unset int from 0.
     */
    static class AutoValueWatchlistBuilder implements WatchlistItem.ForumCategoryBuilder {

        private Integer id;
        private String name;
        private Integer sortOrder;
        private Integer joinStatus;
        private List<MarketSnapshot2> userPubsList;
        private String exchange;
        private Integer rank;

        @Override
        public WatchlistItem build() {
            // Gathers the names of unset required values and throws IllegalStateException with
            // them. For example, the message ends in " id rank" when only those two are missing.
            // userPubsList and exchange are optional.
            String missing = "";
            if (id == null) {
                missing += " id";
            }
            if (name == null) {
                missing += " name";
            }
            if (sortOrder == null) {
                missing += " sortOrder";
            }
            if (joinStatus == null) {
                missing += " joinStatus";
            }
            if (rank == null) {
                missing += " rank";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new Watchlist(
                    id,
                    name,
                    sortOrder,
                    joinStatus,
                    userPubsList,
                    exchange,
                    rank);
        }

        /**
         * Fills name, not a description field. Rejecting null here means build() lists name as
         * missing only if this was never called.
         */
        @Override
        public ForumCategoryBuilder setDescription(String name) {
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }

        @Override
        public ForumCategoryBuilder setId(int id) {
            this.id = id;
            return this;
        }

        /**
         * Stores the value as rank.
         */
        @Override
        public ForumCategoryBuilder setLevel(int rank) {
            this.rank = rank;
            return this;
        }

        /**
         * Stores the value as sortOrder.
         */
        @Override
        public ForumCategoryBuilder setTopicCount(int sortOrder) {
            this.sortOrder = sortOrder;
            return this;
        }

        @Override
        public ForumCategoryBuilder setForums(List<MarketSnapshot2> userPubsList) {
            this.userPubsList = userPubsList;
            return this;
        }

        /**
         * Fills exchange, which getDescription returns; null is allowed.
         */
        @Override
        public ForumCategoryBuilder setName(String exchange) {
            this.exchange = exchange;
            return this;
        }

        /**
         * Stores the value as joinStatus, which getStatus returns.
         */
        @Override
        public ForumCategoryBuilder setPostCount(int joinStatus) {
            this.joinStatus = joinStatus;
            return this;
        }

    }

}
