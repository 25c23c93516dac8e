/*
 * Joins a channel through ChannelDataSource.joinChannel, passing start, end, label and sortKey
 * from Params in that order; joinChannel on the use case is another name for execute.
 */
package app.query;

import app.api.ChannelDataSource;
import in.melvivan.one.model.PubWrapper;
import io.reactivex.rxjava3.core.Flowable;

public class JoinChannelUseCase {
  private final ChannelDataSource api;

  public JoinChannelUseCase(ChannelDataSource api) {
    this.api = api;
  }

  public Flowable<PubWrapper> execute(Params params) {
    return api.joinChannel(params.getStart(params), params.getEnd(params), params.getLabel(params), params.getSortKey(params));
  }

  public static class Params {
    private Integer start;

    /**
     * Defaults to 2; only the (start, end) and (start, sortKey, end) constructors replace it, so
     * the other three constructors keep 2.
     */
    private Integer end = 2;

    private String sortKey;

    private String label;

    /**
     * Leaves sortKey and label null: new Params(5) leads to joinChannel(5, 2, null, null).
     */
    public Params(Integer start) {
      this.start = start;
    }

    public Params(Integer start, Integer end) {
      this.start = start;
      this.end = end;
    }

    public Params(Integer start, String sortKey) {
      this.start = start;
      this.sortKey = sortKey;
    }

    public Params(Integer start, String sortKey, int end) {
      this.start = start;
      this.sortKey = sortKey;
      this.end = end;
    }

    /**
     * Leaves start and sortKey null and end at 2, so only label carries a value from the caller.
     */
    public Params(String label) {
      this.label = label;
    }

    static Integer getStart(Params instance) {
      return instance.start;
    }

    static String getLabel(Params instance) {
      return instance.label;
    }

    static Integer getEnd(Params instance) {
      return instance.end;
    }

    static String getSortKey(Params instance) {
      return instance.sortKey;
    }
  }

  // The name the post view models use.
  public Flowable<PubWrapper> joinChannel(Params params) {
    return execute(params);
  }
}
