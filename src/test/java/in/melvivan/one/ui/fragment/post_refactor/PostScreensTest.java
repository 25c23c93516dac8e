package in.melvivan.one.ui.fragment.post_refactor;

import static in.melvivan.one.ui.fragment.Screens.*;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import in.melvivan.one.R;
import in.melvivan.one.ui.fragment.Screens;
import in.melvivan.one.ui.post_refactor.PostDetailActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Post screens: what they load from the API they show, and a user's action reaches the API. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class PostScreensTest {

    @After
    public void drain() throws InterruptedException {
        Screens.drain();
    }

    static String body(String text) {
        return new com.google.gson.Gson().toJson(FeedScreensTest.draft(text));
    }

    @Test
    public void aCommentWrittenInPostDetailReachesTheServerAndShows() {
        Map<String, String> answers = new HashMap<>();
        answers.put("api/v2/post/details", "{\"post\":" + FeedScreensTest.POST.replace("\"id\":501,", "\"id\":501,\"pub_type\":1,\"type\":1,") + "}");
        answers.put("api/v2/post/comments", "{\"comments\":[{\"id\":601,\"type\":2,\"snippet\":\"Agreed\",\"body\":"
                + body("Agreed") + ",\"author_id\":4,\"author_name\":\"ravi\",\"parent_id\":501}]}");
        answers.put("pub/details", "{\"details\":{\"id\":7,\"name\":\"Markets\",\"sub_type\":5,\"about\":\"\",\"owner_name\":\"asha\",\"time\":\"2026-12-16T10:00:00Z\",\"pinned_post_id\":0}}");
        answers.put("post/submit_comment", "{\"comment\":{\"id\":602,\"type\":2,\"snippet\":\"Breadth is thin\",\"body\":"
                + body("Breadth is thin") + ",\"author_id\":4,\"author_name\":\"ravi\",\"parent_id\":501}}");
        serve(answers);
        PostDetailActivity detail = open(PostDetailActivity.class,
                PostDetailActivity.createIntent(RuntimeEnvironment.getApplication(), 501, null));
        awaitText(detail, "Nifty at a record");

        android.view.View bar = detail.findViewById(R.id.view_message_bar);
        await("message bar", () -> bar.findViewById(R.id.edit_text_message).isShown());
        ((EditText) bar.findViewById(R.id.edit_text_message)).setText("Breadth is thin");
        bar.findViewById(R.id.button_send).performClick();

        String sent = awaitRequest("POST post/submit_comment");
        assertTrue(sent, sent.contains("commentText=Breadth%20is%20thin") && sent.contains("postId=501"));
        android.view.View list = detail.findViewById(R.id.common_feed_layout);
        await("the new comment in the list", () -> findText(list, "Breadth is thin") != null);
    }
}
