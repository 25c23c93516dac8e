/*
 * Requests a TemplateList page from PostDataSource.getModerationTemplate using the limit and
 * offset held in Params.
 */
package app.query;

import app.api.PostDataSource;
import in.melvivan.one.model.TemplateList;
import io.reactivex.rxjava3.core.Flowable;

public class FetchModTemplateUseCase {
  private final PostDataSource api;

  public FetchModTemplateUseCase(PostDataSource api) {
    this.api = api;
  }

  public Flowable<TemplateList> execute(Params params) {
    // The constructor takes limit first, but offset goes first here: new Params(20, 40) leads to
    // getModerationTemplate(40, 20).
    return api.getModerationTemplate(params.offset, params.limit);
  }

  public static class Params {
    int limit;

    int offset;

    public Params(int limit, int offset) {
      this.limit = limit;
      this.offset = offset;
    }
  }
}
