/*
 * Returns the HasEnoughCount stream from ApiService.fetchAddedCount for the bookId held in Params.
 */
package app.query;

import app.api.ApiService;
import in.melvivan.one.model.HasEnoughCount;
import io.reactivex.rxjava3.core.Flowable;

public class ProgressPresenter {
  private final ApiService api;

  public ProgressPresenter(ApiService api) {
    this.api = api;
  }

  public Flowable<HasEnoughCount> execute(Params params) {
    return api.fetchAddedCount(params.bookId);
  }

  public static class Params {
    /**
     * Public and not final, so whatever value it holds when execute runs is what gets sent.
     */
    public int bookId;

    public Params(int bookId) {
      this.bookId = bookId;
    }
  }
}
