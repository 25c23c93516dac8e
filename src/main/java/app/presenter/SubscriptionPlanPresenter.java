/*
 * Drives a plan-purchase screen. It loads a channel's plans for a code, starts a payment or a
 * trial for a chosen plan, and saves a selected channel GST value, reporting each result to an
 * attached view. All requests run on the IO scheduler and report on the main thread through the
 * shared disposables container. startPayment and loadTrialPlan create that container if needed,
 * but loadPlans, reloadPlans and selectChannel do not, so ensureDisposable or one of the first two
 * must run before them.
 */
package app.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import app.query.AccountRepository;
import app.query.BrokerWrapper;
import app.query.SearchPresenter;
import app.query.StringQuery;

import in.melvivan.data.api.model.PaymentInfoData;
import in.melvivan.data.api.model.PlanData;
import in.melvivan.data.api.model.PlanDataWrapper;
import in.melvivan.data.api.model.TrialPlanInfoData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.DisposableUtils;
import in.melvivan.data.util.ErrorUtils;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.model.Identifier;
import in.melvivan.one.model.PaymentGatewayInfo;
import in.melvivan.one.model.TradeRecord;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import timber.log.Timber;

import mapper.PaymentInfoConverter;
import mapper.PlanConverter;
import mapper.TrialPlanConverter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class SubscriptionPlanPresenter {
    private SubscriptionPlanView view;
    private CompositeDisposable disposables;

    /**
     * Roles as used below: channelService loads plans and channelScheduler converts them;
     * paymentMapper saves the GST value; planService starts payments and paymentService converts
     * the gateway reply; trialService starts trials and trialPlanService converts trial records.
     */
    SearchPresenter channelService;
    PlanConverter channelScheduler;
    StringQuery paymentMapper;
    PaymentInfoConverter paymentService;
    BrokerWrapper planService;
    AccountRepository trialService;
    TrialPlanConverter trialPlanService;
    CacheSharedPreferences preferences;
    /**
     * Overwritten by each error handler with the latest failure.
     */
    private ErrorResponse error;

    /**
     * Set only when a plan load returns an empty status, so a failed or status-bearing load keeps
     * the previous code; null until the first such load.
     */
    private String lastCode;

    public void onCreate(Bundle savedInstanceState) {

    }
    public void onSaveInstanceState(Bundle outState) {

    }

    public void restoreState() {
        view.restore();
    }

    public void attachView(SubscriptionPlanView view) {
        this.view = view;
    }

    /**
     * Progress is hidden on error by doOnError and on success by onPlansLoaded; the error callback
     * does not hide it. Precondition: disposables exists.
     */
    public void loadPlans(int channelId, String code, boolean isLoadNew) {
        view.showProgress();
        disposables.add(channelService.execute(new SearchPresenter.Params(channelId, code))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::hideProgressOnPlanError)
                .map(channelScheduler::convert)
                .subscribe(wrapper -> onPlansLoaded(code, isLoadNew, wrapper), this::onChannelPlansError));
    }

    /**
     * A non-empty status is shown as a message and skips the data update, leaving lastCode
     * unchanged. For example, an empty status with three plans stores the code and calls
     * onDataChange with isEmpty false. The offline-subscription check runs in both branches, after
     * progress is hidden.
     */
    private void onPlansLoaded(String code, boolean isLoadNew, PlanDataWrapper wrapper) throws Throwable {
        if (!TextUtils.isEmpty(wrapper.getStatus())) {
            view.showErrorMessage(wrapper.getStatus());
        } else {
            lastCode = code;
            view.onDataChange(wrapper, isLoadNew, wrapper.getPlans().isEmpty());
        }
        view.hideProgress();
        if (wrapper.getOfflineSubDetails() != null) {
            view.onActiveSubscription(wrapper.getOfflineSubDetails());
        }
    }

    private void onChannelPlansError(Throwable throwable) throws Throwable {
        error= ErrorUtils.toErrorInfo(throwable);
        Timber.e(throwable, ErrorUtils.formatError(error, "Failed to fetch Channel Plans"));
        view.showError(error);
    }

    /**
     * The request carries the GST value, two fixed 1 arguments, the plan tier and lastCode, so a
     * payment uses the code from the last successful plan load, or null if there was none. The
     * alert progress is hidden on error or on completion, not for each item.
     */
    public void startPayment(PlanData plan, String channelGST) {
        ensureSubscriptions();
        view.showAlertProgress();
        disposables.add(planService.execute(new BrokerWrapper.BrokerWrapperTypeAdapter(channelGST, 1, 1, plan.getTier(), lastCode))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::hideAlertProgressOnError)
                .subscribe(pgInfo -> {
                    onPaymentTxnSuccess(plan, channelGST, pgInfo);}, this::onPaymentTxnError, this::hideAlertProgressOnComplete));
    }

    private void onPaymentTxnError(Throwable throwable) throws Throwable {
        error= ErrorUtils.toErrorInfo(throwable);
        Timber.e(throwable, ErrorUtils.formatError(error, "Failed to start Payment Txn"));
        view.showError(error);
    }

    private void hideAlertProgressOnError(Throwable throwable) throws Throwable {
        view.hideAlertProgress();
    }

    private void hideAlertProgressOnComplete() throws Throwable {
        view.hideAlertProgress();
    }

    /**
     * Converts the gateway reply to PaymentInfoData and passes it with the original plan and GST
     * value, so the view continues with the same selection.
     */
    private void onPaymentTxnSuccess(PlanData plan, String channelGst, PaymentGatewayInfo paymentGatewayInfo) throws Throwable {
        PaymentInfoData paymentInfo = paymentService.convert(paymentGatewayInfo);

        view.onPaymentInfoResponse(plan, paymentInfo, channelGst);
    }

    private void hideProgressOnPaymentError(Throwable throwable) throws Throwable {
        view.hideProgress();
    }

    /**
     * Only the plan tier is sent; the lambda keeps the plan object and passes it back with the
     * converted trial info.
     */
    public void loadTrialPlan(PlanData plan) {
        ensureSubscriptions();
        view.showProgress();
        disposables.add(trialService.loadAccount(new AccountRepository.AccountRequest(plan.getTier()))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::hideProgressOnPaymentError)
                .subscribe(tradeRecord -> {
                    onTrialSuccess(plan, tradeRecord);
                }, this::onTrialError, this::hideProgressOnTrialComplete));
    }

    private void onTrialSuccess(PlanData plan, TradeRecord tradeRecord) throws Throwable {
        TrialPlanInfoData trialPlanInfo = trialPlanService.convert(tradeRecord);

        view.onTrialPlanInfoResponse(plan, trialPlanInfo);
    }

    private void hideProgressOnTrialComplete() throws Throwable {
        view.hideProgress();
    }

    private void onTrialError(Throwable throwable) throws Throwable {
        error= ErrorUtils.toErrorInfo(throwable);
        Timber.e(throwable, ErrorUtils.formatError(error, "Failed to start Trial Plan"));
        view.showError(error);
    }


    /**
     * The GST value is written to preferences only after the request succeeds, so a failure leaves
     * the stored value unchanged. Precondition: disposables exists.
     */
    public void selectChannel(String channelGst) {
        view.showProgress();

        disposables.add(paymentMapper.fetch(new StringQuery.StringParams(channelGst))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::hideProgressOnChannelError)
                .doOnNext(this::hideProgressOnChannelSaved)
                .subscribe(identifier -> onChannelSaved(channelGst, identifier), this::onChannelPlansRetryError));
    }

    private void hideProgressOnChannelError(Throwable throwable) throws Throwable {
        view.hideProgress();
    }

    private void hideProgressOnChannelSaved(Identifier identifier) throws Throwable {
        view.hideProgress();
    }

    private void hideProgressOnPlanError(Throwable throwable) throws Throwable {
        view.hideProgress();
    }

    private void onChannelPlansRetryError(Throwable throwable) throws Throwable {
        error= ErrorUtils.toErrorInfo(throwable);
        Timber.e(throwable, ErrorUtils.formatError(error, "Failed to fetch Channel Plans"));
        view.showError(error);
    }

    private void onChannelSaved(String channelGst, Identifier identifier) throws Throwable {
        preferences.setGstin(channelGst);
        view.notifyAdapter();
    }


    /**
     * Reuses lastCode, so a reload repeats the code of the last successful load; adviceItemId is
     * passed as the channel id.
     */
    public void reloadPlans(int adviceItemId, boolean isLoadMore) {
        loadPlans(adviceItemId, lastCode, isLoadMore);
    }

    public void disposeAll() {
        DisposableUtils.dispose(disposables);
    }

    public String getLastCode() {
        return lastCode;
    }

    /**
     * Public entry point that creates the container when it is missing or disposed; a disposed
     * CompositeDisposable would dispose every new request at once.
     */
    public void ensureDisposable() {
        ensureSubscriptions();
    }

    /**
     * After this call view is null, so any method that uses the view must follow a new attachView.
     */
    public void detachView() {
        disposeAll();
        view = null;
    }

    private void ensureSubscriptions() {
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
    }

    public interface SubscriptionPlanView extends TitledView {
        void showProgress();
        void hideProgress();

        void showAlertProgress();
        void hideAlertProgress();
        void onDataChange(PlanDataWrapper wrapper, boolean isLoadNew, boolean isEmpty);
        void showError(ErrorResponse error);
        void showErrorMessage(String errorMessage);
        void onPaymentInfoResponse(PlanData plan, PaymentInfoData paymentInfo, String channelGST);
        void onTrialPlanInfoResponse(PlanData plan, TrialPlanInfoData trialPlanInfo);

        void notifyAdapter();

        void onActiveSubscription(TrialPlanInfoData plan);
    }
}
