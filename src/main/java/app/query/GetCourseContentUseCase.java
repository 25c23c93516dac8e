/*
 * Fetches a PostFeed for one int level through PostDataSource.getLevelFeed; id and Params pass
 * straight through to it.
 */
package app.query;

import app.api.PostDataSource;
import in.melvivan.one.model.PostFeed;
import io.reactivex.rxjava3.core.Flowable;

public class GetCourseContentUseCase {
    private final PostDataSource repository;

    public GetCourseContentUseCase(PostDataSource levelDao) {
        this.repository = levelDao;
    }

    public Flowable<PostFeed> loadLevel(LevelArgs LevelArgs) {
        // level is a primitive required by the only constructor, so a value is always sent.
        return this.repository.getLevelFeed(LevelArgs.level(LevelArgs));
    }

    public static class LevelArgs {
        private int level;

        public LevelArgs(int i) {
            this.level = i;
        }

        static int level(LevelArgs LevelArgs) {
            return LevelArgs.level;
        }
    }

    // The names ChannelFeedPresenter uses.
    public Flowable<PostFeed> id(LevelArgs levelArgs) {
        return loadLevel(levelArgs);
    }

    /**
     * Adds nothing to LevelArgs; a Params can go wherever a LevelArgs is expected.
     */
    public static class Params extends LevelArgs {
        public Params(int i) {
            super(i);
        }
    }
}
