/*
 * Holds nine values (five ints, two strings and two Dates) behind ActivityInfo's getters, with
 * equals, hashCode and toString, and a Builder that creates AutoValueSubscription. Fields, getters
 * and setters are paired crosswise rather than by name. Each setter writes the same field that its
 * same-named getter reads, so a value set through the Builder comes back through the getter with
 * the matching name. equals follows the getter pairing.
 */
package in.melvivan.one.model;

import java.util.Date;
/**
 * Value part of ActivityInfo that AutoValueSubscription extends: the fields, their getters, equals, hashCode and toString.
 */
abstract class ActivityInfoImpl extends ActivityInfo {

    /**
     * Field to getter: statusCode to getTotal, limit to getStatusCode, page to getCategory, total
     * to getLimit, updatedAt to getExpiry, expiry to getUpdatedAt and category to getPage; title
     * and label match their getters.
     */
    private final int statusCode;
    private final int limit;
    private final String title;
    private final int page;
    private final String label;
    private final int total;
    /**
     * The Dates are stored as passed in, so a later change to the caller's Date changes what the
     * getters return.
     */
    private final Date updatedAt;
    private final Date expiry;
    private final int category;

    ActivityInfoImpl(int statusCode, int limit, String title, int page, String label, int total, Date updatedAt, Date expiry, int category) {
        this.statusCode = statusCode;
        this.limit = limit;
        this.title = title;
        this.page = page;
        this.label = label;
        this.total = total;
        this.updatedAt = updatedAt;
        this.expiry = expiry;
        this.category = category;
    }

    @Override
    public int getTotal() {
        return statusCode;
    }

    @Override
    public int getStatusCode() {
        return limit;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public int getCategory() {
        return page;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public int getLimit() {
        return total;
    }

    @Override
    public Date getExpiry() {
        return updatedAt;
    }

    @Override
    public Date getUpdatedAt() {
        return expiry;
    }

    @Override
    public int getPage() {
        return category;
    }

    @Override
    public String toString() {
        // Labels come from field names, not getters: after setTotal(5), getTotal() returns 5 and
        // the string shows statusCode=5.
        return "ActivityInfo{"
                + "statusCode=" + statusCode
                + ", limit=" + limit
                + ", title=" + title
                + ", page=" + page
                + ", label=" + label
                + ", total=" + total
                + ", updatedAt=" + updatedAt
                + ", expiry=" + expiry
                + ", category=" + category
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ActivityInfo) {
            ActivityInfo that = (ActivityInfo) o;
            // Each field is compared with the getter that returns it on this class, so two
            // instances of this class compare field by field, and any other ActivityInfo is
            // compared through its getters.
            return this.statusCode == that.getTotal()
                    && this.limit == that.getStatusCode()
                    && (this.title == null ? that.getTitle() == null : this.title.equals(that.getTitle()))
                    && this.page == that.getCategory()
                    && (this.label == null ? that.getLabel() == null : this.label.equals(that.getLabel()))
                    && this.total == that.getLimit()
                    && (this.updatedAt == null ? that.getExpiry() == null : this.updatedAt.equals(that.getExpiry()))
                    && (this.expiry == null ? that.getUpdatedAt() == null : this.expiry.equals(that.getUpdatedAt()))
                    && this.category == that.getPage();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the fields in declaration order with the 1000003 multiply-XOR step; a null string
        // or Date adds 0.
        int h = 1;
        h = h * 1000003 ^ (statusCode);
        h = h * 1000003 ^ (limit);
        h = h * 1000003 ^ ((title == null) ? 0 : title.hashCode());
        h = h * 1000003 ^ (page);
        h = h * 1000003 ^ ((label == null) ? 0 : label.hashCode());
        h = h * 1000003 ^ (total);
        h = h * 1000003 ^ ((updatedAt == null) ? 0 : updatedAt.hashCode());
        h = h * 1000003 ^ ((expiry == null) ? 0 : expiry.hashCode());
        h = h * 1000003 ^ (category);
        return h;
    }

    static final class Builder implements ActivityInfo.Builder {
        /**
         * Ints are boxed so build can turn an unset one into 0; each setter writes the field that
         * its same-named getter reads.
         */
        private Integer statusCode;
        private Integer limit;
        private String title;
        private Integer page;
        private String label;
        private Integer total;
        private Date updatedAt;
        private Date expiry;
        private Integer category;

        @Override
        public ActivityInfo.Builder setExpiry(Date d) {
            // Stores into updatedAt, the field getExpiry returns.
            this.updatedAt = d;
            return this;
        }

        @Override
        public ActivityInfo.Builder setPage(int d) {
            this.category = d;
            return this;
        }

        @Override
        public ActivityInfo.Builder setTitle(String d) {
            this.title = d;
            return this;
        }

        @Override
        public ActivityInfo.Builder setLimit(int d) {
            this.total = d;
            return this;
        }

        @Override
        public ActivityInfo.Builder setLabel(String d) {
            this.label = d;
            return this;
        }

        @Override
        public ActivityInfo.Builder setStatusCode(int d) {
            this.limit = d;
            return this;
        }

        @Override
        public ActivityInfo.Builder setCategory(int d) {
            this.page = d;
            return this;
        }

        @Override
        public ActivityInfo.Builder setUpdatedAt(Date d) {
            // Stores into expiry, the field getUpdatedAt returns.
            this.expiry = d;
            return this;
        }

        @Override
        public ActivityInfo.Builder setTotal(int d) {
            this.statusCode = d;
            return this;
        }

        @Override
        public ActivityInfo build() {
            // Arguments follow field declaration order; unset ints become 0, and an unset title,
            // label or Date stays null. For example, setTotal(3) and setPage(2) give statusCode 3
            // and category 2, with limit, page and total 0.
            return new AutoValueSubscription(statusCode == null ? 0 : statusCode, limit == null ? 0 : limit, title, page == null ? 0 : page, label, total == null ? 0 : total, updatedAt, expiry, category == null ? 0 : category);
        }
    }

}
