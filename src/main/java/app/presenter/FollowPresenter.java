/*
 * attachView must come before any request, because it stores the view and is the only place
 * disposable is assigned, through DisposableUtils.renew. Each request subscribes on the io
 * scheduler, delivers on the main thread and adds its subscription to that shared container.
 * followUser and followChannels show progress first and hide it in doOnNext or doOnError before
 * their terminal handlers run. fetchChatUserProfile shows no progress. Every failure is turned
 * into an ErrorResponse, stored in the error field, logged and passed to showError.
 */
package app.presenter;

import app.query.GetChannelDetailsUseCase;
import app.query.FollowUserUseCase;

import in.melvivan.data.api.model.ChannelData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.DisposableUtils;
import in.melvivan.data.util.ErrorUtils;
import in.melvivan.one.QuoteService;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.model.StockOverview;
import in.melvivan.one.model.UserStatusResponse;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import timber.log.Timber;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * Follows users and channels and loads a channel's chat user profile,
 * reporting progress, results and errors to the {@link FollowView}.
 */
public class FollowPresenter {

    /**
     * A QuoteService, used only by followChannels through fetchCandles.
     */
    QuoteService followUseCase;

    /**
     * Used only by followUser through loadTotals.
     */
    FollowUserUseCase userRepository;

    CacheSharedPreferences preferences;

    /**
     * Used only by fetchChatUserProfile through loadPlans.
     */
    GetChannelDetailsUseCase channelUseCase;

    private CompositeDisposable disposable;

    private FollowView view;

    /**
     * Overwritten by whichever of the three requests fails most recently, and never reset on
     * success.
     */
    private ErrorResponse error;

    public FollowPresenter() {}

    public interface FollowView {

        void showProgress();

        void hideProgress();

        void showError(ErrorResponse error);

        void showUserFollowed(String username);

        void showChannelsFollowed();

        void showChatUserProfile(ChannelData profile);
    }

    public void followUser(String username) {

        // Throws a NullPointerException if attachView has not run or stop has cleared the view.
        view.showProgress();

        // The view sees hideProgress before showUserFollowed or showError, because doOnNext and
        // doOnError run ahead of the subscribe handlers. Only the username, not the response,
        // reaches the view.
        disposable.add(userRepository.loadTotals(new FollowUserUseCase.TotalArgs(username))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext((result) -> onFollowUserResponse())
                .doOnError((e) -> onFollowUserFailure())
                .subscribe((result) -> onFollowedUserNotify(username, result),
                        (throwable) -> {
                            //
                            // unexpected error show error view
                            //
                            error = ErrorUtils.toErrorInfo(throwable);
                            Timber.e(throwable, ErrorUtils.formatError(error, "Failed to Follow User"));
                            view.showError(error);
                        }));
    }

    public void followChannels(List<Integer> channels) {

        view.showProgress();

        // The channel list is passed to QuoteRequest as given, and the response value is not used
        // on success.
        disposable.add(followUseCase.fetchCandles(new QuoteService.QuoteRequest(channels, 1, null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext((result) -> onFollowChannelsResponse())
                .doOnError((e) -> onFollowChannelsFailure())
                .subscribe((result) -> {
                    //
                    // Notify the user and update the view
                    //
                    view.showChannelsFollowed();
                }, (throwable) -> {
                    //
                    // unexpected error show error view
                    //
                    error = ErrorUtils.toErrorInfo(throwable);
                    Timber.e(throwable, ErrorUtils.formatError(error, "Failed to Follow Channel"));
                    view.showError(error);
                }));
    }

    public void fetchChatUserProfile(int channel) {

        // If getDetails or fromResponse returns null, RxJava map signals a NullPointerException,
        // which ends up in the error handler below.
        disposable.add(channelUseCase.loadPlans(new GetChannelDetailsUseCase.PlanRequest(channel, null))
                .map(StockOverview::getDetails)
                .map(ChannelData::fromResponse)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((channelData) -> onChatUserProfileLoaded(channelData),
                        (throwable) -> {
                            //
                            // unexpected error show error view
                            //
                            error = ErrorUtils.toErrorInfo(throwable);
                            // No progress was shown for this request, so the error goes straight
                            // to the view, before it is logged.
                            view.showError(error);
                            Timber.e(throwable, ErrorUtils.formatError(error, "Failed to fetch Chat User Profile"));
                        }));
    }

    private void onFollowUserResponse() {
        view.hideProgress();
    }

    private void onFollowUserFailure() {
        view.hideProgress();
    }

    private void onFollowedUserNotify(String username, UserStatusResponse result) {
        view.showUserFollowed(username);
    }

    private void onFollowChannelsResponse() {
        view.hideProgress();
    }

    private void onFollowChannelsFailure() {
        view.hideProgress();
    }

    private void onChatUserProfileLoaded(ChannelData profile) {
        view.showChatUserProfile(profile);
    }

    public void attachView(FollowView view) {
        this.view = view;
        // Runs on every attach, so a view attached after stop gets a container for new requests.
        this.disposable = DisposableUtils.renew(disposable);
    }

    public void stop() {
        // After this, any request made before a new attachView fails at its first call on view.
        DisposableUtils.dispose(disposable);
        view = null;
    }
}
