/*
 * Checks for unread feed items by passing the from and to values in Params to
 * ApiService.checkUnreadFeed.
 */
package app.query;

import app.api.ApiService;
import in.melvivan.one.model.UnreadStatus;
import io.reactivex.rxjava3.core.Flowable;

public class GetHomeFeedUpdatesInfoUseCase {
  private final ApiService api;

  public GetHomeFeedUpdatesInfoUseCase(ApiService api) {
    this.api = api;
  }

  public Flowable<UnreadStatus> execute(Params params) {
    return api.checkUnreadFeed(params.from, params.to);
  }

  public static class Params {
    /**
     * Public and final, so callers can read from and to directly but cannot change them after
     * construction.
     */
    public final int from;

    public final int to;

    public Params(int from, int to) {
      this.from = from;
      this.to = to;
    }
  }

  // The name the view models use.
  public Flowable<UnreadStatus> load(Params params) {
    // Delegates to execute, so both names give the same kind of Flowable for the same Params.
    return execute(params);
  }
}
