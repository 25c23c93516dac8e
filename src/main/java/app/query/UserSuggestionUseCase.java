/*
 * Sends the start and end Integers held in SessionArgs to ChannelDataSource.getChannels and
 * returns the Leaderboard stream; fetch and Params are aliases for this path.
 */
package app.query;

import app.api.ChannelDataSource;
import in.melvivan.one.model.Leaderboard;
import io.reactivex.rxjava3.core.Flowable;

public class UserSuggestionUseCase {
    private final ChannelDataSource repository;

    public UserSuggestionUseCase(ChannelDataSource tradeBookDao) {
        this.repository = tradeBookDao;
    }

    public Flowable<Leaderboard> loadSessions(SessionArgs SessionArgs) {
        // startTime goes first, then endTime, in the constructor's order. Both are boxed, so
        // either may be null, and nothing compares the two.
        return this.repository.getChannels(SessionArgs.startTime(SessionArgs), SessionArgs.endTime(SessionArgs));
    }

    public static class SessionArgs {
        private Integer endTime;
        private Integer startTime;

        public SessionArgs(Integer num, Integer num2) {
            this.startTime = num;
            this.endTime = num2;
        }

        static Integer endTime(SessionArgs SessionArgs) {
            return SessionArgs.endTime;
        }

        static Integer startTime(SessionArgs SessionArgs) {
            return SessionArgs.startTime;
        }
    }

    // The name the view models (PromotionLeadersUseCase) use.
    public Flowable<Leaderboard> fetch(SessionArgs sessionArgs) {
        return loadSessions(sessionArgs);
    }

    // The names the presenters (PromotionLeadersUseCase) use.
    public static class Params extends SessionArgs {
        /**
         * Passes both values straight to SessionArgs, so a Params and a SessionArgs with the same
         * values build the same request.
         */
        public Params(Integer num, Integer num2) {
            super(num, num2);
        }
    }
}
