package in.melvivan.one.ui.fragment.ai;

import static in.melvivan.one.ui.fragment.Screens.*;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import in.melvivan.one.R;
import in.melvivan.one.ui.ContainerActivity;
import in.melvivan.one.ui.ContainerActivityScreens;
import in.melvivan.one.ui.fragment.Screens;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** AI screens: a question typed in the chat reaches the server and its streamed answer shows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class AiScreensTest {

    @After
    public void drain() throws InterruptedException {
        Screens.drain();
    }

    @Test
    public void aQuestionTypedInTheChatReachesTheServerAndItsStreamedAnswerShows() {
        Map<String, String> answers = new HashMap<>();
        answers.put("api/v2/copilot/conversation",
                "data: {\"type\":16,\"answer_message\":{\"id\":9,\"sender_id\":1,\"type\":2,\"sender_display_name\":\"Artha\"}}\n\n"
                + "data: {\"type\":3}\n\n"
                + "data: {\"type\":5,\"reply\":\"Nifty closed \"}\n\n"
                + "data: {\"type\":1,\"reply\":\"higher today\"}\n\n");
        serve(answers);
        AiChatFragment chat = AiChatFragment.newInstance(null, false, false, false, null, null, AiChatter.ARTHA, "test");
        show(null, chat);

        chat.requireView().findViewById(R.id.card_message_bar).performClick();
        idle();
        DialogFragment sheet = (DialogFragment) chat.getChildFragmentManager().findFragmentByTag("AI_BOTTOM_SHEET_TAG");
        ((EditText) sheet.requireDialog().findViewById(R.id.edit_text_message_bar)).setText("How did Nifty close?");
        sheet.requireDialog().findViewById(R.id.image_send).performClick();

        assertTrue(awaitRequest("POST api/v2/copilot/conversation").contains("\"message\":\"How did Nifty close?\""));
        awaitText(chat, "Nifty closed higher today");
    }

    @Test
    public void aboutAiChatShowsTheServersExamplesOfWhatItCanAndCannotAnswer() {
        Map<String, String> answers = new HashMap<>();
        answers.put("api/v2/copilot/examples", "{\"examples\":[{\"label\":\"Can\",\"items\":[\"Why did TCS fall?\"]},"
                + "{\"label\":\"Cannot\",\"items\":[\"Which stock doubles tomorrow?\"]}]}");
        serve(answers);
        ContainerActivity about = show(ContainerActivityScreens.ContainerAboutAiChatFragment.INSTANCE, null);

        awaitText(about, "Why did TCS fall?");
        awaitText(about, "Which stock doubles tomorrow?");
    }
}
