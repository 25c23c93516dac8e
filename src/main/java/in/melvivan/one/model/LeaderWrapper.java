/*
 * Holds the leader list and the user's own reputation entry exactly as the constructor receives
 * them, with no checks or copies, and returns those same references from the two getters.
 */
package in.melvivan.one.model;

import java.util.List;

/** The field holder of Leaderboard that AutoValue_Leaderboard extends. */
abstract class LeaderWrapper extends Leaderboard {
    private final List<LeaderProfile> list;
    private final LeaderProfile userReputation;

    LeaderWrapper(List<LeaderProfile> list, LeaderProfile userReputation) {
        this.list = list;
        this.userReputation = userReputation;
    }

    @Override
    public List<LeaderProfile> leaders() {
        return list;
    }

    @Override
    public LeaderProfile userReputation() {
        return userReputation;
    }
}
