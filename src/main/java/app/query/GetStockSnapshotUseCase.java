/*
 * Fetches a StockSnapShotBase stream from TradeDataSource.fetchStockSnapshot for the single index
 * held in Params, passed unchanged.
 */
package app.query;

import app.api.TradeDataSource;
import in.melvivan.one.model.StockSnapShotBase;
import io.reactivex.rxjava3.core.Flowable;

public class GetStockSnapshotUseCase {
  private final TradeDataSource api;

  public GetStockSnapshotUseCase(TradeDataSource api) {
    this.api = api;
  }

  public Flowable<StockSnapShotBase> execute(Params params) {
    return api.fetchStockSnapshot(params.index);
  }

  public static class Params {
    int index;

    public Params(int index) {
      this.index = index;
    }
  }
}
