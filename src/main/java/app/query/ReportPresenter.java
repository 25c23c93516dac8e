/*
 * Sends a remove-on-report request to PostDataSource.removePostOnReport, built from the nine
 * values in Params, and returns the Identifier stream.
 */
package app.query;

import app.api.PostDataSource;
import in.melvivan.one.model.Identifier;
import io.reactivex.rxjava3.core.Flowable;

public class ReportPresenter {
  private final PostDataSource api;

  public ReportPresenter(PostDataSource api) {
    this.api = api;
  }

  public Flowable<Identifier> execute(Params params) {
    // The nine values go out in constructor order: pageSize, pageIndex, sortOrder, startIndex,
    // endIndex, query, category, enabled, timeout. The getters are declared in a different order,
    // so match arguments by getter name, not by getter position, when adding or moving one.
    return api.removePostOnReport(params.getPageSize(params), params.getPageIndex(params), params.getSortOrder(params), params.getStartIndex(params), params.getEndIndex(params), params.getQuery(params), params.getCategory(params), params.getEnabled(params), params.getTimeout(params));
  }

  public static class Params {
    private int pageSize;

    private int pageIndex;

    private int sortOrder;

    private int startIndex;

    private int endIndex;

    /**
     * The only reference field here; it may be null and is forwarded as given. The other eight are
     * primitives and always hold a value.
     */
    private String query;

    private int category;

    private boolean enabled;

    private int timeout;

    /**
     * All nine values are required and none has a setter, so a Params is fixed once built.
     */
    public Params(int pageSize, int pageIndex, int sortOrder, int startIndex, int endIndex, String query, int category, boolean enabled, int timeout) {
      this.pageSize = pageSize;
      this.pageIndex = pageIndex;
      this.sortOrder = sortOrder;
      this.startIndex = startIndex;
      this.endIndex = endIndex;
      this.query = query;
      this.category = category;
      this.enabled = enabled;
      this.timeout = timeout;
    }

    static String getQuery(Params instance) {
      return instance.query;
    }

    static boolean getEnabled(Params instance) {
      return instance.enabled;
    }

    static int getCategory(Params instance) {
      return instance.category;
    }

    static int getPageIndex(Params instance) {
      return instance.pageIndex;
    }

    static int getPageSize(Params instance) {
      return instance.pageSize;
    }

    static int getSortOrder(Params instance) {
      return instance.sortOrder;
    }

    static int getStartIndex(Params instance) {
      return instance.startIndex;
    }

    static int getEndIndex(Params instance) {
      return instance.endIndex;
    }

    static int getTimeout(Params instance) {
      return instance.timeout;
    }
  }
}
