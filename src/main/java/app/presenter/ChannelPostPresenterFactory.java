package app.presenter;

import gh.a_2;

/**
 * Each call builds a fresh presenter with none of its fields assigned.
 */
public final class ChannelPostPresenterFactory implements a_2 {
  public static ChannelPostPresenter newInstance() {
    return new ChannelPostPresenter();
  }
}
