/*
 * Builds presenters, actions and state holders for the presenter package, one method per type.
 * Each method calls the constructor directly and returns a new object on every call, so nothing is
 * shared or cached here. Callers that need a single instance must keep it themselves. Methods with
 * parameters pass their service and converter arguments to the constructor in the order received.
 */
package app.presenter;

import app.query.BrokerWrapper;
import app.query.HealthQueries;
import app.query.LevelApi;
import app.query.SearchQuery;
import app.query.TranslationPresenter;

import mapper.PaymentInfoConverter;
import mapper.PromptConverter;
import mapper.PurchasesConverter;
import mapper.TxnStatusConverter;

public class ObjectFactory {
    /**
     * PostSchedulerFactory.providePlan obtains its PostScheduler through this method.
     */
    public PostScheduler createPostScheduler() {
        return new PostScheduler();
    }

    public DonationPromptPresenter createDonationPromptPresenter(LevelApi levelService, PromptConverter promptScheduler) {
        return new DonationPromptPresenter(levelService, promptScheduler);
    }

    public DonationPresenter createDonationPresenter(BrokerWrapper paymentService, PaymentInfoConverter paymentInfoConverter) {
        return new DonationPresenter(paymentService,paymentInfoConverter);
    }

    public InboxListPresenter createInboxListPresenter() {
        return new InboxListPresenter();
    }

    public PaymentPlanState createPaymentPlanState() {
        return new PaymentPlanState();
    }

    public PlanPurchaseAction createPlanPurchaseAction() {
        return new PlanPurchaseAction();
    }

    /**
     * Passes the three collaborators in the order payment service, member queries, converter, so
     * the constructor's parameter order must match.
     */
    public ProfilePaymentPresenter createProfilePaymentPresenter(BrokerWrapper paymentService, HealthQueries memberQueries, PaymentInfoConverter paymentInfoMapper) {
        return new ProfilePaymentPresenter(paymentService, memberQueries, paymentInfoMapper);
    }

    /**
     * The TranslationPresenter argument goes in as the transaction service.
     */
    public TxnPresenter createTxnPresenter(TranslationPresenter txnService, TxnStatusConverter txnStatusMapper) {
        return new TxnPresenter(txnService, txnStatusMapper);
    }

    public PostActionPresenter createPostActionPresenter() {
        return new PostActionPresenter();
    }

    public PurchasesDispatcher createPurchasesDispatcher() {
        return new PurchasesDispatcher();
    }

    public PurchasesPresenter createPurchasesPresenter() {
        return new PurchasesPresenter();
    }

    /**
     * Takes a SearchQuery named paymentInfoService and passes it unchanged to the presenter.
     */
    public PurchasesFragmentPresenter createPurchasesFragmentPresenter(SearchQuery paymentInfoService, PurchasesConverter purchasesMapper) {
        return new PurchasesFragmentPresenter(paymentInfoService, purchasesMapper);
    }

    public PromptPostAction createPromptPostAction() {
        return new PromptPostAction();
    }

    public PositionUpdater createPositionUpdater() {
        return new PositionUpdater();
    }
}
