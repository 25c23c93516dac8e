/*
 * Passes the pageId held in Params to ApiService.leaveChannel and returns the resulting Identifier
 * stream.
 */
package app.query;

import app.api.ApiService;
import in.melvivan.one.model.Identifier;
import io.reactivex.rxjava3.core.Flowable;

public class ToggleAllPostNotifyUseCase {
  private final ApiService api;

  public ToggleAllPostNotifyUseCase(ApiService api) {
    this.api = api;
  }

  public Flowable<Identifier> execute(Params params) {
    return api.leaveChannel(params.getPageId(params));
  }

  public static class Params {
    /**
     * No setter exists, so pageId is fixed when the Params is built.
     */
    private int pageId;

    public Params(int pageId) {
      this.pageId = pageId;
    }

    static int getPageId(Params instance) {
      return instance.pageId;
    }
  }
}
