package app.presenter;

import javax.inject.Provider;

/**
 * Each call builds a fresh presenter with none of its fields assigned.
 */
public final class TagListPresenterFactory implements Provider {
  public static TagListPresenter newInstance() {
    return new TagListPresenter();
  }
}
