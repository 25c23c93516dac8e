package app.presenter;

import javax.inject.Provider;

/**
 * Each call builds a fresh presenter with none of its fields assigned.
 */
public final class ChannelPostPresenterFactory implements Provider {
  public static ChannelPostPresenter newInstance() {
    return new ChannelPostPresenter();
  }
}
