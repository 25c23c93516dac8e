/*
 * Maps one reference to a referral item wrapper; mapList turns a reference list into these and
 * skips null results.
 */
package mapper;

import in.melvivan.data.api.model.ReferralItemDataWrapper;
import in.melvivan.one.model.Reference;

public class ReferralItemMapper
    extends ListMapper<Reference, ReferralItemDataWrapper>

{

    @Override
    public ReferralItemDataWrapper map(Reference reference)
    {
        return ReferralItemDataWrapper.create(reference);
    }
}
