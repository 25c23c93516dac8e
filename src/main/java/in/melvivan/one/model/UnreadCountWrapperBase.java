/*
 * Wraps one BadgeCounts value with value semantics: equality and hash depend only on that value,
 * null included.
 */
package in.melvivan.one.model;

/**
 * Value part of UnreadCounts that AutoValueUnreadCountWrapper extends: the fields, their getters, equals, hashCode and toString.
 */
abstract class UnreadCountWrapperBase extends UnreadCounts {

    private final BadgeCounts unreadCounts;

    UnreadCountWrapperBase(BadgeCounts unreadCounts) {
        this.unreadCounts = unreadCounts;
    }

    @Override
    public BadgeCounts getUnreadCounts() {
        return unreadCounts;
    }

    @Override
    public String toString() {
        return "UnreadCounts{"
                + "unreadCounts=" + unreadCounts
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any UnreadCounts, not only this class, and compares through getUnreadCounts, so
        // two wrappers of equal counts are equal; two null counts are equal too.
        if (o instanceof UnreadCounts) {
            UnreadCounts that = (UnreadCounts) o;
            return (this.unreadCounts == null ? that.getUnreadCounts() == null : this.unreadCounts.equals(that.getUnreadCounts()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // With null counts this gives 1 * 1000003 ^ 0 = 1000003.
        h = h * 1000003 ^ ((unreadCounts == null) ? 0 : unreadCounts.hashCode());
        return h;
    }
}
