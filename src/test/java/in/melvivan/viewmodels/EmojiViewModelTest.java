package in.melvivan.viewmodels;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import in.melvivan.data.cache.CacheSharedPreferences;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The emoji menu: each emoji the user picks is stored as a favourite, and the menu's view model
 * shows the favourites most recent first, each once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EmojiViewModelTest {

    @Test
    public void pickedEmojisShowMostRecentFirstWithoutRepeats() {
        CacheSharedPreferences preferences = new CacheSharedPreferences(RuntimeEnvironment.getApplication());
        preferences.addFavouriteEmoji("fire");
        preferences.addFavouriteEmoji("rocket");
        preferences.addFavouriteEmoji("fire");

        EmojiViewModel viewModel = new EmojiViewModel();
        viewModel.mCacheSharedPreferences = preferences;
        viewModel.loadFavEmojis();

        assertEquals(Arrays.asList("fire", "rocket"), viewModel.getFavEmojiView());
    }
}
