/*
 * Stores a status code and a Pub, and exposes the status through getCount. equals compares against
 * any PubWrapper using getCount and getPub, not only against this class.
 */
package in.melvivan.one.model;

/**
 * Value part of PubWrapper that ChannelJoinStatusImpl extends: the fields, their getters, equals, hashCode and toString.
 */
abstract class ChannelJoinStatusBase extends PubWrapper {

    private final int status;
    private final Pub pub;

    ChannelJoinStatusBase(int status, Pub pub) {
        this.status = status;
        this.pub = pub;
    }

    @Override
    public int getCount() {
        return status;
    }

    @Override
    public Pub getPub() {
        return pub;
    }

    @Override
    public String toString() {
        // The text labels the value "status", while the getter that returns it is getCount.
        return "PubWrapper{"
                + "status=" + status
                + ", pub=" + pub
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PubWrapper) {
            PubWrapper that = (PubWrapper) o;
            return this.status == that.getCount()
                    && (this.pub == null ? that.getPub() == null : this.pub.equals(that.getPub()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Mixes in each field by multiplying the running hash by 1000003 and XORing in the field's
        // hash, with int overflow wrapping. For status 2 the first step gives 1 * 1000003 ^ 2 =
        // 1000001. A null pub contributes 0 in the second step.
        h = h * 1000003 ^ (status);
        h = h * 1000003 ^ ((pub == null) ? 0 : pub.hashCode());
        return h;
    }
}
