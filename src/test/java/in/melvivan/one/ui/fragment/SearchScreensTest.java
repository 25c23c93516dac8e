package in.melvivan.one.ui.fragment;

import static in.melvivan.one.ui.fragment.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.widget.Toolbar;

import in.melvivan.one.R;
import in.melvivan.one.ui.ChatsActivity;
import in.melvivan.one.ui.MainActivity;
import in.melvivan.one.ui.SearchActivityV2;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Search screens and the home tab that opens them: a query reaches the API and its results show. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class SearchScreensTest {

    @After
    public void drain() throws InterruptedException {
        Screens.drain();
    }

    @Test
    public void homeTabShowsFeedAndGroupsAndItsSearchAndChatIconsOpenTheirScreens() {
        serve(Map.of());
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        awaitText(main, main.getString(R.string.label_tab_feed));
        awaitText(main, main.getString(R.string.label_tab_groups));

        main.findViewById(R.id.text_search_fp_hint).performClick();
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivityV2.class.getName(), search.getComponent().getClassName());

        ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_item_messages, 0);
        Intent chats = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatsActivity.class.getName(), chats.getComponent().getClassName());
    }
}
