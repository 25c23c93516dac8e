package app.query;

import app.api.ApiService;
import in.melvivan.one.model.UnreadStatus;
import qg.e_2;

public class PagePresenter {
  private final ApiService api;

  public PagePresenter(ApiService api) {
    this.api = api;
  }

  public e_2<UnreadStatus> execute(Params params) {
    // Sends from then to; both are final ints, fixed at construction and never null.
    return api.getReceipts(params.from, params.to);
  }

  public static class Params {
    public final int from;

    public final int to;

    public Params(int from, int to) {
      this.from = from;
      this.to = to;
    }
  }
}
