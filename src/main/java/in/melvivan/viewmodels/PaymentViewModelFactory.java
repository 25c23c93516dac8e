package in.melvivan.viewmodels;

import app.query.ContactQueries;
import app.query.KeywordQuery;

import gh.a_2;

import in.melvivan.data.util.RxEventBus;

/**
 * Holds three a_2 values and resolves them afresh on every get(), so each PaymentViewModel gets
 * whatever they return at that call.
 */
public final class PaymentViewModelFactory implements a_2 {
  private final a_2<KeywordQuery> keywordQueryProvider;

  private final a_2<ContactQueries> contactQueriesProvider;

  private final a_2<RxEventBus> dataUtilProvider;

  public PaymentViewModelFactory(a_2<KeywordQuery> keywordQueryProvider,
      a_2<ContactQueries> contactQueriesProvider, a_2<RxEventBus> dataUtilProvider) {
    this.keywordQueryProvider = keywordQueryProvider;
    this.contactQueriesProvider = contactQueriesProvider;
    this.dataUtilProvider = dataUtilProvider;
  }

  @Override
  public PaymentViewModel get() {
    // Argument order must follow the PaymentViewModel constructor: keyword query, contact queries,
    // then event bus.
    return newInstance(this.keywordQueryProvider.get(), this.contactQueriesProvider.get(), this.dataUtilProvider.get());
  }

  public static PaymentViewModelFactory create(a_2<KeywordQuery> keywordQueryProvider,
      a_2<ContactQueries> contactQueriesProvider, a_2<RxEventBus> dataUtilProvider) {
    return new PaymentViewModelFactory(keywordQueryProvider, contactQueriesProvider, dataUtilProvider);
  }

  public static PaymentViewModel newInstance(KeywordQuery keywordQuery, ContactQueries contactQueries,
      RxEventBus dataUtil) {
    return new PaymentViewModel(keywordQuery, contactQueries, dataUtil);
  }
}
