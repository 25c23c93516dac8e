/*
 * Stores the non-null subscription tree and defines equality, hashing and the string form purely
 * by that tree.
 */
package premium;

abstract class SubscriptionWrapperBase extends SubscriptionWrapper {

    private final com.google.gson.JsonObject subscription;

    SubscriptionWrapperBase(com.google.gson.JsonObject subscription) {
        // The JsonObject is stored by reference, so changes made to it after construction change
        // what equals, hashCode and toString report.
        if (subscription == null) {
            throw new NullPointerException("Null subscription");
        }
        this.subscription = subscription;
    }

    @Override
    public com.google.gson.JsonObject getSubscription() {
        return subscription;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SubscriptionWrapper) {
            SubscriptionWrapper that = (SubscriptionWrapper) o;
            return this.subscription.equals(that.getSubscription());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= subscription.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        // Uses the tree's own toString, so the output embeds the subscription as JSON text.
        return "SubscriptionWrapper{"
                + "subscription=" + subscription
                + "}";
    }
}
