/*
 * Converts the whole referrals model into a referral data wrapper with one factory call.
 */
package mapper;

import in.melvivan.data.api.model.ReferralDataWrapper;
import in.melvivan.one.model.Referrals;

public class ReferralMapper
    extends ListMapper<Referrals, ReferralDataWrapper>
{

    @Override
    public ReferralDataWrapper map(Referrals referrals)
    {
        return ReferralDataWrapper.create(referrals);
    }
}
