/*
 * Tracks the unique ids of posts announced live on the RxBus for one channel while a view is
 * attached. attachView stores the channel and starts a fresh empty id list. It makes sure a usable
 * CompositeDisposable exists, then subscribes to post-update and delete-post events, both
 * delivered on the Android main thread where pubIds is changed. detachView disposes both
 * subscriptions and drops the view. bus and preferences are assigned from outside the class and
 * must be set before attachView, because subscribing and the filter dereference them.
 */
package app.presenter;

import in.melvivan.data.CommunityPostUpdateEvent;
import in.melvivan.data.DeletePostEvent;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.DisposableUtils;
import in.melvivan.data.util.RxBus;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;

// Presenter class following the MVP (Model-View-Presenter) pattern
public class ChannelEventsPresenter {

    private ChannelEventsView view;

    private ArrayList<Integer> pubIds;

    private int channelId;

    // Disposable objects for managing RxJava subscriptions
    private CompositeDisposable disposables;

    CacheSharedPreferences preferences;
    RxBus bus;

    public interface ChannelEventsView {
    }

    // Method to attach the view to the presenter
    public void attachView(ChannelEventsView view, int channelId) {
        this.view = view;
        this.channelId = channelId;
        this.pubIds = new ArrayList<>();
        ensureDisposables();
        subscribeEvents();
    }

    // Ensure that the disposables object is initialized
    private void ensureDisposables() {
        // A CompositeDisposable disposed by detachView disposes anything later added to it right
        // away, so a new one is made for each re-attach.
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
    }

    /**
     * Example: with channelId 5, an event for channel 5 by author 9 is dropped if 9 is among the
     * blocked user ids, and an event for channel 6 is dropped whoever wrote it.
     */
    private boolean matchesChannelPost(CommunityPostUpdateEvent event) {
        return event.getChannelId() == channelId && !preferences.getBlockedUserIds().contains(event.getPost().authorId());
    }

    private void addPubId(CommunityPostUpdateEvent  event) {
        if(!pubIds.contains(event.getPost().getUniqueIdValue())){
            pubIds.add(event.getPost().getUniqueIdValue());
        }
    }

    private static void onChannelPostError(Throwable throwable) {
        timber.log.Timber.e(throwable, "Failed to receive Channel Post Event");
    }

    private static void onDeleteEventError(Throwable throwable) {
        timber.log.Timber.e(throwable, "Failed to receive Delete Post Event");
    }

    private void onPostDeleted(DeletePostEvent event) {
        if(channelId == event.getPostId()) {
            pubIds.clear();
        } else if(channelId == event.getChannelId()){
            // The cast picks List.remove(Object), which removes the id value; without it
            // remove(int) would treat the id as a list position.
            pubIds.remove((Integer) event.getPostId());
        }
    }

    private void subscribeEvents() {
        disposables.addAll(bus.observeLive(CommunityPostUpdateEvent.class)
                        .filter(this::matchesChannelPost)
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(this::addPubId,
                                ChannelEventsPresenter::onChannelPostError),

                bus.observeLive(DeletePostEvent.class)
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(this::onPostDeleted,
                                ChannelEventsPresenter::onDeleteEventError));

    }

    // Detach the view and clear disposables
    public void detachView() {
        DisposableUtils.dispose(disposables);
        view = null;
    }
}
