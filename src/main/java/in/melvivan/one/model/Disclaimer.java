/*
 * Holds a nullable service disclaimer text as a ServiceDisclaimer value, read and written under
 * the JSON name "svc_disclaimer".
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

abstract class Disclaimer extends ServiceDisclaimer {

    private final String serviceDisclaimer;

    Disclaimer(String serviceDisclaimer) {
        this.serviceDisclaimer = serviceDisclaimer;
    }

    @SerializedName("svc_disclaimer")
    @Override
    public String getSvcDisclaimer() {
        return serviceDisclaimer;
    }

    @Override
    public String toString() {
        return "Disclaimer{"
                + "serviceDisclaimer=" + serviceDisclaimer
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ServiceDisclaimer) {
            ServiceDisclaimer that = (ServiceDisclaimer) o;
            // Any ServiceDisclaimer whose getSvcDisclaimer returns an equal string matches,
            // including one of a different subclass; two nulls also match.
            return (this.serviceDisclaimer == null) ? (that.getSvcDisclaimer() == null) : this.serviceDisclaimer.equals(that.getSvcDisclaimer());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // A null text contributes 0, so the hash is then exactly 1000003.
        h$ ^= (serviceDisclaimer == null) ? 0 : serviceDisclaimer.hashCode();
        return h$;
    }
}
