package in.melvivan.one.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.EditText;

import in.melvivan.one.R;
import in.melvivan.one.ui.fragment.Screens;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Writing a post: a signed-in user's text reaches the server when they tap submit. */
@RunWith(RobolectricTestRunner.class)
public class CreatePostActivityTest {

    @org.junit.After
    public void drain() throws InterruptedException {
        Screens.drain();
    }

    @Test
    public void aWrittenPostIsSubmittedToTheServer() {
        Screens.serve(Map.of());
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("in.melvivan.one.pref", Context.MODE_PRIVATE).edit()
                .putString("PREF_KEY_ACCESS_TOKEN", "token")
                .commit();

        CreatePostActivity activity = Robolectric.buildActivity(CreatePostActivity.class,
                CreatePostActivity.buildSimplePostIntent(context, 401, 1, null)).setup().visible().get();
        Screens.idle();
        ((EditText) activity.findViewById(R.id.edit_text_post_description)).setText("Markets look calm today");
        shadowOf(activity).clickMenuItem(R.id.menu_item_submit);

        String post = Screens.awaitRequest("POST api/v2/post/submit_group_post");
        assertTrue(post, post.contains("Markets look calm today"));
    }
}
