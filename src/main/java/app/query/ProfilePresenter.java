/*
 * Sends a profile update to ApiService.updateProfile as the Gson JsonObject held in Params.
 */
package app.query;

import app.api.ApiService;
import in.melvivan.one.model.Identifier;
import io.reactivex.rxjava3.core.Flowable;

public class ProfilePresenter {
  private final ApiService api;

  public ProfilePresenter(ApiService api) {
    this.api = api;
  }

  public Flowable<Identifier> execute(Params params) {
    return api.updateProfile(params.getJson(params));
  }

  public static class Params {
    private com.google.gson.JsonObject json;

    /**
     * Keeps the caller's JsonObject reference, so changes made to that object before execute runs
     * become part of the request.
     */
    public Params(com.google.gson.JsonObject json) {
      this.json = json;
    }

    static com.google.gson.JsonObject getJson(Params instance) {
      return instance.json;
    }
  }
}
