package app.query;

import app.api.PubService;
import in.melvivan.one.model.StockSnapShotBase;
import qg.e_2;

public class ListPresenter {
  private final PubService api;

  public ListPresenter(PubService api) {
    this.api = api;
  }

  public e_2<StockSnapShotBase> execute(Params params) {
    // Sends the package-private index as it stands when execute runs.
    return api.getPubInvites(params.index);
  }

  public static class Params {
    int index;

    public Params(int index) {
      this.index = index;
    }
  }
}
