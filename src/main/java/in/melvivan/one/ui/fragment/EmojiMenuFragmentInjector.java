/*
 * Sets an EmojiMenuFragment's preferences cache and EmojiViewModel through two static setters that
 * each write one field.
 */
package in.melvivan.one.ui.fragment;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.viewmodels.EmojiViewModel;

public final class EmojiMenuFragmentInjector {
    public static void injectCacheSharedPreferences(EmojiMenuFragment instance, CacheSharedPreferences cacheSharedPreferences) {
        instance.cacheSharedPreferences = cacheSharedPreferences;
    }

    /**
     * The view model goes into mEmojiViewModel, while the cache field has no m prefix.
     */
    public static void injectEmojiMenuViewModel(EmojiMenuFragment instance, EmojiViewModel emojiViewModel) {
        instance.mEmojiViewModel = emojiViewModel;
    }
}
