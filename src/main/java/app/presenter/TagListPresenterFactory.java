package app.presenter;

import gh.a_2;

/**
 * Each call builds a fresh presenter with none of its fields assigned.
 */
public final class TagListPresenterFactory implements a_2 {
  public static TagListPresenter newInstance() {
    return new TagListPresenter();
  }
}
