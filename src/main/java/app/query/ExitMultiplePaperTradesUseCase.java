/*
 * Passes the name held in Params to ApiService.closePositions and returns the resulting Identifier
 * stream.
 */
package app.query;

import app.api.ApiService;
import in.melvivan.one.model.Identifier;
import io.reactivex.rxjava3.core.Flowable;

public class ExitMultiplePaperTradesUseCase {
  private final ApiService api;

  public ExitMultiplePaperTradesUseCase(ApiService api) {
    this.api = api;
  }

  public Flowable<Identifier> execute(Params params) {
    return api.closePositions(params.name);
  }

  public static class Params {
    /**
     * Package-private and not final, so code in app.query can change it before execute reads it.
     */
    String name;

    public Params(String name) {
      this.name = name;
    }
  }
}
