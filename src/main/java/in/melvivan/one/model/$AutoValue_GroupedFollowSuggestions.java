/*
 * Holds seven lists of UserProfile suggestions as one immutable value and gives PortfolioGroups
 * its getters, value equality, hash code and text form. A nested Builder collects the same seven
 * lists through setters, and build() passes them to AutoValue_GroupedFollowSuggestions. Each
 * numbered getter and setter pair reads or writes one named field: 2 uses sebiUserSuggestions, 23
 * chart, 25 equity, 22 commodity, 24 index, 30 currency and 1 investment. No field is checked, so
 * any list may be null, and equals and hashCode treat null as a value of its own.
 */
package in.melvivan.one.model;

import java.util.List;

/**
 * Value part of PortfolioGroups that AutoValue_GroupedFollowSuggestions extends: the fields, their getters, equals, hashCode and toString.
 */
abstract class $AutoValue_GroupedFollowSuggestions extends PortfolioGroups {

    /**
     * The seven fields are final and set once in the constructor. The constructor stores the list
     * references it gets as they are, so later changes a caller makes to a list show through the
     * getters, equals and hashCode.
     */
    private final List<UserProfile> sebiUserSuggestions;
    private final List<UserProfile> chartUserSuggestions;
    private final List<UserProfile> equityUserSuggestions;
    private final List<UserProfile> commodityUserSuggestions;
    private final List<UserProfile> indexUserSuggestions;
    private final List<UserProfile> currencyUserSuggestions;
    private final List<UserProfile> investmentUserSuggestions;

    /**
     * Every caller must keep this parameter order. All seven are List<UserProfile>, so swapping
     * two arguments compiles but files a list under the wrong group.
     */
    $AutoValue_GroupedFollowSuggestions(List<UserProfile> sebiUserSuggestions, List<UserProfile> chartUserSuggestions, List<UserProfile> equityUserSuggestions, List<UserProfile> commodityUserSuggestions, List<UserProfile> indexUserSuggestions, List<UserProfile> currencyUserSuggestions, List<UserProfile> investmentUserSuggestions) {
        this.sebiUserSuggestions = sebiUserSuggestions;
        this.chartUserSuggestions = chartUserSuggestions;
        this.equityUserSuggestions = equityUserSuggestions;
        this.commodityUserSuggestions = commodityUserSuggestions;
        this.indexUserSuggestions = indexUserSuggestions;
        this.currencyUserSuggestions = currencyUserSuggestions;
        this.investmentUserSuggestions = investmentUserSuggestions;
    }

    @Override
    public List<UserProfile> getEntries2() {
        return sebiUserSuggestions;
    }

    @Override
    public List<UserProfile> getEntries23() {
        return chartUserSuggestions;
    }

    @Override
    public List<UserProfile> getEntries25() {
        return equityUserSuggestions;
    }

    @Override
    public List<UserProfile> getEntries22() {
        return commodityUserSuggestions;
    }

    @Override
    public List<UserProfile> getEntries24() {
        return indexUserSuggestions;
    }

    @Override
    public List<UserProfile> getEntries30() {
        return currencyUserSuggestions;
    }

    @Override
    public List<UserProfile> getEntries1() {
        return investmentUserSuggestions;
    }

    @Override
    public String toString() {
        // Labels use the field names, not the getter names, so a log line shows
        // sebiUserSuggestions where code calls getEntries2.
        return "PortfolioGroups{"
                + "sebiUserSuggestions=" + sebiUserSuggestions
                + ", chartUserSuggestions=" + chartUserSuggestions
                + ", equityUserSuggestions=" + equityUserSuggestions
                + ", commodityUserSuggestions=" + commodityUserSuggestions
                + ", indexUserSuggestions=" + indexUserSuggestions
                + ", currencyUserSuggestions=" + currencyUserSuggestions
                + ", investmentUserSuggestions=" + investmentUserSuggestions
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any PortfolioGroups through its getters, not only this class, so two
        // different subclasses holding equal lists are equal. Each pair matches when both are null
        // or when List.equals holds, which means the same elements in the same order.
        if (o instanceof PortfolioGroups) {
            PortfolioGroups that = (PortfolioGroups) o;
            return (this.sebiUserSuggestions == null ? that.getEntries2() == null : this.sebiUserSuggestions.equals(that.getEntries2()))
                    && (this.chartUserSuggestions == null ? that.getEntries23() == null : this.chartUserSuggestions.equals(that.getEntries23()))
                    && (this.equityUserSuggestions == null ? that.getEntries25() == null : this.equityUserSuggestions.equals(that.getEntries25()))
                    && (this.commodityUserSuggestions == null ? that.getEntries22() == null : this.commodityUserSuggestions.equals(that.getEntries22()))
                    && (this.indexUserSuggestions == null ? that.getEntries24() == null : this.indexUserSuggestions.equals(that.getEntries24()))
                    && (this.currencyUserSuggestions == null ? that.getEntries30() == null : this.currencyUserSuggestions.equals(that.getEntries30()))
                    && (this.investmentUserSuggestions == null ? that.getEntries1() == null : this.investmentUserSuggestions.equals(that.getEntries1()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and XORs in
        // that field's hash, with null counting as 0; int overflow wraps silently. With only
        // sebiUserSuggestions set to an empty list (hash 1), the first step gives 1000003 ^ 1 =
        // 1000002, and each later null field just multiplies again.
        int h = 1;
        h = h * 1000003 ^ ((sebiUserSuggestions == null) ? 0 : sebiUserSuggestions.hashCode());
        h = h * 1000003 ^ ((chartUserSuggestions == null) ? 0 : chartUserSuggestions.hashCode());
        h = h * 1000003 ^ ((equityUserSuggestions == null) ? 0 : equityUserSuggestions.hashCode());
        h = h * 1000003 ^ ((commodityUserSuggestions == null) ? 0 : commodityUserSuggestions.hashCode());
        h = h * 1000003 ^ ((indexUserSuggestions == null) ? 0 : indexUserSuggestions.hashCode());
        h = h * 1000003 ^ ((currencyUserSuggestions == null) ? 0 : currencyUserSuggestions.hashCode());
        h = h * 1000003 ^ ((investmentUserSuggestions == null) ? 0 : investmentUserSuggestions.hashCode());
        return h;
    }

    /**
     * Each setter stores its argument and returns this for chaining. A list left unset stays null,
     * and build() can be called again to make another value from the current state.
     */
    static final class Builder implements PortfolioGroups.Builder {
        private List<UserProfile> sebiUserSuggestions;
        private List<UserProfile> chartUserSuggestions;
        private List<UserProfile> equityUserSuggestions;
        private List<UserProfile> commodityUserSuggestions;
        private List<UserProfile> indexUserSuggestions;
        private List<UserProfile> currencyUserSuggestions;
        private List<UserProfile> investmentUserSuggestions;

        @Override
        public PortfolioGroups.Builder setEntries23(List<UserProfile> entries23) {
            this.chartUserSuggestions = entries23;
            return this;
        }

        @Override
        public PortfolioGroups.Builder setEntries22(List<UserProfile> entries22) {
            this.commodityUserSuggestions = entries22;
            return this;
        }

        @Override
        public PortfolioGroups.Builder setEntries2(List<UserProfile> entries2) {
            this.sebiUserSuggestions = entries2;
            return this;
        }

        @Override
        public PortfolioGroups.Builder setEntries25(List<UserProfile> entries25) {
            this.equityUserSuggestions = entries25;
            return this;
        }

        @Override
        public PortfolioGroups.Builder setEntries24(List<UserProfile> entries24) {
            this.indexUserSuggestions = entries24;
            return this;
        }

        @Override
        public PortfolioGroups.Builder setEntries1(List<UserProfile> entries1) {
            this.investmentUserSuggestions = entries1;
            return this;
        }

        @Override
        public PortfolioGroups.Builder setEntries30(List<UserProfile> entries30) {
            this.currencyUserSuggestions = entries30;
            return this;
        }

        @Override
        public PortfolioGroups build() {
            // Arguments follow the constructor's field order, not the order in which the setters
            // are declared.
            return new AutoValue_GroupedFollowSuggestions(sebiUserSuggestions, chartUserSuggestions, equityUserSuggestions, commodityUserSuggestions, indexUserSuggestions, currencyUserSuggestions, investmentUserSuggestions);
        }
    }

}
