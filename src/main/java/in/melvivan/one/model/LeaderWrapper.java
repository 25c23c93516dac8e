package in.melvivan.one.model;

import java.util.List;

/** The field holder of Leaderboard that LeaderWrapper2 extends. */
abstract class LeaderWrapper extends Leaderboard {
    private final List<UserProfile2> list;
    private final UserProfile2 userReputation;

    LeaderWrapper(List<UserProfile2> list, UserProfile2 userReputation) {
        this.list = list;
        this.userReputation = userReputation;
    }

    @Override
    public List<UserProfile2> leaders() {
        return list;
    }

    @Override
    public UserProfile2 userReputation() {
        return userReputation;
    }
}
