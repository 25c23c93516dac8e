/*
 * Reads group feeds from PostDataSource by group id and name through two paths: loadGroup calls
 * getGroupFeed and loadGroupByName calls getGroupFeedByName, both with the same (groupId, name)
 * pair. load and fetch go to the first path, loadDb and getCached go to the second, and Params
 * builds the same GroupArgs.
 */
package app.query;

import app.api.PostDataSource;
import in.melvivan.one.model.PostFeed;
import io.reactivex.rxjava3.core.Flowable;

public class GetThresholdFeedUseCase {
    private final PostDataSource repository;

    public GetThresholdFeedUseCase(PostDataSource groupDao) {
        this.repository = groupDao;
    }

    public Flowable<PostFeed> loadGroup(GroupArgs groupArgs) {
        return this.repository.getGroupFeed(GroupArgs.groupId(groupArgs), GroupArgs.name(groupArgs));
    }

    public Flowable<PostFeed> loadGroupByName(GroupArgs groupArgs) {
        // Takes the same arguments as loadGroup; only the data-source method differs, so swapping
        // the two changes which repository method answers.
        return this.repository.getGroupFeedByName(GroupArgs.groupId(groupArgs), GroupArgs.name(groupArgs));
    }

    public static class GroupArgs {
        /**
         * Both fields are boxed, so either may be passed on as null.
         */
        private Integer groupId;
        private String name;

        public GroupArgs(Integer num, String str) {
            this.groupId = num;
            this.name = str;
        }

        static String name(GroupArgs groupArgs) {
            return groupArgs.name;
        }

        static Integer groupId(GroupArgs groupArgs) {
            return groupArgs.groupId;
        }
    }

    // The names the view models and presenters (RecentPostsUseCase) use.
    public Flowable<PostFeed> load(GroupArgs groupArgs) {
        return loadGroup(groupArgs);
    }

    public Flowable<PostFeed> loadDb(GroupArgs groupArgs) {
        return loadGroupByName(groupArgs);
    }

    public Flowable<PostFeed> fetch(GroupArgs groupArgs) {
        return loadGroup(groupArgs);
    }

    /**
     * Same result as loadDb, since both route to getGroupFeedByName.
     */
    public Flowable<PostFeed> getCached(GroupArgs groupArgs) {
        return loadGroupByName(groupArgs);
    }

    public static class Params extends GroupArgs {
        public Params(Integer num, String str) {
            super(num, str);
        }
    }
}
