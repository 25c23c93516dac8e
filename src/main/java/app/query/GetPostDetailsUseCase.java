/*
 * Wraps PostDataSource: save fetches a post's details from the eight values in Params, fetch is
 * another name for save, and lookup fetches trade details from two ints without any Params.
 */
package app.query;

import app.api.PostDataSource;
import in.melvivan.one.model.MarginTradeStatus;
import in.melvivan.one.model.PostItemBase;
import io.reactivex.rxjava3.core.Flowable;

public class GetPostDetailsUseCase {
  private final PostDataSource api;

  public GetPostDetailsUseCase(PostDataSource api) {
    this.api = api;
  }

  public Flowable<PostItemBase> save(Params params) {
    // Forwards the eight fields in the same order as the long constructor's arguments.
    return api.getPostDetails(params.userId, params.width, params.height, params.depth, params.weight, params.count, params.note, params.label);
  }

  public Flowable<MarginTradeStatus> lookup(int x, int y) {
    return api.getTradeDetails(x, y);
  }

  public static class Params {
    final int userId;

    Integer width;

    Integer height;

    Integer depth;

    Integer weight;

    int count;

    String note = null;

    Integer label;

    /**
     * Here width, height, depth, weight and note stay null and count stays 0, so new Params(7, 3)
     * leads to getPostDetails(7, null, null, null, null, 0, null, 3).
     */
    public Params(int userId, Integer label) {
      this.userId = userId;
      this.label = label;
    }

    public Params(int userId, Integer width, Integer height, Integer depth, Integer weight, int count, String note, Integer label) {
      this.userId = userId;
      this.depth = depth;
      this.width = width;
      this.height = height;
      this.weight = weight;
      this.count = count;
      this.note = note;
      this.label = label;
    }
  }

  // The name the presenters (PostDetailUseCase) use.
  public Flowable<PostItemBase> fetch(Params params) {
    return save(params);
  }
}
