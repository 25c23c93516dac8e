package app.query;

import app.api.ApiService;
import in.melvivan.one.model.Identifier;
import qg.e_2;

public class NamePresenter {
  private final ApiService api;

  public NamePresenter(ApiService api) {
    this.api = api;
  }

  public e_2<Identifier> execute(Params params) {
    // Sends the package-private name field as it stands at call time, without any check.
    return api.verifyEmail(params.name);
  }

  public static class Params {
    String name;

    public Params(String name) {
      this.name = name;
    }
  }
}
