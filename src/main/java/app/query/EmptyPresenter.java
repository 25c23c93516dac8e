/*
 * Fetches a BlockList from ApiService.getFeed; execute ignores its Params, which has no fields, so
 * every call makes the same request.
 */
package app.query;

import app.api.ApiService;
import in.melvivan.one.model.BlockList;
import io.reactivex.rxjava3.core.Flowable;

public class EmptyPresenter {
  private final ApiService api;

  public EmptyPresenter(ApiService api) {
    this.api = api;
  }

  public Flowable<BlockList> execute(Params params) {
    return api.getFeed();
  }

  public static class Params {
  }
}
