/*
 * Calls ApiService.login with title, author, year and a FileAttachment from Params, in that order,
 * and returns the ProfileFeed stream.
 */
package app.query;

import app.api.ApiService;
import in.melvivan.one.model.FileAttachment;
import in.melvivan.one.model.ProfileFeed;
import io.reactivex.rxjava3.core.Flowable;

public class SyncPresenter {
  private final ApiService api;

  public SyncPresenter(ApiService api) {
    this.api = api;
  }

  public Flowable<ProfileFeed> execute(Params params) {
    return api.login(params.getTitle(params), params.getAuthor(params), params.getYear(params), params.getCategory(params));
  }

  public static class Params {
    private String title;

    private String author;

    private Integer year;

    private FileAttachment category;

    /**
     * Every field is a reference type and none is checked, so nulls pass straight to login; the
     * call follows this constructor's argument order, not the order the getters are declared in.
     */
    public Params(String title, String author, Integer year, FileAttachment category) {
      this.title = title;
      this.author = author;
      this.year = year;
      this.category = category;
    }

    static String getAuthor(Params instance) {
      return instance.author;
    }

    static String getTitle(Params instance) {
      return instance.title;
    }

    static FileAttachment getCategory(Params instance) {
      return instance.category;
    }

    static Integer getYear(Params instance) {
      return instance.year;
    }
  }
}
