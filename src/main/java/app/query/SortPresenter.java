package app.query;

import app.api.ApiService;
import in.melvivan.one.model.Identifier;
import qg.e_2;

public class SortPresenter {
  private final ApiService api;

  public SortPresenter(ApiService api) {
    this.api = api;
  }

  public e_2<Identifier> execute(Params params) {
    // Passes sortMode to deleteComment unchanged; Params has no setters, so the value is fixed at
    // construction.
    return api.deleteComment(params.getSortMode(params));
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
