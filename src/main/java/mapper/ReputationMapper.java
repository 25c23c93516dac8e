/*
 * Converts a user karma model into reputation data through ReputationData.create; convert gives
 * the same result.
 */
package mapper;

import in.melvivan.data.api.model.ReputationData;
import in.melvivan.one.model.UserKarma;

public class ReputationMapper
    extends ListMapper<UserKarma, ReputationData>
{


    @Override
    public ReputationData map(UserKarma userKarma)
    {
        return ReputationData.create(userKarma);
    }
}
