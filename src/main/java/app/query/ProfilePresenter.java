package app.query;

import app.api.ApiService;
import in.melvivan.one.model.Identifier;
import qg.e_2;

public class ProfilePresenter {
  private final ApiService api;

  public ProfilePresenter(ApiService api) {
    this.api = api;
  }

  /**
   * The JSON object goes to updateProfile exactly as stored in Params, with no conversion or check
   * here.
   */
  public e_2<Identifier> execute(Params params) {
    return api.updateProfile(params.getJson(params));
  }

  public static class Params {
    private com.google.gson.l_2 json;

    public Params(com.google.gson.l_2 json) {
      this.json = json;
    }

    static com.google.gson.l_2 getJson(Params instance) {
      return instance.json;
    }
  }
}
