package app.query;

import app.api.ApiService;
import in.melvivan.one.model.Identifier;
import io.reactivex.rxjava3.core.Flowable;

public class IdPresenter {
  private final ApiService api;

  public IdPresenter(ApiService api) {
    this.api = api;
  }

  public Flowable<Identifier> execute(Params params) {
    // Passes chapterId to unlinkSocialAuth unchanged; it is fixed at construction, as Params has no
    // setters.
    return api.unlinkSocialAuth(params.getChapterId(params));
  }

  public static class Params {
    private int chapterId;

    public Params(int chapterId) {
      this.chapterId = chapterId;
    }

    static int getChapterId(Params instance) {
      return instance.chapterId;
    }
  }
}
