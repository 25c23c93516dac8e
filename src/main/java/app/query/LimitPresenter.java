/*
 * Sends the count held in Params to ApiService.setLimit and returns the Identifier stream it
 * produces.
 */
package app.query;

import app.api.ApiService;
import in.melvivan.one.model.Identifier;
import io.reactivex.rxjava3.core.Flowable;

public class LimitPresenter {
  private final ApiService api;

  public LimitPresenter(ApiService api) {
    this.api = api;
  }

  public Flowable<Identifier> execute(Params params) {
    return api.setLimit(params.getCount(params));
  }

  public static class Params {
    /**
     * Has no setter, so the count is fixed once the Params is built.
     */
    private int count;

    public Params(int count) {
      this.count = count;
    }

    static int getCount(Params instance) {
      return instance.count;
    }
  }
}
