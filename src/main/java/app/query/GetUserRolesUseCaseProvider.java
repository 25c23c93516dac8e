/*
 * Supplies ArtworkQuery instances: get() pulls an ApiService from the held provider each time and
 * wraps it in a new ArtworkQuery, while static create does the same for an ApiService already at
 * hand.
 */
package app.query;

import app.api.ApiService;

public final class GetUserRolesUseCaseProvider implements javax.inject.Provider {
  private final javax.inject.Provider<ApiService> source;

  public GetUserRolesUseCaseProvider(javax.inject.Provider<ApiService> source) {
    this.source = source;
  }

  public static GetUserRolesUseCaseProvider of(javax.inject.Provider<ApiService> source) {
    return new GetUserRolesUseCaseProvider(source);
  }

  public static ArtworkQuery create(ApiService source) {
    return new ArtworkQuery(source);
  }

  @Override
  public ArtworkQuery get() {
    return create(source.get());
  }
}
