package in.melvivan.one.model;

/**
 * Referral link model that AbstractReferralLink holds the values of and ReferralLink's adapter
 * reads and writes: the getters they use.
 */
public abstract class ReferralLink2 {
    public abstract String getLink();
    public abstract String getCode();
}
