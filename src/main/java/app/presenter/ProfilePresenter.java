/*
 * Saves profile changes and checks user-name availability for an attached ProfileView. Each query
 * runs on the io scheduler and delivers results on the Android main thread. attachView must run
 * first: it creates the CompositeDisposable that every request adds to and subscribes to
 * phone-number-updated events from the RxBus. Each save shows progress, hides it in a doOnNext or
 * doOnError step, then reports success or logs and shows the error in the subscriber. detachView
 * disposes every subscription, including the bus one, and drops the view.
 */
package app.presenter;

import app.query.DeviceListApi;
import app.query.HealthQueries;
import app.query.ProfileSearchRepository;
import app.query.SyncPresenter;
import app.query.UserQueries;

import in.melvivan.data.PhoneNumberUpdatedEvent;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.DisposableUtils;
import in.melvivan.data.util.ErrorUtils;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.model.AvailabilityInfo;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.model.FileAttachment;
import in.melvivan.one.model.Identifier;
import in.melvivan.one.model.ProfileFeed;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import mapper.ProfileConverter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Flowable;

public class ProfilePresenter {

    private ProfileView view;
    private CompositeDisposable disposables;
    /**
     * Holds the last error converted by onCheckUserNameError or onProfileAndUserNameError; the
     * other error handlers keep theirs in a local.
     */
    private ErrorResponse error;

    /**
     * These package-private collaborators are assigned from outside this class, and each must be
     * set before a method that uses it runs.
     */
    CacheSharedPreferences cachePreferences;

    ProfileConverter profileConverter;

    UserQueries userQueries;

    DeviceListApi deviceListApi;

    ProfileSearchRepository profileSearchRepository;

    SyncPresenter syncPresenter;

    RxBus rxBus;

    HealthQueries healthQueries;

    public void attachView(ProfileView view) {
        this.view = view;
        ensureDisposables();
        // A bus error ends this subscription once onPhoneUpdateError has logged it. Calling
        // attachView again without detaching adds a second subscription to the same composite.
        disposables.add(rxBus.observeLive(PhoneNumberUpdatedEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPhoneUpdated, ProfilePresenter::onPhoneUpdateError));
    }

    public void detachView() {
        DisposableUtils.dispose(disposables);
        this.view = null;
    }

    private void ensureDisposables() {
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
    }

    /**
     * Needs attachView first, since disposables is used here without ensureDisposables. After
     * detachView the composite is disposed, and RxJava disposes anything added to it at once.
     */
    public void updateProfile(String displayName, String product, String photoUrl, Integer level,
                            FileAttachment video, boolean updateUserName, boolean includeFileFeed) {

        view.showProgress();

        // Both streams are built on every call, but only the branch chosen below subscribes. The
        // user stream gets only product, and the sync stream gets displayName, photoUrl, level and
        // video.
        Flowable<Identifier> identifierObservable = userQueries.loadUser(new UserQueries.UserArgs(product));
        Flowable<ProfileFeed> feedObservable =
                syncPresenter.execute(new SyncPresenter.Params(displayName, photoUrl, level, video));

        if (includeFileFeed && updateUserName) {
            // Both updates must succeed; the user-name result is passed on.
            disposables.add(Flowable.combineLatest(identifierObservable, feedObservable, ProfilePresenter::combine)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(this::onCombinedSuccess)
                    .doOnError(this::onCombinedError)
                    .subscribe(identifier -> onUserNameUpdated(product, identifier), this::onProfileAndUserNameError));
        } else if (includeFileFeed) {
            // With only includeFileFeed set, just the sync stream runs, and success reports
            // onProfileSaveSuccess.
            disposables.add(feedObservable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(this::onFeedSuccess)
                    .doOnError(this::onFeedError)
                    .subscribe(this::onFeedSaved, this::onUpdateProfileError));
        } else {
            // Reached whenever includeFileFeed is false, whatever updateUserName is. For example,
            // updateUserName=false with includeFileFeed=false still runs the user stream and
            // reports onUserNameSaveSuccess.
            disposables.add(identifierObservable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(this::onProfileUpdated)
                    .doOnError(this::onProfileUpdateError)
                    .subscribe(this::onUserNameSaved, this::onUpdateUserNameError));
        }
    }

    /**
     * combineLatest emits only after both streams have emitted. The feed value is dropped and the
     * Identifier goes on to onUserNameUpdated.
     */
    private static Identifier combine(Identifier identifier, ProfileFeed profileFeed) throws Throwable {
        return identifier;
    }

    /**
     * Uses the same search call as updateSocialProfile, but with the three-argument request.
     */
    public void submitQualification(String displayName, String product, boolean bool) {
        // doOnNext sits upstream of subscribe, so onSocialSuccess hides progress before
        // onSocialSaved runs. An error hides progress in onSocialError first, then
        // onSocialMediaUpdateError shows it.
        view.showProgress();
        disposables.add(profileSearchRepository.searchProfiles(
                new ProfileSearchRepository.ProfileSearchRequest(displayName, product, bool))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::onSocialSuccess)
                .doOnError(this::onSocialError)
                .subscribe(this::onSocialSaved, this::onSocialMediaUpdateError));
    }

    /**
     * Sends bio, about, phone and email with displayName and product in the six-argument request.
     * Results follow the same hide-then-report order as submitQualification.
     */
    public void updateSocialProfile(String displayName, String product, String bio, String about, String phone, String email) {
        view.showProgress();
        disposables.add(profileSearchRepository.searchProfiles(
                new ProfileSearchRepository.ProfileSearchRequest(displayName, product, bio, about, phone, email))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::onDetailsSuccess)
                .doOnError(this::onDetailsError)
                .subscribe(this::onDetailsSaved, this::onSocialMediaSaveError));
    }

    /**
     * Shows no progress and has no doOnNext or doOnError step, so results go straight to the two
     * handlers.
     */
    public void checkUserNameAvailability(String bio) {
        Disposable disposable = deviceListApi.fetchDevice(new DeviceListApi.DeviceParams(bio))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onUserNameAvailabilityResult, this::onCheckUserNameError);
        disposables.add(disposable);
    }

    private void onUserNameAvailabilityResult(AvailabilityInfo availabilityInfo) throws Throwable {
        // Only an availability value of exactly 1 counts as available; any other value, such as 0
        // or 2, gives false.
        view.userNameAvailable(availabilityInfo.availability() == 1);
    }

    private void onCheckUserNameError(Throwable throwable) throws Throwable {
        error = ErrorUtils.toErrorInfo(throwable);
        timber.log.Timber.e(throwable, ErrorUtils.formatError(error, "Failed to check UserName Availability"));
        view.showError(error);
        // A failed check gives the view a false availability answer as well as the error.
        view.userNameAvailable(false);
    }

    private void onPhoneUpdated(PhoneNumberUpdatedEvent phoneNumberUpdatedEvent) throws Throwable {
        view.onUpdatePhoneNumber();
    }

    private static void onPhoneUpdateError(Throwable throwable) throws Throwable {
        timber.log.Timber.e(throwable, "Failed to update phone number!");
    }

    private void onCombinedSuccess(Identifier identifier) throws Throwable {
        view.hideProgress();
    }

    private void onProfileUpdated(Identifier identifier) throws Throwable {
        view.hideProgress();
    }

    private void onFeedSuccess(ProfileFeed profileFeed) throws Throwable {
        view.hideProgress();
    }

    /**
     * Also hides progress, although onCombinedError upstream has already done so, so the view
     * receives hideProgress twice on this path.
     */
    private void onProfileAndUserNameError(Throwable throwable) throws Throwable {
        error = ErrorUtils.toErrorInfo(throwable);
        timber.log.Timber.e(throwable, ErrorUtils.formatError(error, "Failed to update profile & userName"));
        view.hideProgress();
        view.showError(error);
    }

    /**
     * Handles the feed-only path; onFeedError has hidden progress before this runs.
     */
    private void onUpdateProfileError(Throwable throwable) throws Throwable {
        ErrorResponse errorInfo = ErrorUtils.toErrorInfo(throwable);
        timber.log.Timber.e(throwable, ErrorUtils.formatError(errorInfo, "Failed to update User Profile"));
        view.showError(errorInfo);
    }

    private void onFeedError(Throwable throwable) throws Throwable {
        view.hideProgress();
    }

    /**
     * Handles the user-stream path; onProfileUpdateError hides progress first.
     */
    private void onUpdateUserNameError(Throwable throwable) throws Throwable {
        ErrorResponse errorInfo = ErrorUtils.toErrorInfo(throwable);
        timber.log.Timber.e(throwable, ErrorUtils.formatError(errorInfo, "Failed to update UserName"));
        view.showError(errorInfo);
    }

    private void onProfileUpdateError(Throwable throwable) throws Throwable {
        view.hideProgress();
    }

    private void onSocialError(Throwable throwable) throws Throwable {
        view.hideProgress();
    }

    private void onDetailsError(Throwable throwable) throws Throwable {
        view.hideProgress();
    }

    private void onFeedSaved(ProfileFeed profileFeed) throws Throwable {
        view.onProfileSaveSuccess();
    }

    private void onUserNameSaved(Identifier identifier) throws Throwable {
        view.onUserNameSaveSuccess();
    }

    /**
     * The value cached as the user name is the product argument passed to updateProfile.
     */
    private void onUserNameUpdated(String userName, Identifier identifier) throws Throwable {
        // Runs only on the combined path, after onCombinedSuccess has hidden progress.
        cachePreferences.updateUserName(userName);
        view.onProfileSaveSuccess();
    }

    private void onSocialSuccess(Identifier identifier) throws Throwable {
        view.hideProgress();
    }

    private void onDetailsSuccess(Identifier identifier) throws Throwable {
        view.hideProgress();
    }

    private void onCombinedError(Throwable throwable) throws Throwable {
        view.hideProgress();
    }

    /**
     * Both social error handlers log the same message, so the log alone does not tell a
     * submitQualification failure from an updateSocialProfile failure.
     */
    private void onSocialMediaSaveError(Throwable throwable) throws Throwable {
        ErrorResponse errorInfo = ErrorUtils.toErrorInfo(throwable);
        timber.log.Timber.e(throwable, ErrorUtils.formatError(errorInfo, "Failed to update Social media"));
        view.showError(errorInfo);
    }

    private void onSocialSaved(Identifier identifier) throws Throwable {
        view.onProfileSaveSuccess();
    }

    private void onDetailsSaved(Identifier identifier) throws Throwable {
        view.onProfileSaveSuccess();
    }

    private void onSocialMediaUpdateError(Throwable throwable) throws Throwable {
        ErrorResponse errorInfo = ErrorUtils.toErrorInfo(throwable);
        timber.log.Timber.e(throwable, ErrorUtils.formatError(errorInfo, "Failed to update Social media"));
        view.showError(errorInfo);
    }

    /**
     * Every callback is invoked on the main thread, since each chain above observes on
     * AndroidSchedulers.mainThread().
     */
    public interface ProfileView {

        void showError(ErrorResponse errorInfo);

        void onProfileSaveSuccess();

        void onUserNameSaveSuccess();

        void showProgress();

        void hideProgress();

        void onUpdatePhoneNumber();

        void userNameAvailable(boolean success);
    }
}
