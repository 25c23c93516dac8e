package app.presenter;

import app.query.SavePostUseCase;
import in.melvivan.data.CommunityPostUpdateEvent;
import in.melvivan.data.DeletePostEvent;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.DisposableUtils;
import in.melvivan.data.util.RxBus;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import logging.Logger;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

/**
 * Presenter that keeps the ids of the posts received for a community.
 *
 * The presenter listens to RxBus events (CommunityPostUpdateEvent, DeletePostEvent).
 * start(communityId) subscribes and destroy() unsubscribes.
 */
public class CommunityPostsPresenter {

    SavePostUseCase repository;

    RxBus eventBus;

    CacheSharedPreferences preferences;

    private CompositeDisposable disposables;
    private Callback view;

    private int communityId;
    private ArrayList<Integer> postIds;

    // ── View contract ─────────────────────────────────────────────────────────

    public interface Callback {
    }

    /**
     * A disposed CompositeDisposable cannot hold new subscriptions, so a fresh one is created
     * here. This lets start() run again after destroy() or disposeAll().
     */
    private void ensureDisposables() {
        CompositeDisposable disposables = this.disposables;
        if (disposables == null || disposables.isDisposed()) {
            this.disposables = new CompositeDisposable();
        }
    }

    // ── Lifecycle ─────────────────────────────────────────────────────────────

    /**
     * Starts collecting the post ids of the given community.
     *
     * @param communityId The community whose posts are collected.
     */
    public void start(int communityId) {
        this.communityId = communityId;
        // The list is replaced on every start(), so ids collected for an earlier community never
        // carry over.
        this.postIds = new ArrayList<>();
        ensureDisposables();
        disposables.clear();
        subscribeToEvents();
    }

    /** Disposes the subscriptions and clears the view. */
    public void destroy() {
        disposeAll();
        this.view = null;
    }

    // ── RxBus subscriptions ───────────────────────────────────────────────────

    /**
     * Subscribes to the post update and post delete events of the bus.
     */
    private void subscribeToEvents() {
        // Both subscriptions go into one composite, so disposeAll() ends them together.
        disposables.addAll(

                // Post event for this community from a user who is not blocked
                eventBus.observeLive(CommunityPostUpdateEvent.class)
                        .filter(event ->
                                event.getCommunityId() == communityId &&
                                !preferences.getBlockedUserIds().contains(event.getPost().authorId())
                        )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                event -> {
                                    // A post id that arrives twice is kept once, and ids stay in
                                    // order of first arrival. The blocked-user list is read again
                                    // for each event, so a newly blocked user's later posts are
                                    // dropped.
                                    if (!postIds.contains(event.getPost().id())) {
                                        postIds.add(event.getPost().id());
                                    }
                                },
                                CommunityPostsPresenter::logPostEventError
                        ),

                // Delete event — clear the list or remove the deleted id
                eventBus.observeLive(DeletePostEvent.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                event -> {
                                    // If the deleted id equals this community's id, every
                                    // collected id is dropped. Otherwise only a post of this
                                    // community is removed.
                                    if (communityId == event.getDeletedId()) {
                                        postIds.clear();
                                    } else if (communityId == event.getChannelId()) {
                                        // Boxing selects remove(Object). remove(int) would remove
                                        // by position and could throw for an id beyond the list
                                        // size.
                                        postIds.remove(Integer.valueOf(event.getDeletedId()));
                                    }
                                },
                                CommunityPostsPresenter::logDeleteEventError
                        )
        );
    }

    private static void logPostEventError(Throwable error) throws Throwable {
        Logger.e(error, "Failed to receive Community Post Event");
    }

    private static void logDeleteEventError(Throwable error) throws Throwable {
        Logger.e(error, "Failed to receive Delete Post Event");
    }

    /**
     * This only disposes the subscriptions and keeps the view. start() can subscribe again
     * afterwards.
     */
    public void disposeAll() {
        DisposableUtils.dispose(disposables);
    }
}
