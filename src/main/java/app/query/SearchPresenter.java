/*
 * Fetches SubscriptionInfo from ChannelDataSource.getChannelHistory, passing page and then query
 * from Params.
 */
package app.query;

import app.api.ChannelDataSource;
import in.melvivan.one.model.SubscriptionInfo;
import io.reactivex.rxjava3.core.Flowable;

public class SearchPresenter {
  private final ChannelDataSource api;

  public SearchPresenter(ChannelDataSource api) {
    this.api = api;
  }

  public Flowable<SubscriptionInfo> execute(Params params) {
    return api.getChannelHistory(params.getPage(params), params.getQuery(params));
  }

  public static class Params {
    private int page;

    /**
     * May be null and is forwarded without checks, while page is a primitive int and always has a
     * value.
     */
    private String query;

    public Params(int page, String query) {
      this.page = page;
      this.query = query;
    }

    static int getPage(Params instance) {
      return instance.page;
    }

    static String getQuery(Params instance) {
      return instance.query;
    }
  }
}
