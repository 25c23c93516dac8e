/*
 * Builds a new EmojiViewModel with no arguments on each get() or create() call.
 */
package in.melvivan.viewmodels;

import javax.inject.Provider;

public final class EmojiViewModelFactory implements Provider<EmojiViewModel> {
  public static EmojiViewModel create() {
    return new EmojiViewModel();
  }

  @Override
  public EmojiViewModel get() {
    return create();
  }
}
