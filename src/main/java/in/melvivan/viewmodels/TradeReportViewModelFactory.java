/*
 * Builds a new TradeReportViewModel on each get() from one CodeLookupApi fetched from the stored
 * provider. create() and the constructor only keep that provider, and newInstance() runs the
 * ViewModel constructor.
 */
package in.melvivan.viewmodels;

import app.query.CodeLookupApi;

import javax.inject.Provider;

/**
 * Factory for TradeReportViewModel.
 */
public final class TradeReportViewModelFactory implements Provider<TradeReportViewModel> {
  private final Provider<CodeLookupApi> codeLookupApiProvider;

  public TradeReportViewModelFactory(Provider<CodeLookupApi> codeLookupApiProvider) {
    this.codeLookupApiProvider = codeLookupApiProvider;
  }

  public static TradeReportViewModelFactory create(
      Provider<CodeLookupApi> codeLookupApiProvider) {
    return new TradeReportViewModelFactory(codeLookupApiProvider);
  }

  public static TradeReportViewModel newInstance(CodeLookupApi lookupApi) {
    return new TradeReportViewModel(lookupApi);
  }

  @Override
  public TradeReportViewModel get() {
    // Consults the provider on every call, not when the factory is made.
    return newInstance(codeLookupApiProvider.get());
  }
}
