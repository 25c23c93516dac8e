/*
 * Robolectric tests for the AI chat, the about-AI page, the related-question sheet, the AI
 * timeline and the admin latest-chats screen. Each test registers canned server answers by request
 * path with serve, opens a screen through show or open, and acts on its views. It then waits with
 * awaitText, awaitRequest or await, because answers and requests finish off the test's own call.
 * The tests check both what the screen shows and the exact requests it sends. Screens.drain runs
 * after every test through the @After hook, and one test also calls it part-way through.
 */
package in.melvivan.one.ui.fragment.ai;

import static in.melvivan.one.ui.fragment.Screens.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import com.google.gson.Gson;

import in.melvivan.one.R;
import in.melvivan.one.ui.ContainerActivity;
import in.melvivan.one.ui.ContainerActivityScreens;
import in.melvivan.one.ui.fragment.bottom_sheets.ContainerBottomSheet;
import in.melvivan.one.ui.fragment.bottom_sheets.ContainerBottomSheetScreens;
import in.melvivan.one.ui.fragment.Screens;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** AI screens: a question typed in the chat reaches the server and its streamed answer shows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class AiScreensTest {

    @After
    public void drain() throws InterruptedException {
        // Runs after every test, including failed ones, so the next test starts only once this
        // drain returns.
        Screens.drain();
    }

    @Test
    public void aQuestionTypedInTheChatReachesTheServerItsStreamedAnswerShowsAndReactionsAreSent() {
        // The conversation answer is a stream of "data:" frames, each closed by a blank line. The
        // type 16 frame carries message id 9, which the reaction and feedback requests below must
        // echo. The type 5 and type 1 replies are two text pieces that join into the sentence
        // awaited after sending.
        Map<String, String> answers = new HashMap<>();
        answers.put("api/v2/copilot/conversation",
                "data: {\"type\":16,\"answer_message\":{\"id\":9,\"sender_id\":1,\"sender_display_name\":\"Artha\"}}\n\n"
                + "data: {\"type\":3}\n\n"
                + "data: {\"type\":5,\"reply\":\"Nifty closed \"}\n\n"
                + "data: {\"type\":1,\"reply\":\"higher today\"}\n\n");
        // Paths not in the map are not given a body by this test, so the chat's other requests get
        // whatever serve answers by default.
        serve(answers);
        AiChatFragment chat = AiChatFragment.newInstance(null, false, false, false, null, null, AiChatter.ARTHA, "test");
        show(null, chat);

        // The tap opens the input bottom sheet, which sheet(chat) finds by tag. idle() first lets
        // queued main-thread work run, because before that the sheet can still be missing and
        // sheet(chat) would return null.
        chat.requireView().findViewById(R.id.card_message_bar).performClick();
        idle();
        ((EditText) sheet(chat).findViewById(R.id.edit_text_message_bar)).setText("How did Nifty close?");
        sheet(chat).findViewById(R.id.image_send).performClick();

        // The question goes out as a JSON body, so the check matches the quoted "message" key and
        // value.
        assertTrue(awaitRequest("POST api/v2/copilot/conversation").contains("\"message\":\"How did Nifty close?\""));
        // row() steps up from the awaited text to its list row. The up vote sends the stream's id
        // 9 with reaction=1 as form fields.
        row(awaitText(chat, "Nifty closed higher today")).findViewById(R.id.ll_vote_up).performClick();
        assertTrue(awaitRequest("POST api/v2/copilot/reaction").contains("id=9&reaction=1"));

        row(awaitText(chat, "Nifty closed higher today")).findViewById(R.id.ll_vote_down).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the sheet comes 100 ms after the keyboard hides
        // Polls until the feedback sheet is up. The null test comes first because sheet(chat)
        // returns null while no fragment holds the tag.
        await("feedback sheet", () -> sheet(chat) != null && sheet(chat).findViewById(R.id.chip_irrelevant) != null);
        sheet(chat).findViewById(R.id.chip_irrelevant).performClick();
        ((EditText) sheet(chat).findViewById(R.id.edit_text_feedback)).setText("Old data");
        sheet(chat).findViewById(R.id.button_submit).performClick();
        // The chosen chip and the typed text both go out as repeated feedback fields, and the
        // space in the typed text is encoded as %20.
        assertTrue(awaitRequest("POST api/v2/copilot/feedback").contains("chat_id=9&feedback=irrelevant&feedback=Old%20data"));
    }

    @Test
    public void olderChatThatFailedToLoadIsAskedForAgainNotSkipped() {
        StringBuilder page = new StringBuilder();
        // Builds ids 1 to 20 with a comma before every item but the first. Twenty is treated as a
        // full page, which is what makes the chat ask for an older one.
        for (int i = 1; i <= 20; i++) { // a full page, so an older one may follow
            page.append(i == 1 ? "" : ",").append("{\"id\":").append(i).append(",\"sender_id\":1,\"type\":2,\"body\":\"Answer ")
                    .append(i).append("\",\"sender_display_name\":\"Artha\"}");
        }
        // Served in order to the history path: the full page, then a failure marked by the 500
        // prefix, then an empty page.
        String[] history = {"{\"messages\":[" + page + "]}", "500 {}", "{\"messages\":[]}"}; // the older page fails once
        // Overrides get so each lookup of the history path takes the next entry of history.
        // Math.min holds the index at 2, so lookups 1, 2, 3 and 4 get the page, the failure, the
        // empty page and the empty page again. Other paths fall through to the ordinary map.
        Map<String, String> answers = new HashMap<String, String>() {
            int asked;
            @Override public String get(Object path) {
                return "api/v2/copilot".equals(path) ? history[Math.min(asked++, 2)] : super.get(path);
            }
        };
        answers.put("api/v2/copilot/conversation", "data: {\"type\":16,\"answer_message\":{\"id\":30,\"sender_id\":1}}\n\n"
                + "data: {\"type\":3}\n\ndata: {\"type\":1,\"reply\":\"Markets rose\"}\n\n");
        serve(answers);
        AiChatFragment chat = AiChatFragment.newInstance(null, false, false, false, null, null, AiChatter.ARTHA, "test");
        show(null, chat);
        RecyclerView list = chat.requireView().findViewById(R.id.recycler_view_fragment);
        awaitText(chat, "Answer 20");
        // Position 19 is the last of the 20 loaded answers, so scrolling there reaches the list
        // end, which triggers the older-page request; that request gets the failure.
        list.scrollToPosition(19);
        await("the older page asked", () -> requests.stream().filter(r -> r.startsWith("GET api/v2/copilot?")).count() == 2);

        // a question sent grows the list, so its end asks for the older page again
        chat.requireView().findViewById(R.id.card_message_bar).performClick();
        idle();
        ((EditText) sheet(chat).findViewById(R.id.edit_text_message_bar)).setText("And today?");
        sheet(chat).findViewById(R.id.image_send).performClick();
        awaitText(chat, "Markets rose");
        // The list now holds 22 rows: the 20 answers plus the sent question and its reply.
        // Position 21 is therefore the new end.
        list.scrollToPosition(21);
        await("the older page asked again", () -> requests.stream().filter(r -> r.startsWith("GET api/v2/copilot?")).count() >= 3);
        // The third history request must still ask for pagenum=2, which shows the failed page was
        // not counted as loaded. The request log is passed as the message so a failure prints it.
        assertTrue(requests.toString(), requests.stream().filter(r -> r.startsWith("GET api/v2/copilot?")).skip(2).findFirst().get()
                .startsWith("GET api/v2/copilot?pagenum=2&"));
    }

    @Test
    public void aboutAiChatShowsTheServersExamplesOfWhatItCanAndCannotAnswer() {
        Map<String, String> answers = new HashMap<>();
        // One example group is labelled Can and the other Cannot, and both groups' items must
        // appear on the page.
        answers.put("api/v2/copilot/examples", "{\"examples\":[{\"label\":\"Can\",\"items\":[\"Why did TCS fall?\"]},"
                + "{\"label\":\"Cannot\",\"items\":[\"Which stock doubles tomorrow?\"]}]}");
        serve(answers);
        ContainerActivity about = show(ContainerActivityScreens.ContainerAboutAiChatFragment.INSTANCE, null);

        awaitText(about, "Why did TCS fall?");
        awaitText(about, "Which stock doubles tomorrow?");
    }

    @Test
    public void aRelatedQuestionOpensTheAiChatWhichSendsItOnlyForPremiumPlus() throws InterruptedException {
        serve(Collections.singletonMap("api/v2/copilot", "{\"messages\":[]}"));
        ContainerActivity host = show(ContainerActivityScreens.ContainerAboutAiChatFragment.INSTANCE, null);
        // The number 501 is passed in as the post id and must come back later as post_id in the
        // sent question.
        ContainerBottomSheet sheet = ContainerBottomSheet.create(new ContainerBottomSheetScreens.RelatedQuestionList(
                "Ask", Collections.singletonList("Why is Nifty up?"), "news", 501, 7));
        sheet.show(host.getSupportFragmentManager(), "AI_QUESTIONS_TAG");
        awaitText(sheet, "Why is Nifty up?").performClick();
        // Captures the intent the tap starts, so the test can open the chat twice: once as a plain
        // user and once as a premium plus user.
        Intent chat = shadowOf(host).getNextStartedActivity();

        open(ContainerActivity.class, chat);
        awaitRequest("GET api/v2/copilot");
        // Draining before the null check keeps a send that is merely still in flight from passing
        // as no send.
        Screens.drain();
        assertNull(request("POST api/v2/copilot/conversation"));

        // Stores the status value this test uses for a premium plus user. commit() writes
        // synchronously, so the second open already reads it.
        host.getSharedPreferences("in.melvivan.one.pref", Context.MODE_PRIVATE).edit()
                .putInt("PREF_KEY_PREMIUM_USER_STATUS", 9).commit();
        open(ContainerActivity.class, chat);
        String sent = awaitRequest("POST api/v2/copilot/conversation");
        assertTrue(sent, sent.contains("\"message\":\"Why is Nifty up?\"") && sent.contains("\"post_id\":501"));
    }

    @Test
    public void theAiTimelineShowsTheServersPostsAndATapOpensItsDetails() {
        // Gson turns the draft JSON into one quoted JSON string literal, so each post's body field
        // is a string holding escaped JSON.
        String body = new Gson().toJson("{\"blocks\":[{\"key\":\"k\",\"text\":\"Banks lead the rally\",\"type\":\"unstyled\",\"depth\":0,"
                + "\"inlineStyleRanges\":[],\"entityRanges\":[]}],\"entityMap\":{}}");
        // Both posts have price_at_post 100. One quote is 110 and the other is 90, so the timeline
        // shows one rising card and one falling card.
        serve(Collections.singletonMap("api/v2/post/featured", "{\"posts\":[{\"id\":701,\"title\":\"Banks\",\"body\":" + body
                + ",\"pub_id\":7,\"pub_label\":\"Bank Nifty\",\"author_id\":3,\"author_name\":\"Artha\",\"act_time\":\"2026-12-16T10:00:00.000Z\","
                + "\"price_at_post\":100.0,\"instrument_quotes\":[{\"id\":5,\"s\":\"BANKNIFTY\",\"p\":110.0,\"c\":100.0,\"pub_id\":7}]},"
                + "{\"id\":702,\"title\":\"IT\",\"body\":" + body + ",\"pub_id\":8,\"pub_label\":\"Infosys\",\"author_id\":3,\"author_name\":\"Artha\","
                + "\"act_time\":\"2026-12-16T09:00:00.000Z\",\"price_at_post\":100.0,\"instrument_quotes\":[{\"id\":6,\"s\":\"INFY\",\"p\":90.0,\"c\":90.0,\"pub_id\":8}]}]}"));
        // as the Markets tab's AI timeline card opens it: under its title, which reads against the blue bar
        ContainerActivity timeline = open(ContainerActivity.class, ContainerActivity.Companion.createIntentWithToolbar(
                RuntimeEnvironment.getApplication(), ContainerActivityScreens.ContainerAiTimelineFragment.INSTANCE, "AI timeline"));
        int title = ((TextView) findText(timeline.findViewById(R.id.toolbar), "AI timeline")).getCurrentTextColor();
        // A ratio of 4.5 is the WCAG minimum contrast for normal-size text.
        assertTrue(ColorUtils.calculateContrast(title, timeline.getColor(R.color.color_primary)) >= 4.5);

        assertTrue(awaitRequest("GET api/v2/post/featured").contains("feed_type=10"));
        // each stock card (the quote now against the price at the post): its change reads against its colour,
        // the green card of a rise and the red card of a drop alike
        for (String symbol : new String[]{"BANKNIFTY", "INFY"}) {
            View card = awaitText(timeline, symbol);
            while (!(card instanceof MaterialCardView)) card = (View) card.getParent();
            int ticks = ((TextView) card.findViewById(R.id.text_stock_ticks)).getCurrentTextColor();
            // The change figure only has to reach 3:1, the lower WCAG bound used for large text.
            assertTrue(symbol, ColorUtils.calculateContrast(ticks, ((MaterialCardView) card).getCardBackgroundColor().getDefaultColor()) >= 3);
        }
        View post = row(awaitText(timeline, "Bank Nifty"));
        // a row reads its author (avatar, name), the instrument, the time, the post, then the stock card
        assertReadsDown(post.findViewById(R.id.image_ai_header), post.findViewById(R.id.text_header), findText(post, "Bank Nifty"),
                post.findViewById(R.id.text_sub_header), post.findViewById(R.id.ll_post_snippet), post.findViewById(R.id.container_ai_timeline_stock));
        // The animated empty-state view must stay hidden once posts have loaded.
        assertFalse(timeline.findViewById(R.id.view_animated_empty_screen).isShown());
        post.performClick();
        // Polls until the latest dialog exists and its decor view holds the post's instrument
        // label.
        await("details sheet", () -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Bank Nifty") != null);
        // the stock card's label no code sets shows no made-up "Edu", on the timeline or in the details
        assertTrue(findText(timeline.getWindow().getDecorView(), "Edu") == null && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Edu") == null);
        // the details read: the heading and its time, the stock card, then the post
        View details = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertReadsDown(details.findViewById(R.id.text_header), details.findViewById(R.id.text_sub_header),
                details.findViewById(R.id.container_ai_timeline_stock), details.findViewById(R.id.ll_draft_object));
    }

    @Test
    public void aDropOfHalfAUnitShowsAsADropOnTheTimelineAndInItsDetails() {
        String body = new Gson().toJson("{\"blocks\":[],\"entityMap\":{}}");
        // The quote of 99.5 against a price_at_post of 100 is a drop of 0.5, less than one whole
        // unit.
        serve(Collections.singletonMap("api/v2/post/featured", "{\"posts\":[{\"id\":703,\"title\":\"IT\",\"body\":" + body
                + ",\"pub_id\":8,\"pub_label\":\"Infosys\",\"author_id\":3,\"author_name\":\"Artha\",\"act_time\":\"2026-12-16T09:00:00.000Z\","
                + "\"price_at_post\":100.0,\"instrument_quotes\":[{\"id\":6,\"s\":\"INFY\",\"p\":99.5,\"c\":99.5,\"pub_id\":8}]}]}"));
        ContainerActivity timeline = open(ContainerActivity.class, ContainerActivity.Companion.createIntentWithToolbar(
                RuntimeEnvironment.getApplication(), ContainerActivityScreens.ContainerAiTimelineFragment.INSTANCE, "AI timeline"));
        View post = row(awaitText(timeline, "Infosys"));
        post.performClick();
        await("details sheet", () -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "INFY") != null);
        // Starts from the symbol text in two places, the timeline row and the details dialog, and
        // checks both cards.
        for (View card : new View[]{findText(post, "INFY"), findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "INFY")}) {
            while (!(card instanceof MaterialCardView)) card = (View) card.getParent();
            // Each card must use the danger background, so the half-unit drop must not show as a
            // rise or as no change.
            assertTrue(((MaterialCardView) card).getCardBackgroundColor().getDefaultColor() == timeline.getColor(R.color.color_bg_danger));
        }
    }

    @Test
    public void aPullToRefreshOfTheAiTimelineAsksForItsFirstPage() {
        String body = new Gson().toJson("{\"blocks\":[],\"entityMap\":{}}");
        serve(Collections.singletonMap("api/v2/post/featured", "{\"posts\":[{\"id\":703,\"title\":\"IT\",\"body\":" + body
                + ",\"pub_id\":8,\"pub_label\":\"Infosys\",\"author_id\":3,\"author_name\":\"Artha\",\"act_time\":\"2026-12-16T09:00:00.000Z\"}]}"));
        ContainerActivity timeline = open(ContainerActivity.class, ContainerActivity.Companion.createIntentWithToolbar(
                RuntimeEnvironment.getApplication(), ContainerActivityScreens.ContainerAiTimelineFragment.INSTANCE, "AI timeline"));
        View list = awaitText(timeline, "Infosys");
        // Clears the log so the awaited request can only be the one the refresh sends.
        requests.clear();
        while (!(list instanceof androidx.swiperefreshlayout.widget.SwipeRefreshLayout)) {
            list = (View) list.getParent();
        }
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener)
                org.robolectric.util.ReflectionHelpers.getField(list, "mListener")).onRefresh();
        // the first page again, not the page after the post shown
        assertFalse(awaitRequest("GET api/v2/post/featured").contains("last_page_marker"));
    }

    @Test
    public void anAdminOpensAUsersAiChatFromTheLatestChats() {
        Map<String, String> answers = new HashMap<>();
        // The single chat row belongs to sender 77, and that id is what the opened chat must send
        // as user_id.
        answers.put("copilot/all_chats", "{\"chats\":[{\"thread_id\":\"t1\",\"sender_id\":77,\"username\":\"ravi\",\"thumb_url\":\"\",\"content\":\"What is PE?\"}]}");
        answers.put("copilot/messages_by_user", "{\"messages\":[{\"id\":31,\"sender_id\":1,\"type\":2,"
                + "\"body\":\"PE is price over earnings\",\"sender_display_name\":\"Artha\"}]}");
        serve(answers);
        ContainerActivity latest = show(ContainerActivityScreens.ContainerAiLatestUserChatFragment.INSTANCE, null);

        row(awaitText(latest, "ravi")).performClick();
        // Tapping the row starts a new activity, and the test opens that captured intent to get
        // the user's chat.
        ContainerActivity chat = open(ContainerActivity.class, shadowOf(latest).getNextStartedActivity());

        assertTrue(awaitRequest("GET copilot/messages_by_user").contains("user_id=77"));
        View reply = row(awaitText(chat, "PE is price over earnings"));
        // the AI chat's page reads: the bar, the reply, then its votes (with their art); no banner the code has not shown
        assertReadsDown(chat.findViewById(R.id.toolbar), findText(reply, "PE is price over earnings"), reply.findViewById(R.id.ll_vote_up));
        // The up-vote image must have a drawable set, not just an empty view.
        assertTrue(((android.widget.ImageView) reply.findViewById(R.id.img_up_vote)).getDrawable() != null);
        // Looks up the banner's string resource and checks that no view shows it.
        assertNull(findText(chat.getWindow().getDecorView(), chat.getString(R.string.label_about_ai_banner)));
    }

    /** The dialog of the AI chat's bottom sheet, if one is up. */
    static Dialog sheet(AiChatFragment chat) {
        // Looks up the chat's child fragment by tag. It returns null when the sheet isn't added,
        // and otherwise the sheet's dialog, which can itself still be null; callers therefore
        // check for null or poll.
        DialogFragment sheet = (DialogFragment) chat.getChildFragmentManager().findFragmentByTag("AI_BOTTOM_SHEET_TAG");
        return sheet == null ? null : sheet.getDialog();
    }
}
