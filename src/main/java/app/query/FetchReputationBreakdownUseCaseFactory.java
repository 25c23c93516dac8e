/*
 * Supplies FetchReputationBreakdownUseCase objects built over a PostDataSource. of() wraps a
 * provider of data sources, and create() builds one directly from a given source.
 */
package app.query;

import app.api.PostDataSource;
import javax.inject.Provider;

public final class FetchReputationBreakdownUseCaseFactory implements Provider<FetchReputationBreakdownUseCase> {
  private final Provider<PostDataSource> provider;

  public FetchReputationBreakdownUseCaseFactory(Provider<PostDataSource> provider) {this.provider = provider;}

  public static FetchReputationBreakdownUseCaseFactory of(Provider<PostDataSource> provider) {
    return new FetchReputationBreakdownUseCaseFactory(provider);
  }

  /**
   * Needs no factory instance. get() calls it with the source just taken from the provider, and a
   * null source is passed on unchecked.
   */
  public static FetchReputationBreakdownUseCase create(PostDataSource api) {
    return new FetchReputationBreakdownUseCase(api);
  }

  /**
   * Every get() calls provider.get() and returns a new FetchReputationBreakdownUseCase; nothing is cached between
   * calls.
   */
  @Override
  public FetchReputationBreakdownUseCase get() {
    return create(provider.get());
  }
}
