package app.query;

import app.api.PubService;
import javax.inject.Provider;

/**
 * Each get() asks the provider for a PubService and returns a new DetailRepository around it.
 */
public final class NoteFactory implements Provider<DetailRepository> {
  private final Provider<PubService> provider;

  public NoteFactory(Provider<PubService> provider) {
    this.provider = provider;
  }

  public static NoteFactory of(Provider<PubService> provider) {
    return new NoteFactory(provider);
  }

  public static DetailRepository create(PubService instance) {
    return new DetailRepository(instance);
  }

  @Override
  public DetailRepository get() {
    return create(provider.get());
  }
}
