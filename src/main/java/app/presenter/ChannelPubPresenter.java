/*
 * Shows one channel identified by pubId and pubName: it fetches the channel's details, follows or
 * unfollows it, and keeps the shown ChannelData in step with join, leave and mute events from the
 * RxBus. setView must come before any call that touches the view, and initialize must precede
 * fetchDetails because it creates the disposables and subscribes the bus streams. Requests run on
 * the IO scheduler and view calls on the main thread. channelData is the shared state: set by each
 * detail result, rewritten by events, saved and restored through a Bundle, and required by
 * getChannelData.
 */
package app.presenter;

import android.os.Bundle;

import app.query.JoinChannelUseCase;
import app.query.LeaveChannelUseCase;
import app.query.GetChannelDetailsUseCase;

import in.melvivan.data.ChannelJoinedEvent;
import in.melvivan.data.ChannelLeftEvent;
import in.melvivan.data.MutePubEvent;
import in.melvivan.data.api.model.ChannelData;
import in.melvivan.data.api.model.ChannelDetailData;
import in.melvivan.data.util.DisposableUtils;
import in.melvivan.data.util.ErrorUtils;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.model.Identifier;
import in.melvivan.one.model.PubWrapper;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import logging.Logger;

import mapper.ChannelDetailConverter;

import org.parceler.Parcels;

import io.reactivex.rxjava3.core.Flowable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class ChannelPubPresenter {

    /**
     * Used only by fetchDetails, which issues two requests through it with the same pubId and
     * pubName.
     */
    GetChannelDetailsUseCase channelDetailsUseCase;
    JoinChannelUseCase followUseCase;
    LeaveChannelUseCase unfollowUseCase;
    ChannelDetailConverter channelMapper;
    RxBus eventBus;

    private ChannelPubView view;
    private CompositeDisposable disposables;

    /**
     * The event filters read this field at each event, so a restoreState that changes it also
     * changes which events pass.
     */
    private int pubId;
    private String pubName;
    private String pubLabel;
    private int pubType;
    /**
     * Null until the first detail result or a restore with saved data; the event handlers change
     * it only once it is set.
     */
    private ChannelData channelData;

    public void setView(ChannelPubView view) {
        this.view = view;
    }

    /**
     * Stores the identity before subscribing, so the filters compare against the new pubId from
     * the first event on. fetchDetails adds to the container created here without checking it.
     */
    public void initialize(int pubId, String pubName, String pubLabel, int pubType) {
        this.pubId = pubId;
        this.pubName = pubName;
        this.pubLabel = pubLabel;
        this.pubType = pubType;
        ensureDisposables();
        subscribeEvents();
    }

    /**
     * Both streams end in ChannelData and merge passes each emission on as it arrives, so
     * onChannelLoaded can run twice and the later one stays in channelData. An error from either
     * stream ends the merged stream, hiding progress and showing the error.
     */
    public void fetchDetails() {
        view.showProgress();
        disposables.add(
                Flowable.merge(
                        channelDetailsUseCase.loadPlan(new GetChannelDetailsUseCase.PlanRequest(pubId, pubName))
                                .map(channelMapper::convert).map(ChannelDetailData::getDetails),
                        channelDetailsUseCase.loadPlans(new GetChannelDetailsUseCase.PlanRequest(pubId, pubName))
                                .map(channelMapper::convert).map(ChannelDetailData::getDetails))
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(this::hideProgressOnError)
                        .subscribe(this::onChannelLoaded, this::onPubDetailsError)
        );
    }

    /**
     * Progress is hidden on each emission, not on completion.
     */
    private void onChannelLoaded(ChannelData channelData) {
        this.channelData = channelData;
        view.showChannel(channelData);
        view.hideProgress();
    }

    private void onPubDetailsError(Throwable t) {
        final ErrorResponse errInfo = ErrorUtils.toErrorInfo(t);
        Logger.error(t, ErrorUtils.formatError(errInfo, "Failed to fetch Pub Details"));
        view.showError(errInfo);
    }

    /**
     * Runs through doOnError before onPubDetailsError, so progress is hidden before the error is
     * shown.
     */
    private void hideProgressOnError(Throwable t) {
        view.hideProgress();
    }

    /**
     * Each stream is filtered to the current pubId: the ChannelJoinedEvent index, the ChannelLeftEvent code
     * and the MutePubEvent pubId.
     */
    private void subscribeEvents() {
        // Each filter runs before observeOn, on whatever thread the bus emits on; only matching
        // events move to the main thread. An error ends that one stream after it is logged.
        disposables.addAll(
                eventBus.observeLive(ChannelJoinedEvent.class)
                        .filter(this::isCurrentJoinEvent)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onJoinEvent, ChannelPubPresenter::logJoinEventError),
                eventBus.observeLive(ChannelLeftEvent.class)
                        .filter(this::isCurrentLeaveEvent)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onLeaveEvent, ChannelPubPresenter::logLeaveEventError),
                eventBus.observeLive(MutePubEvent.class)
                        .filter(this::isCurrentMuteEvent)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onMuteEvent, ChannelPubPresenter::logMuteEventError)
        );
    }

    /**
     * Replaces a null or disposed container, so follow and unfollow still work after
     * disposeSubscriptions.
     */
    private void ensureDisposables() {
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
    }

    /**
     * pubId and pubName here are handed back to onFollowed unchanged and need not match the fields
     * set by initialize.
     */
    public void followCommunity(int pubId, String pubName) {
        ensureDisposables();
        view.showAlertProgress();
        // Alert progress is hidden on error by doOnError and on success by completion, not when
        // the item arrives.
        Disposable d = followUseCase.execute(new JoinChannelUseCase.Params(pubId))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::hideAlertProgressOnFollowError)
                .subscribe(
                        (pub) -> this.onFollowSuccess(pubId, pubName, pub),
                        this::onFollowError,
                        this::onFollowComplete);
        disposables.add(d);
    }

    private void hideAlertProgressOnFollowError(Throwable t) {
        view.hideAlertProgress();
    }

    private void onFollowSuccess(int pubId, String pubName, PubWrapper pubWrapper) {
        view.onFollowed(pubId, pubName);
    }

    private void onFollowError(Throwable t) {
        final ErrorResponse errInfo = ErrorUtils.toErrorInfo(t);
        Logger.error(t, ErrorUtils.formatError(errInfo, "Failed to Follow Community"));
        view.showError(errInfo);
    }

    private void onFollowComplete() {
        view.hideAlertProgress();
    }

    /**
     * Mirrors followCommunity through the leave use case; the view gets onUnfollowed with the
     * caller's pubId and pubName.
     */
    public void unfollowCommunity(int pubId, String pubName) {
        ensureDisposables();
        view.showAlertProgress();
        Disposable d = unfollowUseCase.fetch(new LeaveChannelUseCase.IdCountStringParams(pubId))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::hideAlertProgressOnUnfollowError)
                .subscribe(
                        (pub) -> this.onUnfollowSuccess(pubId, pubName, pub),
                        this::onUnfollowError,
                        this::onUnfollowComplete);
        disposables.add(d);
    }

    private void hideAlertProgressOnUnfollowError(Throwable t) {
        view.hideAlertProgress();
    }

    private void onUnfollowSuccess(int pubId, String pubName, Identifier pub) {
        view.onUnfollowed(pubId, pubName);
    }

    private void onUnfollowError(Throwable t) {
        final ErrorResponse errInfo = ErrorUtils.toErrorInfo(t);
        Logger.error(t, ErrorUtils.formatError(errInfo, "Failed to UnFollow Community"));
        view.showError(errInfo);
    }

    private void onUnfollowComplete() {
        view.hideAlertProgress();
    }

    /**
     * Keeps the view; detachView also clears it.
     */
    public void disposeSubscriptions() {
        DisposableUtils.dispose(disposables);
    }

    public void detachView() {
        disposeSubscriptions();
        view = null;
    }

    private boolean isCurrentJoinEvent(ChannelJoinedEvent channelPosition) {
        return channelPosition.getIndex() == pubId;
    }

    /**
     * A join event that arrives before channelData is set is dropped, not queued; otherwise the
     * join state becomes 1 and the view is redrawn.
     */
    private void onJoinEvent(ChannelJoinedEvent channelPosition) {
        if (channelData != null) {
            channelData = ChannelData.withJoinState(channelData, 1);
            view.showChannel(channelData);
        }
    }

    private static void logJoinEventError(Throwable t) {
        Logger.error(t, "Failed to receive Join Pub event!");
    }

    private boolean isCurrentLeaveEvent(ChannelLeftEvent codeName) {
        return codeName.getCode() == pubId;
    }

    /**
     * Same as onJoinEvent, but the join state becomes 0.
     */
    private void onLeaveEvent(ChannelLeftEvent codeName) {
        if (channelData != null) {
            channelData = ChannelData.withJoinState(channelData, 0);
            view.showChannel(channelData);
        }
    }

    private static void logLeaveEventError(Throwable t) {
        Logger.error(t, "Failed to receive Leave Pub event!");
    }

    private boolean isCurrentMuteEvent(MutePubEvent muteEvent) {
        return muteEvent.getPubId() == pubId;
    }

    /**
     * Keeps the current join status and replaces only the count: a matching MutePubEvent with
     * count 12 leaves the status as it was and sets the count to 12.
     */
    private void onMuteEvent(MutePubEvent muteEvent) {
        if (channelData != null) {
            channelData = ChannelData.withStatusAndCount(
                    channelData, channelData.getJoinStatus(), muteEvent.getCount());
            view.showChannel(channelData);
        }
    }

    private static void logMuteEventError(Throwable t) {
        Logger.error(t, "Failed to receive Mute Pub event!");
    }

    /**
     * restoreState reads these same keys, so the two methods must change together.
     */
    public void saveState(Bundle args) {
        args.putInt("KEY_PUB_ID", pubId);
        args.putString("KEY_PUB_NAME", pubName);
        args.putString("KEY_PUB_LABEL", pubLabel);
        args.putInt("KEY_PUB_TYPE", pubType);
        args.putParcelable("KEY_CHANNEL_DATA", Parcels.wrap(channelData));
    }

    /**
     * A null Bundle leaves every field untouched; missing keys fall back to 0, empty strings and a
     * pubType of 2. It neither resubscribes events nor redraws the view.
     */
    public void restoreState(Bundle args) {
        if (args != null) {
            pubId = args.getInt("KEY_PUB_ID", 0);
            pubName = args.getString("KEY_PUB_NAME", "");
            pubLabel = args.getString("KEY_PUB_LABEL", "");
            pubType = args.getInt("KEY_PUB_TYPE", 2);
            channelData = Parcels.unwrap(args.getParcelable("KEY_CHANNEL_DATA"));
        }
    }

    /**
     * Throws IllegalStateException until fetchDetails has delivered data or restoreState has
     * restored non-null channel data.
     */
    public ChannelData getChannelData() {
        if(channelData == null)
            throw new IllegalStateException("Presenter " + this + " does not have required " + "data");
        return channelData;
    }

    public interface ChannelPubView {

        void showChannel(ChannelData channelData);

        void onFollowed(int pubId, String pubName);

        void onUnfollowed(int pubId, String pubName);

        void hideAlertProgress();

        void hideProgress();

        void showAlertProgress();

        void showError(ErrorResponse errorResponse);

        void showProgress();

    }
}
