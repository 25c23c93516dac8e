/*
 * Requests a RatingStatus stream from ApiService.getOrders, forwarding the four values held in
 * Params in the order startId, endId, status, limit.
 */
package app.query;

import app.api.ApiService;
import in.melvivan.one.model.RatingStatus;
import io.reactivex.rxjava3.core.Flowable;

public class AppRatingUseCase {
  private final ApiService api;

  public AppRatingUseCase(ApiService api) {
    this.api = api;
  }

  /**
   * Each static getter is called through the params reference and is given params itself, so every
   * value comes from that one instance.
   */
  public Flowable<RatingStatus> execute(Params params) {
    return api.getOrders(params.getStartId(params), params.getEndId(params), params.getStatus(params), params.getLimit(params));
  }

  /**
   * All four fields are reference types, so any of them can be null; execute forwards them as
   * given, with no defaults.
   */
  public static class Params {
    private Integer startId;

    private Integer endId;

    private String status;

    private Integer limit;

    public Params(Integer startId, Integer endId, String status, Integer limit) {
      this.startId = startId;
      this.endId = endId;
      this.status = status;
      this.limit = limit;
    }

    static Integer getLimit(Params instance) {
      return instance.limit;
    }

    static String getStatus(Params instance) {
      return instance.status;
    }

    static Integer getEndId(Params instance) {
      return instance.endId;
    }

    static Integer getStartId(Params instance) {
      return instance.startId;
    }
  }
}
