/*
 * Loads the session's social-auth groups, keeps the first record for each of four providers, and
 * reports them to an attached view. It also revokes an integration by id and builds the OAuth
 * start URI for a provider. attachView prepares the disposable container and must run before
 * fetchSocialAuths or revokeIntegration, which add to it; detachView disposes pending requests and
 * drops the view. The four provider fields are filled by applyAuthData and read by
 * getAuthByProvider.
 */
package app.presenter;

import android.net.Uri;

import app.query.IdPresenter;
import app.query.SessionRepository;

import in.melvivan.data.AppConstants;
import in.melvivan.data.api.model.SocialAuthGroupData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AppStringUtils;
import in.melvivan.data.util.DisposableUtils;
import in.melvivan.data.util.ErrorUtils;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.model.Identifier;
import in.melvivan.one.model.SocialAuthGroup;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import timber.log.Timber;

import mapper.SocialAuthGroupWrapperMapper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class SocialAuthPresenter {
    private SocialAuthView view;
    CacheSharedPreferences preferences;
    private SocialAuthGroupData.SocialAuthData telegramAuth;
    private SocialAuthGroupData.SocialAuthData twitterAuth;
    private SocialAuthGroupData.SocialAuthData facebookAuth;
    private SocialAuthGroupData.SocialAuthData linkedinAuth;
    private CompositeDisposable disposables;
    SessionRepository apiService;
    /**
     * Holds the most recent error from either the fetch or the revoke path; each new error
     * overwrites it.
     */
    private ErrorResponse error;
    IdPresenter authService;
    SocialAuthGroupWrapperMapper mapper;

    /**
     * doOnNext runs before map, so the progress callback receives the raw SocialAuthGroup and
     * progress is hidden before the mapped data is applied. The session request is made with a
     * null argument, on the IO scheduler, with results delivered on the main thread.
     */
    public void fetchSocialAuths() {
        view.showProgress();
        disposables.add(apiService.loadSession(null)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::hideProgressOnError)
                .doOnNext(this::hideProgressOnSuccess)
                .map(mapper::map)
                .subscribe(this::applyAuthData, this::onAuthFetchError));
    }

    // Keeps only the first auth of each provider.
    private void applyAuthData(SocialAuthGroupData.SocialAuthGroupWrapperData data) throws Throwable {
        SocialAuthGroupData.SocialAuthWrapperData socialAuths = data.getSocialAuths();
        // A null or empty provider list leaves that field null, so the view can receive any mix of
        // records and nulls; for example, with two Twitter records only index 0 is stored.
        telegramAuth = !AppStringUtils.isCollectionEmpty(socialAuths.getTelegramAuths()) ? socialAuths.getTelegramAuths().get(0) : null;
        twitterAuth = !AppStringUtils.isCollectionEmpty(socialAuths.getTwitterAuths()) ? socialAuths.getTwitterAuths().get(0) : null;
        facebookAuth = !AppStringUtils.isCollectionEmpty(socialAuths.getFacebookAuths()) ? socialAuths.getFacebookAuths().get(0) : null;
        linkedinAuth = !AppStringUtils.isCollectionEmpty(socialAuths.getLinkedInAuths()) ? socialAuths.getLinkedInAuths().get(0) : null;
        view.showSocialAuths(telegramAuth, twitterAuth, facebookAuth, linkedinAuth);
    }

    private void onAuthFetchError(Throwable throwable) throws Throwable {
        error= ErrorUtils.toErrorInfo(throwable);
        Timber.e(throwable, ErrorUtils.formatException(throwable,
                "Failed to fetch social auths"));
        view.showError(error);
    }

    /**
     * provider must not be null, because a switch on a null String throws NullPointerException.
     * Unknown codes return null, and so does a known code before applyAuthData has filled its
     * field.
     */
    public SocialAuthGroupData.SocialAuthData getAuthByProvider(String provider) {
        switch (provider) {
            case "FB":
                return facebookAuth;
            case "TW":
                return twitterAuth;
            case "TG":
                return telegramAuth;
            case "LI":
                return linkedinAuth;
            default:
                return null;
        }
    }

    /**
     * Reads the access token from preferences on every call, so the URI carries the token current
     * at build time. The provider code, a fixed os value and the client version are added as query
     * parameters, which Uri.Builder encodes.
     */
    public Uri buildAuthUri(String provider) {
        return Uri.parse("https://app.example/api/v1/oauth/init")
                .buildUpon()
                .appendQueryParameter("code", provider)
                .appendQueryParameter("fpt", preferences.getAccessToken())
                .appendQueryParameter("os", "1")
                .appendQueryParameter("cv", String.valueOf(AppConstants.CLIENT_VERSION))
                .build();
    }

    public void attachView(SocialAuthView view) {
        this.view = view;
        disposables = DisposableUtils.ensure(disposables);
    }

    public void detachView() {
        disposeAll();
        view = null;
    }

    public void revokeIntegration(int integrationId) {
        view.showAlertProgress();
        disposables.add(authService.execute(new IdPresenter.Params(integrationId))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::hideAlertProgressOnError)
                .doOnNext(this::hideAlertProgressOnSuccess)
                .subscribe(this::onRevokeResponse, this::onRevokeError));
    }

    private void onRevokeResponse(Identifier identifier) throws Throwable {
        // Only an id of 200 triggers onRevokeSuccess; any other id finishes the request with no
        // view callback except hiding the alert progress.
        if (identifier.getId() == 200) view.onRevokeSuccess();
    }

    private void onRevokeError(Throwable throwable) throws Throwable {
        error= ErrorUtils.toErrorInfo(throwable);
        Timber.e(throwable, ErrorUtils.formatError(error, "Failed to revoke integration"));
        view.showError(error);
    }

    private void hideProgressOnError(Throwable throwable) throws Throwable {
        view.hideProgress();
    }

    private void hideProgressOnSuccess(SocialAuthGroup socialAuthGroupWrapper) throws Throwable {
        view.hideProgress();
    }

    private void hideAlertProgressOnError(Throwable throwable) throws Throwable {
        view.hideAlertProgress();
    }

    private void hideAlertProgressOnSuccess(Identifier identifier) throws Throwable {
        view.hideAlertProgress();
    }

    public interface SocialAuthView extends Restorable {
        void showProgress();
        void hideProgress();
        void showSocialAuths(SocialAuthGroupData.SocialAuthData telegramAuth, SocialAuthGroupData.SocialAuthData twitterAuth, SocialAuthGroupData.SocialAuthData facebookAuth, SocialAuthGroupData.SocialAuthData linkedinAuth);
        void showError(ErrorResponse error);

        void showAlertProgress();
        void hideAlertProgress();
        void onRevokeSuccess();
    }

    public void disposeAll() {
        DisposableUtils.dispose(disposables);
    }
}
