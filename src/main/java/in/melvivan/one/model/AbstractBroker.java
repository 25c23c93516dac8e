/*
 * Immutable broker record that stores seven fields, exposes them through the ClubSection getters,
 * and compares by value against any ClubSection. The getter names differ from the field names:
 * getSectionId returns id, getName returns code, getLabel returns name, and getAcOpen,
 * getInitOrder and getPortfolio return the three int flags. BrokerBuilderImpl collects the same
 * values in boxed fields so it can tell an unset value from zero. Its build method checks the
 * required ones before creating an AutoValueBroker.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

abstract class AbstractBroker extends ClubSection {
    private final int id;
    private final String code;
    private final String name;
    private final String iconUrl;
    private final int accountCreationEnabled;
    private final int orderEnabled;
    private final int portfolioEnabled;

    /**
     * code and name must be non-null and throw NullPointerException otherwise. iconUrl may be
     * null, and the three ints are stored as given. The nested branches assign each final field
     * once on the success path.
     */
    AbstractBroker(int id, String code, String name, String iconUrl, int accountCreationEnabled, int orderEnabled,
            int portfolioEnabled) {
        this.id = id;
        if (code == null) {
            throw new NullPointerException("Null code");
        } else {
            this.code = code;
            if (name == null) {
                throw new NullPointerException("Null name");
            } else {
                this.name = name;
                this.iconUrl = iconUrl;
                this.accountCreationEnabled = accountCreationEnabled;
                this.orderEnabled = orderEnabled;
                this.portfolioEnabled = portfolioEnabled;
            }
        }
    }

    @Override
    public boolean equals(Object that) {
        // After the identity shortcut, any ClubSection can compare equal, not only another broker,
        // when all seven getter values match.
        if (that == this) {
            return true;
        } else {
            if (that instanceof ClubSection) {
                ClubSection other = (ClubSection)that;
                // code and name are non-null after construction, so only iconUrl needs the
                // null-aware comparison.
                return id == other.getSectionId() && code.equals(other.getName()) && name.equals(other.getLabel()) && (iconUrl == null ? other.getIconUrl() == null : iconUrl.equals(other.getIconUrl())) && accountCreationEnabled == other.getAcOpen() && orderEnabled == other.getInitOrder() && portfolioEnabled == other.getPortfolio();
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order: multiply by 1000003, then XOR the next value, and
        // int overflow simply wraps. With id 5: 1 times 1000003 is 1000003, and XOR 5 gives
        // 1000006, which the next multiply combines with code. A null iconUrl adds 0, which
        // matches the null branch in equals.
        int h = 1;
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= code.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (iconUrl == null) ? 0 : iconUrl.hashCode();
        h *= 1000003;
        h ^= accountCreationEnabled;
        h *= 1000003;
        h ^= orderEnabled;
        h *= 1000003;
        h ^= portfolioEnabled;
        return h;
    }

    @Override
    @SerializedName(value = "ac_open")
    public int getAcOpen() {
        return accountCreationEnabled;
    }

    @Override
    public String getName() {
        return code;
    }

    @Override
    @SerializedName(value = "icon_url")
    public String getIconUrl() {
        return iconUrl;
    }

    @Override
    public int getSectionId() {
        return id;
    }

    @Override
    public String getLabel() {
        return name;
    }

    @Override
    @SerializedName(value = "init_order")
    public int getInitOrder() {
        return orderEnabled;
    }

    @Override
    @SerializedName(value = "portfolio")
    public int getPortfolio() {
        return portfolioEnabled;
    }

    @Override
    public String toString() {
        return "Broker{" + "id=" + id + ", code=" + code + ", name=" + name + ", iconUrl=" + iconUrl + ", accountCreationEnabled=" + accountCreationEnabled + ", orderEnabled=" + orderEnabled + ", portfolioEnabled=" + portfolioEnabled + "}";
    }

    /**
     * Mutable builder whose boxed Integer fields stay null until their setter runs, so a required
     * int set to 0 still counts as present. Each setter returns this for chaining, and calling it
     * again overwrites the value.
     */
    static class BrokerBuilderImpl implements ClubSectionBuilder {
        private Integer id;
        private String code;
        private String name;
        private String iconUrl;
        private Integer accountCreationEnabled;
        private Integer orderEnabled;
        private Integer portfolioEnabled;

        @Override
        public ClubSectionBuilder setSectionId(int id1) {
            id = id1;
            return this;
        }

        @Override
        public ClubSectionBuilder setName(String s) {
            // setName fills code, not name, and rejects null at once. setLabel fills name and
            // leaves its check to build.
            if (s == null) {
                throw new NullPointerException("Null name");
            }
            code = s;
            return this;
        }

        @Override
        public ClubSectionBuilder setIconUrl(String s) {
            iconUrl = s;
            return this;
        }

        @Override
        public ClubSectionBuilder setAcOpen(int i) {
            accountCreationEnabled = i;
            return this;
        }

        @Override
        public ClubSectionBuilder setLabel(String s) {
            name = s;
            return this;
        }

        @Override
        public ClubSectionBuilder setInitOrder(int i) {
            orderEnabled = i;
            return this;
        }

        @Override
        public ClubSectionBuilder setPortfolio(int i) {
            portfolioEnabled = i;
            return this;
        }

        @Override
        public ClubSection build() {
            // Collects every missing required field before failing, so one exception names them
            // all. With only id and code set, the message ends in " name accountCreationEnabled
            // orderEnabled portfolioEnabled". iconUrl is optional and never checked.
            String missing = "";
            if (id == null) {
                missing += " id";
            }
            if (code == null) {
                missing += " code";
            }
            if (name == null) {
                missing += " name";
            }
            if (accountCreationEnabled == null) {
                missing += " accountCreationEnabled";
            }
            if (orderEnabled == null) {
                missing += " orderEnabled";
            }
            if (portfolioEnabled == null) {
                missing += " portfolioEnabled";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The Integer fields unbox here, which cannot hit null because the checks above throw
            // first.
            return new AutoValueBroker(id, code, name, iconUrl, accountCreationEnabled, orderEnabled, portfolioEnabled);
        }
    }
}
