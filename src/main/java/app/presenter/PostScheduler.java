/*
 * Stores a post, a time and a slot, then passes them to the attached view on submit. setSchedule
 * returns this so it can be chained, and attachView must be called before submit because the view
 * is used without a null check.
 */
package app.presenter;

import in.melvivan.data.api.model.PostData;

import java.util.Date;

public class PostScheduler {

    private PostData post;
    private Date scheduledAt;
    private int slot;
    private PostScheduleView view;

    public PostScheduler setSchedule(PostData post, Date scheduledAt, int slot) {
        this.post = post;
        this.scheduledAt = scheduledAt;
        this.slot = slot;
        return this;
    }

    public void submit() {
        view.onScheduled(post, scheduledAt, slot);
    }

    public void attachView(PostScheduleView view) {
        this.view = view;
    }

    public interface PostScheduleView {
        void onScheduled(PostData post, Date scheduledAt, int slot);
    }
}
