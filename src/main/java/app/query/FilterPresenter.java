/*
 * Requests an InstrumentData2 stream from TradeDataSource.getPubFeed, passing x, y and label from
 * Params in that order.
 */
package app.query;

import app.api.TradeDataSource;
import in.melvivan.one.model.InstrumentData2;
import io.reactivex.rxjava3.core.Flowable;

public class FilterPresenter {
  private final TradeDataSource api;

  public FilterPresenter(TradeDataSource api) {
    this.api = api;
  }

  public Flowable<InstrumentData2> execute(Params params) {
    return api.getPubFeed(params.x, params.y, params.label);
  }

  public static class Params {
    int x;

    int y;

    /**
     * May be null and is forwarded as given, while x and y are primitives and always hold a
     * number.
     */
    String label;

    public Params(int x, int y, String label) {
      this.x = x;
      this.y = y;
      this.label = label;
    }
  }
}
