/*
 * Creates PaymentViewModel instances from a KeywordQuery, a ContactQueries and an RxBus. get()
 * resolves these in that order and passes them to newInstance, the one place that calls the
 * PaymentViewModel constructor. create and the constructor only store the three Provider values.
 */
package in.melvivan.viewmodels;

import app.query.ContactQueries;
import app.query.KeywordQuery;

import javax.inject.Provider;

import in.melvivan.data.util.RxBus;

/**
 * Holds three Provider values and resolves them afresh on every get(), so each PaymentViewModel gets
 * whatever they return at that call.
 */
public final class PaymentViewModelFactory implements Provider {
  private final Provider<KeywordQuery> keywordQueryProvider;

  private final Provider<ContactQueries> contactQueriesProvider;

  private final Provider<RxBus> dataUtilProvider;

  public PaymentViewModelFactory(Provider<KeywordQuery> keywordQueryProvider,
      Provider<ContactQueries> contactQueriesProvider, Provider<RxBus> dataUtilProvider) {
    this.keywordQueryProvider = keywordQueryProvider;
    this.contactQueriesProvider = contactQueriesProvider;
    this.dataUtilProvider = dataUtilProvider;
  }

  @Override
  public PaymentViewModel get() {
    return newInstance(this.keywordQueryProvider.get(), this.contactQueriesProvider.get(), this.dataUtilProvider.get());
  }

  public static PaymentViewModelFactory create(Provider<KeywordQuery> keywordQueryProvider,
      Provider<ContactQueries> contactQueriesProvider, Provider<RxBus> dataUtilProvider) {
    return new PaymentViewModelFactory(keywordQueryProvider, contactQueriesProvider, dataUtilProvider);
  }

  /**
   * Works without any Provider, for example in a test: newInstance(query, contacts, bus) yields
   * the same object that get() would build if the three Provider values had returned those
   * instances.
   */
  public static PaymentViewModel newInstance(KeywordQuery keywordQuery, ContactQueries contactQueries,
      RxBus dataUtil) {
    return new PaymentViewModel(keywordQuery, contactQueries, dataUtil);
  }
}
