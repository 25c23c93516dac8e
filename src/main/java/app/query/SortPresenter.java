package app.query;

import app.api.ApiService;
import in.melvivan.one.model.Identifier;
import io.reactivex.rxjava3.core.Flowable;

public class SortPresenter {
  private final ApiService api;

  public SortPresenter(ApiService api) {
    this.api = api;
  }

  public Flowable<Identifier> execute(Params params) {
    // Passes sortMode to blockUserById unchanged; Params has no setters, so the value is fixed at
    // construction.
    return api.blockUserById(params.getSortMode(params));
  }

  public static class Params {
    private int sortMode;

    public Params(int sortMode) {
      this.sortMode = sortMode;
    }

    static int getSortMode(Params instance) {
      return instance.sortMode;
    }
  }
}
