package app.query;

import app.api.PubService;
import gh.a_2;

/**
 * Each get() asks the provider for a PubService and returns a new DetailRepository around it.
 */
public final class NoteFactory implements a_2<DetailRepository> {
  private final a_2<PubService> provider;

  public NoteFactory(a_2<PubService> provider) {
    this.provider = provider;
  }

  public static NoteFactory of(a_2<PubService> provider) {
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
