/*
 * Submits a list of FileAttachment items, with a position and title, through
 * PostDataSource.submitItems and returns the PostResponse stream.
 */
package app.query;

import app.api.PostDataSource;
import in.melvivan.one.model.FileAttachment;
import in.melvivan.one.model.PostResponse;
import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;

public class SubmitPresenter {
  private final PostDataSource api;

  public SubmitPresenter(PostDataSource api) {
    this.api = api;
  }

  public Flowable<PostResponse> execute(Params params) {
    return api.submitItems(params.getPosition(params), params.getTitle(params), params.getItems(params));
  }

  public static class Params {
    private Integer position;

    private String title;

    /**
     * The caller's list is kept by reference, so items added to it before execute runs are sent;
     * getItems returns it as a raw ArrayList.
     */
    private ArrayList<FileAttachment> items;

    /**
     * position is taken as an int and boxed into the Integer field, so this constructor never
     * leaves it null.
     */
    public Params(int position, String title, ArrayList<FileAttachment> items) {
      this.position = position;
      this.title = title;
      this.items = items;
    }

    static String getTitle(Params instance) {
      return instance.title;
    }

    static ArrayList getItems(Params instance) {
      return instance.items;
    }

    static Integer getPosition(Params instance) {
      return instance.position;
    }
  }
}
