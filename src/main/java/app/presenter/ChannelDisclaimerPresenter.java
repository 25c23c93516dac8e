/*
 * Fetches a disclaimer text together with channel details and hands both to a view, and separately
 * looks a disclaimer up by name. setView and setChannelIds must run before either load method.
 * Each load calls the view at once and adds its subscription to the CompositeDisposable that
 * setChannelIds creates. loadDisclaimers keeps the text in terms or privacyPolicy and caches the
 * channel; the view reads both back through the getters after onDisclaimersReady. detachView
 * disposes requests in flight, and a later setChannelIds makes a fresh composite.
 */
package app.presenter;

import android.util.Pair;

import app.query.DisclaimerLoader;
import app.query.GetChannelDetailsUseCase;

import in.melvivan.data.api.model.ChannelData;
import in.melvivan.data.api.model.ChannelDetailData;
import in.melvivan.data.api.model.DisclaimerData;
import in.melvivan.data.util.ErrorUtils;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.model.Identifier;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import logging.Logger;
import mapper.ChannelDetailConverter;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class ChannelDisclaimerPresenter {

    /**
     * Package-private collaborators that this class never assigns, so they must be set from
     * outside before a load runs.
     */
    GetChannelDetailsUseCase channelRepository;
    ChannelDetailConverter channelMapper;
    DisclaimerLoader disclaimerRepository;

    private ChannelDisclaimerView view;
    private CompositeDisposable disposables;

    private int channelId;
    private int disclaimerId;

    /**
     * Null until a loadDisclaimers call succeeds; after that, later loads emit this value directly
     * instead of fetching the channel again.
     */
    private ChannelData channel;

    private String terms;
    private String privacyPolicy;

    /**
     * Replaces a missing or disposed composite, since a disposed CompositeDisposable disposes
     * anything added to it straight away.
     */
    private void ensureDisposable() {
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
    }

    public void setChannelIds(int channelId, int disclaimerId) {
        this.channelId = channelId;
        this.disclaimerId = disclaimerId;

        ensureDisposable();
    }

    public void loadDisclaimers(boolean privacyPolicy) {
        view.showProgress();

        // The id goes into the request only for the privacy policy: with disclaimerId 7, true
        // sends 7 and false sends null.
        DisclaimerLoader.DisclaimerRequest request = new DisclaimerLoader.DisclaimerRequest(privacyPolicy ? Integer.valueOf(disclaimerId) : null);

        Flowable<DisclaimerData> serviceDisclaimer = disclaimerRepository.loadById(request).map(DisclaimerData::fromDisclaimer);

        Flowable<ChannelData> fetchChannel = channel == null ? channelRepository.loadPlans(new GetChannelDetailsUseCase.PlanRequest(channelId, null))
                .map(channelMapper::convert)
                .map(ChannelDetailData::getDetails) : Flowable.just(channel);

        // Zip pairs the first disclaimer with the first channel and emits nothing until both
        // arrive; an error from either source ends the whole load. The doOn steps hide progress
        // before the subscriber's handlers run.
        disposables.add(Flowable.zip(serviceDisclaimer, fetchChannel, Pair::create)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onLoadError)
                .doOnNext(this::onLoadComplete)
                .subscribe(disclaimers -> onDisclaimersLoaded(privacyPolicy, disclaimers), this::onDisclaimerError));
    }

    private void onLoadError(Throwable throwable) throws Throwable {
        view.hideProgress();
    }

    private void onLoadComplete(Pair<DisclaimerData, ChannelData> read) throws Throwable {
        view.hideProgress();
    }

    /**
     * The same flag that chose the request id picks which field receives the text, so loading one
     * kind never overwrites the other.
     */
    private void onDisclaimersLoaded(boolean privacyPolicy, Pair<DisclaimerData, ChannelData> read) throws Throwable {
        if (privacyPolicy) {
            this.privacyPolicy = read.first.getSvcDisclaimer();
        } else {
            this.terms = read.first.getSvcDisclaimer();
        }

        // Refreshes the channel cache on every success.
        this.channel = read.second;

        view.onDisclaimersReady();
    }

    private void onDisclaimerError(Throwable error) throws Throwable {
        ErrorResponse errorInfo = ErrorUtils.toErrorInfo(error);
        Logger.error(error, ErrorUtils.formatError(errorInfo, "Failed to fetch disclaimer data"));
        view.showError(errorInfo);
    }

    public void loadTerms(String name) {
        view.showProgress();

        // Progress is hidden in doOnNext or doOnError before the subscriber reacts. The emitted
        // Identifier is not kept; the view is only told through onChannelReady.
        disposables.add(disclaimerRepository.loadByName(new DisclaimerLoader.DisclaimerRequest(name))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onTermsLoadError)
                .doOnNext(this::onTermsLoaded)
                .subscribe(this::onChannelLoaded, this::onTermsError));
    }

    private void onTermsLoaded(Identifier read) throws Throwable {
        view.hideProgress();
    }

    private void onTermsLoadError(Throwable throwable) throws Throwable {
        view.hideProgress();
    }

    private void onChannelLoaded(Identifier read) throws Throwable {
        view.onChannelReady();
    }

    private void onTermsError(Throwable error) throws Throwable {
        ErrorResponse errorInfo = ErrorUtils.toErrorInfo(error);
        Logger.error(error, ErrorUtils.formatError(errorInfo, "Failed to fetch disclaimer data"));
        view.showError(errorInfo);
    }

    /**
     * Each getter returns null until the matching load has succeeded.
     */
    public ChannelData getChannel() {
        return channel;
    }

    public String getTerms() {
        return terms;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public interface ChannelDisclaimerView {
        void showProgress();

        void hideProgress();

        void showError(ErrorResponse errorInfo);

        void onChannelReady();

        void onDisclaimersReady();
    }
    public void setView(ChannelDisclaimerView view) {
        this.view = view;
    }

    /**
     * Disposes the requests in flight and lets go of the view, so none of their callbacks reach a
     * destroyed screen.
     */
    public void detachView() {
        if (disposables != null) {
            disposables.dispose();
        }
        view = null;
    }
}
