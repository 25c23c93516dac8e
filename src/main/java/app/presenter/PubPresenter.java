/*
 * Drives a channel screen through a PubView. init stores the view and the channel identity,
 * creates the CompositeDisposable and subscribes to RxBus join, leave and mute events filtered to
 * the current pubId. loadPub merges two detail requests, maps each result with
 * ChannelDetailConverter, renders it and then looks up the owner's chat thread. join, leave and
 * toggleNotifications each run one use case on the io scheduler, observe on the main thread and
 * report back through the view. Every subscription goes into the shared disposables, so detach
 * cancels them all, and saveState and restoreState carry the identity and channel across
 * recreation.
 */
package app.presenter;

import android.os.Bundle;

import logging.Logger;
import app.query.JoinChannelUseCase;
import app.query.LeaveChannelUseCase;
import app.query.GetThreadIdUseCase;
import app.query.GetChannelDetailsUseCase;
import app.query.ScoreLoader;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;

import in.melvivan.data.ChannelJoinedEvent;
import in.melvivan.data.ChannelLeftEvent;
import in.melvivan.data.MutePubEvent;
import in.melvivan.data.api.model.ChannelData;
import in.melvivan.data.api.model.ChannelDetailData;
import in.melvivan.data.api.model.ChatData;
import in.melvivan.data.api.model.PlanData;
import in.melvivan.data.util.DisposableUtils;
import in.melvivan.data.util.ErrorUtils;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.model.ChatThread;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.model.Identifier;
import in.melvivan.one.model.PubWrapper;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import mapper.ChannelDetailConverter;

import org.parceler.Parcels;

/**
 * The package-private dependency fields have no setter here, so they must be assigned from this
 * package before any call that uses them; init must also run before loadPub.
 */
public class PubPresenter {

    /**
     * Created lazily by ensureDisposables and shared by every request and event subscription.
     */
    private CompositeDisposable disposables;
    private PubView view;

    GetChannelDetailsUseCase pubDetailsRepo;
    JoinChannelUseCase joinRepo;
    LeaveChannelUseCase leaveRepo;
    ScoreLoader muteRepo;
    GetThreadIdUseCase chatRepo;
    ChannelDetailConverter responseMapper;
    RxBus eventBus;

    /**
     * These start as the values given to init or restored from a Bundle, then applyPubDetails
     * overwrites them from each loaded channel.
     */
    private int pubId;
    private String pubName;
    private String pubLabel;
    private int pubType;

    /**
     * Starts as an empty list and is replaced only when a response carries non-null plans; it is
     * not saved in the Bundle, so after restoreState it stays empty until loadPub delivers again.
     */
    private List<PlanData> plans = new ArrayList<>();
    private ChannelData channel;
    /**
     * Set by loadChat; it stays null until an owner thread is found and is not saved across
     * recreation.
     */
    private ChatData chat;

    private void ensureDisposables() {
        // Recreates the container when it is null or already disposed, because in RxJava adding to
        // a disposed CompositeDisposable disposes the added subscription at once.
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
    }

    /**
     * Runs on the main thread for every item of the merged stream in loadPub, so if both sources
     * emit, it renders and looks up the chat twice. restoredFromPosition is loadPub's argument,
     * and only false triggers onApiResponseScreenView.
     */
    private void applyPubDetails(boolean restoredFromPosition, ChannelDetailData data)
            throws Throwable {

        if(data.getPlans()!=null){
            plans = data.getPlans();
        }

        channel = data.getDetails();

        // The identity fields follow the loaded channel, so the event filters below compare
        // against the id the response returned rather than the one passed to init.
        pubId = channel.getId();
        pubName = channel.getSubtitle();
        pubLabel = channel.getName();
        pubType = channel.getAccessMode();

        view.renderPub(channel, plans);
        view.hideProgress();

        // Called synchronously on the main thread after rendering, so the screen shows before the
        // chat lookup runs.
        loadChat(channel.getOwnerId());

        if (!restoredFromPosition) {
            view.onApiResponseScreenView();
        }
    }


    /**
     * Converts the throwable to an ErrorResponse, logs it with context and shows it;
     * onPubLoadFinally has already hidden the progress in doOnError.
     */
    private void onPubDetailsError(Throwable t) throws Throwable {
        ErrorResponse info = ErrorUtils.toErrorInfo(t);
        Logger.e(t, ErrorUtils.formatError(info, "Failed to fetch Pub Details"));
        view.showError(info);
    }

    private void onPubLoadFinally(Throwable throwable) throws Throwable {
        view.hideProgress();
    }

    /**
     * Used as doOnError in join, so the alert progress is hidden before onFollowError shows the
     * error.
     */
    private void onJoinFinally(Throwable throwable) throws Throwable {
        view.hideAlertProgress();
    }

    private void onJoinSuccess(int id, String name, PubWrapper pubWrapper) throws Throwable {
        view.onPubJoined(id, name);
    }

    private void onJoinComplete() throws Throwable {
        view.hideAlertProgress();
    }

    /**
     * Used as doOnError in leave; it hides the alert progress just as onJoinFinally does for join.
     */
    private void onJoinError(Throwable t) throws Throwable {
        view.hideAlertProgress();
    }


    private void onFollowError(Throwable throwable) throws Throwable {
        ErrorResponse info = ErrorUtils.toErrorInfo(throwable);
        Logger.e(throwable, ErrorUtils.formatError(info, "Failed to Follow Community"));
        view.showError(info);
    }

    private void onLeaveSuccess(int id, String name, Identifier identifier) throws Throwable {
        view.onPubLeft(id, name);
    }

    private void onLeaveComplete() throws Throwable {
        view.hideAlertProgress();
    }



    private void onUnfollowError(Throwable throwable) throws Throwable {
        ErrorResponse info = ErrorUtils.toErrorInfo(throwable);
        Logger.e(throwable, ErrorUtils.formatError(info, "Failed to UnFollow Community"));
        view.showError(info);
    }

    /**
     * Join events carry the id in getPosition, so only events for this pubId get through.
     */
    private boolean isSameJoin(ChannelJoinedEvent channelPosition) throws Throwable {
        return channelPosition.getPosition()==pubId;
    }

    /**
     * Ignores events until a channel has loaded; after that it sets the join state to 1 and
     * re-renders with the current plans.
     */
    private void onJoinEvent(ChannelJoinedEvent channelPosition) throws Throwable {
        if(channel!=null){
            channel = ChannelData.withJoinState(channel, 1);
            view.renderPub(channel, plans);
        }
    }

    /**
     * Only logs; an error ends that event subscription, so no further join events arrive until
     * init subscribes again.
     */
    private static void logJoinError(Throwable t) throws Throwable {
        Logger.e(t, "Failed to receive Join Pub event!");
    }

    private boolean isLeaveEvent(ChannelLeftEvent codeName) throws Throwable {
        return codeName.getCode()==pubId;
    }

    private void onLeaveEvent(ChannelLeftEvent codeName) throws Throwable {
        if(channel!=null){
            channel = ChannelData.withJoinState(channel, 0);
            view.renderPub(channel, plans);
        }
    }

    private static void logLeaveError(Throwable t) throws Throwable {
        Logger.e(t, "Failed to receive Leave Pub event!");
    }

    private boolean isMuteEvent(MutePubEvent mutePubEvent) throws Throwable {
        return mutePubEvent.getPubId()==pubId;
    }

    /**
     * Keeps the current join status, replaces the second value with the event's mute state, then
     * re-renders.
     */
    private void onMuteEvent(MutePubEvent mutePubEvent) throws Throwable {
        if(channel!=null){
            channel = ChannelData.withStatusAndCount(channel, channel.getJoinStatus(), mutePubEvent.getMuteState());
            view.renderPub(channel, plans);
        }
    }

    private static void logMuteError(Throwable t) throws Throwable {
        Logger.e(t, "Failed to receive Mute Pub event!");
    }

    private void onNotifyError(Throwable throwable) throws Throwable {
        view.hideAlertProgress();
    }

    private void onNotifySuccess(int id, String name, int type, int a, Identifier identifier) throws Throwable {
        view.onPubSettingsUpdated(id, name, type, a);
    }

    private void onNotifyComplete() throws Throwable {
        view.hideAlertProgress();
    }

    private void onNotificationError(Throwable throwable) throws Throwable {
        ErrorResponse info = ErrorUtils.toErrorInfo(throwable);
        Logger.e(throwable, ErrorUtils.formatError(info, "Failed to update Channel Notification toggle"));
        view.showError(info);
    }

    /**
     * Throws IllegalStateException until loadPub has delivered a channel or restoreState has
     * unwrapped one.
     */
    public ChannelData requireChannel() {
        if (channel == null) throw new IllegalStateException("Presenter "
                + this + " does not have required data");

        return channel;
    }

    public void init(PubView view, int pubId, String pubName,
                     String pubLabel, int pubType) {
        this.view = view;
        this.pubId = pubId;
        this.pubName = pubName;
        this.pubLabel = pubLabel;
        this.pubType = pubType;

        ensureDisposables();
        subscribeEvents();
    }

    /**
     * Sends Params(id, 1). Success reports onPubJoined with the given id and name, and both the
     * error path and the completion path end by hiding the alert progress.
     */
    public void join(int id, String name) {
        ensureDisposables();
        view.showAlertProgress();

        Disposable subscription = joinRepo.execute(
                new JoinChannelUseCase.Params(id, 1))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onJoinFinally)
                .subscribe(channelWrapper -> onJoinSuccess(id, name, channelWrapper),
                        this::onFollowError, this::onJoinComplete);
        disposables.add(subscription);
    }


    /**
     * Mirrors join, using LeaveChannelUseCase with IdCountStringParams(id, 1); success reports
     * onPubLeft.
     */
    public void leave(int id, String name) {
        ensureDisposables();
        view.showAlertProgress();

        Disposable subscription = leaveRepo.fetch(new
                LeaveChannelUseCase.IdCountStringParams(id, 1))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onJoinError)
                .subscribe(identifier -> onLeaveSuccess(id, name, identifier),
                        this::onUnfollowError, this::onLeaveComplete);
        disposables.add(subscription);
    }

    /**
     * All three streams are filtered before observeOn and handled on the main thread. They are
     * added to disposables together, so detach cancels them together.
     */
    private void subscribeEvents() {
        disposables.addAll(
                eventBus.observeLive(ChannelJoinedEvent.class)
                        .filter(this::isSameJoin)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onJoinEvent,
                                PubPresenter::logJoinError),
                eventBus.observeLive(ChannelLeftEvent.class)
                        .filter(this::isLeaveEvent)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onLeaveEvent,
                                PubPresenter::logLeaveError),
                eventBus.observeLive(MutePubEvent.class)
                        .filter(this::isMuteEvent)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onMuteEvent,
                                PubPresenter::logMuteError)
        );
    }

    /**
     * Disposes all subscriptions before dropping the view; after this, init must run again before
     * any call that touches the view.
     */
    public void detach() {
        clearDisposables();
        view = null;
    }

    /**
     * Missing keys fall back to 0, empty strings and pubType 1, and a null Bundle leaves every
     * field as it is; plans and chat are not restored.
     */
    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            pubId = savedInstanceState.getInt("KEY_PUB_ID", 0);
            pubName = savedInstanceState.getString("KEY_PUB_NAME", "");
            pubLabel = savedInstanceState.getString("KEY_PUB_LABEL", "");
            pubType = savedInstanceState.getInt("KEY_PUB_TYPE", 1);
            channel = Parcels.unwrap(savedInstanceState.getParcelable("KEY_CHANNEL_DATA"));
        }
    }

    /**
     * The keys must match restoreState exactly, or a renamed key restores its default instead.
     */
    public void saveState(Bundle savedInstanceState) {
        // Persist required data in save instance state
        savedInstanceState.putInt("KEY_PUB_ID", pubId);
        savedInstanceState.putString("KEY_PUB_NAME", pubName);
        savedInstanceState.putString("KEY_PUB_LABEL", pubLabel);
        savedInstanceState.putInt("KEY_PUB_TYPE", pubType);
        savedInstanceState.putParcelable("KEY_CHANNEL_DATA", Parcels.wrap(channel));
    }

    public void toggleNotifications(int id, String name, int pinned, int position) {
        ensureDisposables();
        view.showAlertProgress();

        // Inverts the position: position 1 sends 0 and any other value sends 1. For example,
        // position 0 gives muted 1, and that same value reaches onPubSettingsUpdated on success.
        int muted = position==1 ? 0 : 1;

        Disposable subscription = muteRepo.load(
                new ScoreLoader.ScoreRequest(id, muted))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onNotifyError)
                .subscribe(identifier -> onNotifySuccess(id, name, pinned, muted, identifier),
                        this::onNotificationError, this::onNotifyComplete);
        disposables.add(subscription);
    }

    /**
     * Merges the loadPlan and loadPlans requests, so their results arrive in whichever order they
     * finish; if either fails, merge ends the whole stream with that error and cancels the other.
     * It uses view and disposables without creating them, so init must come first.
     */
    public void loadPub(boolean response) {
        view.showProgress();
        disposables.add(Flowable.merge(
                pubDetailsRepo.loadPlan(new GetChannelDetailsUseCase.PlanRequest(pubId, pubName))
                        .map(responseMapper::convert),
                pubDetailsRepo.loadPlans(new GetChannelDetailsUseCase.PlanRequest(pubId, pubName, 1))
                        .map(responseMapper::convert))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onPubLoadFinally)
                .subscribe(channelResponseData ->
                                applyPubDetails(response, channelResponseData),
                        this::onPubDetailsError)
        );
    }

    public void clearDisposables() {
        DisposableUtils.dispose(disposables);
    }

    /**
     * Looks the thread up synchronously; a null result keeps any earlier chat value.
     */
    private void loadChat(int ownerId) {
        ChatThread chatData = chatRepo.loadLimit
                (new GetThreadIdUseCase.LimitArgs
                        (ownerId));
        if (chatData != null)
            chat = ChatData.fromChat(chatData);
    }

    public ChatData getChat() {
        return chat;
    }

    /**
     * The presenter calls these on the main thread. showAlertProgress and hideAlertProgress
     * bracket join, leave and toggleNotifications, while showProgress and hideProgress bracket
     * loadPub.
     */
    public interface PubView{

        void renderPub(ChannelData channelData, List<PlanData> plans);

        void onPubJoined(int id, String name);

        void onPubLeft(int id, String name);

        void onPubSettingsUpdated(int id, String name, int pinned, int position);

        void onApiResponseScreenView();

        void showError(ErrorResponse error);

        void showProgress();

        void hideProgress();

        void showAlertProgress();

        void hideAlertProgress();

    }

}
