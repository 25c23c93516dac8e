/*
 * Holds one int status for ContributorInfo and gives it value semantics, so equality and hash
 * depend on that int alone.
 */
package in.melvivan.one.model;

/**
 * Value part of ContributorInfo that AutoContributorStatus extends: the fields, their getters, equals, hashCode and toString.
 */
abstract class ContributorStatus extends ContributorInfo {

    private final int contributorStatus;

    ContributorStatus(int contributorStatus) {
        this.contributorStatus = contributorStatus;
    }

    @Override
    public int getContributorStatus() {
        return contributorStatus;
    }

    @Override
    public String toString() {
        return "ContributorInfo{"
                + "contributorStatus=" + contributorStatus
                + "}";
    }

    /**
     * Any ContributorInfo with the same getContributorStatus counts as equal, whatever its class.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ContributorInfo) {
            ContributorInfo that = (ContributorInfo) o;
            return this.contributorStatus == that.getContributorStatus();
        }
        return false;
    }

    /**
     * For a status of 5, h = 1 * 1000003 ^ 5 = 1000006.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h = h * 1000003 ^ (contributorStatus);
        return h;
    }
}
