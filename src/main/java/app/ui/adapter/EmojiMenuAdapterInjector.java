/*
 * Static setter that assigns a CacheSharedPreferences instance to an EmojiMenuAdapter's
 * preferences field.
 */
package app.ui.adapter;

import in.melvivan.data.cache.CacheSharedPreferences;

public final class EmojiMenuAdapterInjector {
    public static void injectCache(EmojiMenuAdapter target, CacheSharedPreferences preferences) {
        target.preferences = preferences;
    }
}
