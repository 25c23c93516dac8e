/*
 * Builds leader data from a leaderboard's leaders and its user reputation, which is passed through
 * unchanged, null included.
 */
package mapper;

import in.melvivan.data.api.model.LeaderDataWrapper;
import in.melvivan.one.model.Leaderboard;

public class LeaderMapper
    extends ListMapper<Leaderboard, LeaderDataWrapper>
{
    @Override
    public LeaderDataWrapper map(Leaderboard leaderboard)
    {
        return LeaderDataWrapper.fromModels(leaderboard.leaders(), leaderboard.userReputation() != null ? leaderboard.userReputation() : null);
    }
}
