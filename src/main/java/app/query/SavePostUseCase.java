/*
 * Wraps three PostDataSource calls: savePost with the id in TaskArgs, fetchPostFeed with a bare
 * page number, and getCachedSpfFeed with no input. toggleSave, fetchPage and getCached each
 * delegate to one of these, in the same order.
 */
package app.query;

import app.api.PostDataSource;
import in.melvivan.one.model.Identifier;
import in.melvivan.one.model.PostFeed;
import io.reactivex.rxjava3.core.Flowable;

public class SavePostUseCase {
    private final PostDataSource repository;

    public SavePostUseCase(PostDataSource taskDao) {
        this.repository = taskDao;
    }

    public Flowable<Identifier> loadTask(TaskArgs taskArgs) {
        return this.repository.savePost(taskArgs.taskId());
    }

    public Flowable<PostFeed> loadTaskById(int i) {
        // Takes a raw int rather than an args object, so paging needs no TaskArgs.
        return this.repository.fetchPostFeed(i);
    }

    public Flowable<PostFeed> loadAllTasks() {
        return this.repository.getCachedSpfFeed();
    }

    public static class TaskArgs {
        /**
         * Final and read through the instance method taskId(), unlike the static accessors in the
         * other args classes.
         */
        private final int taskId;

        public TaskArgs(int i) {
            this.taskId = i;
        }

        public int taskId() {
            return this.taskId;
        }
    }

    // The names the presenters (SavedPostsUseCase) use.
    public Flowable<Identifier> toggleSave(TaskArgs taskArgs) {
        return loadTask(taskArgs);
    }

    public Flowable<PostFeed> fetchPage(int page) {
        return loadTaskById(page);
    }

    public Flowable<PostFeed> getCached() {
        return loadAllTasks();
    }

    public static class Params extends TaskArgs {
        public Params(int i) {
            super(i);
        }
    }
}
