/*
 * Drives a sign-up flow through SignUpView: checking and suggesting user names, signing up,
 * initialising a publication and a user, and joining publications. Each request is an RxJava
 * stream that runs on the IO scheduler and delivers on the Android main thread, with results
 * turned into view calls. Each error handler logs its failure and keeps it in the error field.
 * attachView must run before any request, since it sets the view and creates the composite that
 * every request adds to; detach disposes that composite and drops the view.
 */
package app.presenter;

import android.text.TextUtils;
import android.util.Pair;

import in.melvivan.data.api.model.SignUpDataWrapper;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.DisposableUtils;
import in.melvivan.data.util.ErrorUtils;
import in.melvivan.one.model.AvailabilityInfo;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.model.Pub;
import in.melvivan.one.model.PubWrapper;
import in.melvivan.one.model.Reference;
import in.melvivan.one.model.ReferralInfo;
import in.melvivan.one.model.SignUpWrapper;
import in.melvivan.one.model.StockOverview;
import in.melvivan.one.model.SuggestionsWrapper;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Set;

import logging.Logger;

import mapper.FlatDataWrapperMapper;
import mapper.ReferralItemMapper;

import app.query.DeviceListApi;
import app.query.JoinChannelUseCase;
import app.query.ExtendedQuery;
import app.query.KeyRepository;
import app.query.GetChannelDetailsUseCase;
import app.query.FollowUserUseCase;
import app.query.UserQueries;

import io.reactivex.rxjava3.core.Flowable;

import org.reactivestreams.Publisher;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class SignUpPresenter {

  private CompositeDisposable disposables;
  private SignUpView view;
  /**
   * Holds the most recent failure as converted by ErrorUtils; each error handler overwrites it
   * before logging or showing it.
   */
  private ErrorResponse error;

  /**
   * These are package-visible dependencies that this class never sets, so each must be assigned
   * before a request that uses it runs.
   */
  ExtendedQuery signUpUseCase;
  JoinChannelUseCase joinChannelUseCase;
  GetChannelDetailsUseCase refCodeRepository;
  FollowUserUseCase followUserUseCase;
  CacheSharedPreferences prefs;
  FlatDataWrapperMapper userMapper;
  KeyRepository referralCodeUseCase;
  UserQueries userNameRepository;
  DeviceListApi availabilityRepository;
  ReferralItemMapper referralItemMapper;

  /**
   * Besides showing the error, the view gets availability status 0 for the same user name.
   */
  private void showAvailabilityError(String userName, Throwable error) throws Throwable {
    this.error = ErrorUtils.toErrorInfo(error);
    Logger.e(error, ErrorUtils.formatError(this.error, "Failed to check UserName Availability"));
    view.showError(this.error);
    view.showAvailability(userName, 0);
  }

  private void onUserNameSuggestions(SuggestionsWrapper suggestions) throws Throwable {
    // Only the first suggestion is shown, cast to String; an empty list shows nothing.
    if (!suggestions.getSuggestions().isEmpty()) {
      view.showUserNameSuggestion((String) suggestions.getSuggestions().get(0));
    }
  }

  private void onUserNameSuggestionsError(Throwable error) throws Throwable {
    view.hideProgress();
    Logger.e(error, ErrorUtils.formatError(this.error = ErrorUtils.toErrorInfo(error), "Failed to check UserName Suggestions"));
    view.showError(this.error);
  }

  // Emits 1 when the publication is initialised, 0 when joining it failed
  private Publisher<Integer> checkPublication(Integer pubId, Pub pub) throws Throwable {
    // Only a pub whose lotStep is 5 triggers a join, and any other value counts as already
    // initialised. The join stream swaps its error for 0, so a failed join never reaches
    // onPublicationInitError.
    if (pub.lotStep() == 5) {
      return joinChannelUseCase.execute(new JoinChannelUseCase.Params(pubId))
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .map(SignUpPresenter::mapToOne)
          .onErrorResumeWith(Flowable.just(0));
    } else {
      return Flowable.just(1);
    }
  }

  private void onPublicationInitError(Integer pubId, Throwable error) throws Throwable {
    Logger.log("Inside throwable");
    Logger.e(error, ErrorUtils.formatError(this.error = ErrorUtils.toErrorInfo(error), "Failed process 'init_pub' flow"));
    // Reports status 0 for the pub; only failures of the plan lookup or of the mapping steps end
    // up here.
    view.showPublicationInit(pubId, 0);
  }

  private void onInitUserError(Throwable error) throws Throwable {
    Logger.e(error, ErrorUtils.formatError(this.error = ErrorUtils.toErrorInfo(error), "Failed to process 'init_user' & 'init_ref_code' flow"));
    view.showUserInit(0);
  }

  private void onJoinPubListError(Throwable error) throws Throwable {
    view.hideProgress();
    Logger.e(error, ErrorUtils.formatError(this.error = ErrorUtils.toErrorInfo(error), "Failed process join pub-list"));
  }

  private void onSignUpError(Throwable error) throws Throwable {
    Logger.e(error, ErrorUtils.formatError(this.error = ErrorUtils.toErrorInfo(error), "Failed to SignUp User"));
    view.showError(this.error);
    // Code 1013 is handled specially: the error has already been shown, then the on-board-pending
    // flag is set and the view moves to the next step.
    if (this.error.getCode() == 1013) {
      prefs.setOnBoardPending(true);
      view.navigateNext();
    }
  }

  private void prepareDisposables() {
    // The composite is replaced when it is null or disposed, because a disposed
    // CompositeDisposable disposes anything added to it.
    if (disposables == null || disposables.isDisposed()) {
      disposables = new CompositeDisposable();
    }
  }

  public void detach() {
    DisposableUtils.dispose(disposables);
    view = null;
  }

  public void signUp(int verificationId, String tenantId, String deviceId, String userName,
      String recoveryEmail) {

    view.showProgress();

    // A verificationId of 0 is sent as null, while 42 is sent as 42. The progress is hidden here
    // only on failure, by doOnError, before onSignUpError runs.
    disposables.add(signUpUseCase.fetch(
        new ExtendedQuery.ExtendedParams(verificationId != 0 ? verificationId : null, userName, tenantId,
            deviceId, recoveryEmail))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnError(error -> hideProgressOnSignUpError(error))
        .subscribe(
            wrapper -> onSignUpSuccess(wrapper),
            error -> onSignUpError(error)));
  }

  public void attachView(SignUpView view) {
    this.view = view;
    prepareDisposables();
  }

  public void checkUserNameAvailability(String userName) {
    // No progress is shown for this check; both a result and a failure end in showAvailability for
    // the same name.
    disposables.add(availabilityRepository.fetchDevice(new DeviceListApi.DeviceParams(userName))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            availability -> onAvailabilityChecked(userName, availability),
            error -> showAvailabilityError(userName, error)));
  }

  public void fetchUserNameSuggestions(String tenantName, String businessUnitName) {

    view.showProgress();

    // doOnNext hides the progress as soon as suggestions arrive, before onUserNameSuggestions
    // runs; on failure both doOnError and the error handler hide it.
    disposables.add(availabilityRepository.queryDevices(tenantName, businessUnitName)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnError(error -> hideProgressOnError(error))
        .doOnNext(nextUps -> hideProgressOnSuggestions(nextUps))
        .subscribe(
            suggestions -> onUserNameSuggestions(suggestions),
            error -> onUserNameSuggestionsError(error)));
  }

  public void initialize(Integer deployId) {

    // observeOn comes before map and flatMap, so getDetails and checkPublication run on the main
    // thread, while subscribeOn still moves the plan lookup to the IO scheduler whatever its
    // position. The second PlanRequest argument is null.
    disposables.add(refCodeRepository.loadPlans(new GetChannelDetailsUseCase.PlanRequest(deployId, null))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .map(StockOverview::getDetails)
        .flatMap(pub -> checkPublication(deployId, pub))
        .subscribe(
            status -> onPublicationInitialized(deployId, status),
            error -> onPublicationInitError(deployId, error)));
  }

  public void initUser(int userId, String referralCode) {

    // zip emits a Pair only after both sources have emitted, and an error in either goes to
    // onInitUserError, which reports 0. TextUtils.isEmpty treats a null code and an empty code
    // alike; in that case a default ReferralInfo is supplied so zip still gets its second item.
    disposables.add(
        Flowable.zip(followUserUseCase.loadTotals(new FollowUserUseCase.TotalArgs(userId)),
                TextUtils.isEmpty(referralCode)
                    ? Flowable.just(Reference.of(ReferralInfo.defaultInstance()))
                    : referralCodeUseCase.loadKey(new KeyRepository.KeyRequest(referralCode)), Pair::create)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                data -> onUserInitialized(data),
                error -> onInitUserError(error)));
  }

  public void joinPublications(Set<String> pubIds) {
    view.showProgress();

    // The ids are joined with commas in the set's iteration order, so ids 7 and 9 become "7,9".
    // Progress is hidden on the first item or on an error.
    disposables.add(joinChannelUseCase.execute(new JoinChannelUseCase.Params(String.join(",", pubIds)))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .doOnError(error -> hideProgressOnJoinError(error))
        .doOnNext(nextUps -> hideProgressOnJoin(nextUps))
        .subscribe(
            stocks -> onPublicationsJoined(pubIds, stocks),
            error -> onJoinPubListError(error)));
  }

  private void hideProgressOnError(Throwable error) throws Throwable {
    view.hideProgress();
  }

  private void hideProgressOnSuggestions(SuggestionsWrapper nextUps) throws Throwable {
    view.hideProgress();
  }

  /**
   * The join result is discarded; only the fact that an item arrived matters.
   */
  private static Integer mapToOne(PubWrapper data) throws Throwable {
    return 1;
  }

  private void onPublicationInitialized(Integer pubId, Integer status) throws Throwable {
    view.showPublicationInit(pubId, status);
  }

  /**
   * The zipped totals and referral data are not used; success is reported as status 1.
   */
  private void onUserInitialized(Pair data) throws Throwable {
    view.showUserInit(1);
  }

  private void hideProgressOnJoinError(Throwable error) throws Throwable {
    view.hideProgress();
  }

  private void hideProgressOnJoin(PubWrapper nextUps) throws Throwable {
    view.hideProgress();
  }

  /**
   * Reports the requested ids, not anything from the returned PubWrapper.
   */
  private void onPublicationsJoined(Set pubIds, PubWrapper stocks) throws Throwable {
    view.showJoinedPublications(pubIds);
  }

  private void hideProgressOnSignUpError(Throwable error) throws Throwable {
    view.hideProgress();
  }

  private void onSignUpSuccess(SignUpWrapper wrapper) throws Throwable {
    // userMapper turns the raw sign-up response into the SignUpDataWrapper the view shows.
    view.showSignUpResult(userMapper.map(wrapper));
  }

  private void onAvailabilityChecked(String userName, AvailabilityInfo availability)
      throws Throwable {
    view.showAvailability(userName, availability.availability());
  }

  public interface SignUpView {

    void showUserNameSuggestion(String value);

    void showAvailability(String userName, int status);

    void showUserInit(int status);

    void navigateNext();

    void showJoinedPublications(Set<String> joinedPublications);

    void showPublicationInit(Integer pubId, Integer status);

    void showSignUpResult(SignUpDataWrapper signUpData);

    void hideProgress();

    void showError(ErrorResponse errorInfo);

    void showProgress();
  }
}
