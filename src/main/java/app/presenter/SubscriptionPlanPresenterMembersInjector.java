/*
 * Assigns a SubscriptionPlanPresenter's collaborators directly onto its fields, one static method
 * per field. The method-to-field pairs are: injectCache to preferences, injectChannelScheduler to
 * paymentMapper, injectChannelService to channelService, injectPaymentMapper to paymentService,
 * injectPaymentService to channelScheduler, injectPlanService to planService,
 * injectTrialPlanService to trialService, and injectTrialService to trialPlanService. Changing a
 * field's type means following these pairs rather than the method names.
 */
package app.presenter;

import app.query.BrokerWrapper;
import app.query.SearchPresenter;
import app.query.StringQuery;
import app.query.AccountRepository;

import in.melvivan.data.cache.CacheSharedPreferences;

import mapper.PaymentInfoConverter;
import mapper.PlanConverter;
import mapper.TrialPlanConverter;

public final class SubscriptionPlanPresenterMembersInjector {
  public static void injectCache(SubscriptionPlanPresenter instance, CacheSharedPreferences cache) {
    instance.preferences = cache;
  }

  public static void injectChannelScheduler(SubscriptionPlanPresenter instance,
      StringQuery channelScheduler) {
    instance.paymentMapper = channelScheduler;
  }

  public static void injectChannelService(SubscriptionPlanPresenter instance,
      SearchPresenter channelService) {
    instance.channelService = channelService;
  }

  public static void injectPaymentMapper(SubscriptionPlanPresenter instance,
      PaymentInfoConverter paymentMapper) {
    instance.paymentService = paymentMapper;
  }

  public static void injectPaymentService(SubscriptionPlanPresenter instance,
      PlanConverter paymentService) {
    instance.channelScheduler = paymentService;
  }

  public static void injectPlanService(SubscriptionPlanPresenter instance,
      BrokerWrapper planService) {
    instance.planService = planService;
  }

  public static void injectTrialPlanService(SubscriptionPlanPresenter instance,
      AccountRepository trialPlanService) {
    instance.trialService = trialPlanService;
  }

  public static void injectTrialService(SubscriptionPlanPresenter instance,
      TrialPlanConverter trialService) {
    instance.trialPlanService = trialService;
  }

}
