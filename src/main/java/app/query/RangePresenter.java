/*
 * Fetches a Leaderboard from ChannelDataSource.fetchPubLeaderboard using the three ints held in
 * Params.
 */
package app.query;

import app.api.ChannelDataSource;
import in.melvivan.one.model.Leaderboard;
import io.reactivex.rxjava3.core.Flowable;

public class RangePresenter {
  private final ChannelDataSource api;

  public RangePresenter(ChannelDataSource api) {
    this.api = api;
  }

  public Flowable<Leaderboard> execute(Params params) {
    // getX reads z and getZ reads x, so the arguments arrive in constructor order: new Params(1,
    // 2, 3) leads to fetchPubLeaderboard(1, 2, 3).
    return api.fetchPubLeaderboard(params.getX(params), params.getY(params), params.getZ(params));
  }

  public static class Params {
    private int z;

    private int y;

    private int x;

    public Params(int z, int y, int x) {
      this.z = z;
      this.y = y;
      this.x = x;
    }

    static int getZ(Params instance) {
      return instance.x;
    }

    static int getY(Params instance) {
      return instance.y;
    }

    static int getX(Params instance) {
      return instance.z;
    }
  }
}
