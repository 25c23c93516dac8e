package in.melvivan.one.ui.fragment;

import static in.melvivan.one.ui.fragment.Screens.*;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import in.melvivan.one.R;
import in.melvivan.one.ui.ChatDetailActivity;
import in.melvivan.one.ui.ChatsActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Chat screens: the chats and messages the server answers are shown, and what the user sends or reacts reaches it. */
@RunWith(RobolectricTestRunner.class)
public class ChatScreensTest {

    static final String CHAT = "{\"id\":71,\"chatterId\":9,\"chatterName\":\"kiran\",\"chatterThumbUrl\":\"\","
            + "\"sender_id\":9,\"recipient_id\":1,\"thread_id\":\"t-71\",\"content\":\"See you at the open\",\"unread_count\":1,"
            + "\"last_read_msg_id\":0,\"status\":1,\"time\":\"2026-12-16T10:00:00.000Z\"}";

    @After
    public void drain() throws InterruptedException {
        Screens.drain();
    }

    @Test
    public void chatListShowsTheServersChats() {
        Map<String, String> answers = new HashMap<>();
        answers.put("chat/get_chats", "{\"chats\":[" + CHAT + "],\"chat_request_count\":2}");
        serve(answers);
        ChatsActivity chats = open(ChatsActivity.class, ChatsActivity.newIntent(RuntimeEnvironment.getApplication(), 200));

        awaitText(chats, "kiran");
        awaitText(chats, "See you at the open");
        // no strip of the conversation's layout (Disclaimer, Ask a question) that no code shows
        assertFalse(chats.findViewById(R.id.container_chat_disclaimer).isShown() || chats.findViewById(R.id.ai_deep_dive_item).isShown());
        // the waiting requests head the list; the card opens them
        tap(awaitText(chats, "2 requests"));
        Intent next = shadowOf(chats).getNextStartedActivity();
        assertEquals(202, next.getIntExtra(ChatsActivity.EXTRA_VIEW_TYPE, 0));
    }

    /** The help desk's chat, opened by the chatter's id alone (Feedback), is titled with the name the server gives. */
    @Test
    public void aChatOpenedByTheChattersIdAloneIsTitledWithTheirName() {
        serve(Map.of("chat/get_chat_by_chatter", "{\"chatter\":{\"id\":7338,\"username\":\"help_desk\",\"display_name\":\"Help desk\","
                + "\"thumb_url\":\"\",\"large_url\":\"\",\"ref_url\":\"\",\"time\":\"2026-12-16T10:00:00.000Z\"},\"blockRelation\":0,\"count\":0}"));
        ChatDetailActivity chat = open(ChatDetailActivity.class,
                ChatDetailActivity.newIntent(RuntimeEnvironment.getApplication(), 7338, null, null, null));
        assertTrue(awaitRequest("GET chat/get_chat_by_chatter").contains("7338"));
        // (ChatDetailActivity.buildTitleWithBadge pads a name with a status for its badge)
        await("the chatter's name as the title", () -> String.valueOf(chat.getSupportActionBar().getTitle()).trim().equals("help_desk"));
    }

    /** The thread with kiran (chatter 9), whose two messages the server holds (newest first), with its status (0: kiran's request waits). */
    static ChatDetailActivity openThread(int status) {
        return openThread("\"status\":" + status, new HashMap<>());
    }

    /** The same thread with the given fields (status, blockRelation), beside the server's other answers. */
    static ChatDetailActivity openThread(String fields, Map<String, String> answers) {
        // a message's "body" is the draft its row renders, its "content" the text (a chat list's, a quote's)
        answers.put("chat/get_thread", "{" + fields + ",\"messages\":[{\"id\":301,\"thread_id\":\"t-71\",\"sender_id\":9,\"recipient_id\":1,"
                + "\"body\":" + body("Buying the dip") + ",\"content\":\"Buying the dip\",\"sender_username\":\"kiran\",\"time\":\"2026-12-16T10:00:00.000Z\"},"
                + "{\"id\":300,\"thread_id\":\"t-71\",\"sender_id\":9,\"recipient_id\":1,\"body\":" + body("Watching the open")
                + ",\"content\":\"Watching the open\",\"sender_username\":\"kiran\",\"time\":\"2026-12-16T09:59:00.000Z\"}]}");
        serve(answers);
        ChatDetailActivity thread = open(ChatDetailActivity.class,
                ChatDetailActivity.newIntent(RuntimeEnvironment.getApplication(), 9, "kiran", "t-71", null));
        return thread;
    }

    @Test
    public void chatThreadShowsTheMessagesAndSendingReachesTheServerWithTheText() {
        ChatDetailActivity thread = openThread(1);

        // the newest message stands lowest, above the message bar
        View newest = row(awaitText(thread, "Buying the dip"));
        ViewGroup list = (ViewGroup) newest.getParent();
        for (int i = 0; i < list.getChildCount(); i++) assertTrue(list.getChildAt(i).getBottom() <= newest.getBottom());
        assertTrue(!thread.findViewById(R.id.counter_fab).isShown()); // the newest is in view: no jump-to-newest button
        // the conversation's first message, every page loaded, carries the chat disclaimer
        View first = row(awaitText(thread, "Watching the open"));
        assertEquals(first, row(awaitText(thread, thread.getString(R.string.label_chat_disclaimer_heading))));
        assertReadsDown(first.findViewById(R.id.text_date_divider), first.findViewById(R.id.linear_layout_chat_draft_container)); // the day, then its first message
        // the message bar stands below the thread; a chat that is no request shows no Accept/Block/Delete
        assertTrue(thread.findViewById(R.id.button_send).isShown() && !thread.findViewById(R.id.button_accept).isShown());

        ((EditText) thread.findViewById(R.id.edit_text_message)).setText("Sold at the high");
        thread.findViewById(R.id.button_send).performClick();
        String sent = awaitRequest("POST chat/send_with_media");
        // to the chatter, with the text as the body's draft, the form the thread's rows render
        assertTrue(sent, sent.matches("(?s).*name=\"recipientId\".*\r\n9\r\n.*name=\"body\".*\r\n\\{.*\"blocks\":\\[.*\"text\":\"Sold at the high\".*"));
    }

    @Test
    public void acceptingAChatRequestApprovesTheChatter() {
        ChatDetailActivity thread = openThread(0);
        awaitText(thread, "Buying the dip");
        // a request is answered before any reply: Accept/Block/Delete stand where the message bar would
        assertTrue(thread.findViewById(R.id.button_accept).isShown() && !thread.findViewById(R.id.button_send).isShown());

        thread.findViewById(R.id.button_accept).performClick();
        String approve = awaitRequest("POST chat/approve_chat");
        assertTrue(approve, approve.contains("chatter_id=9") && approve.contains("status=1"));
        await("the message bar", () -> thread.findViewById(R.id.button_send).isShown());
    }

    @Test
    public void aReactionFromTheMessageActionsSheetReachesTheServer() {
        ChatDetailActivity thread = openThread(1);
        View message = row(awaitText(thread, "Buying the dip"));

        message.performLongClick();
        idle();
        ChatFragment chat = (ChatFragment) thread.getSupportFragmentManager().getFragments().get(0);
        DialogFragment sheet = (DialogFragment) chat.getChildFragmentManager().findFragmentByTag("CHAT_ACTION_BOTTOM_SHEET_TAG");
        View emoji = sheet.requireDialog().findViewById(R.id.text_view_emoji1);
        emoji.performClick();
        String reaction = awaitRequest("POST chat/reaction");
        assertTrue(reaction, reaction.contains("id=301") && reaction.contains("reaction_name=" + emoji.getTag()));

        // "More emojis" opens the whole menu, and a pick there reacts as well
        requests.clear();
        message.performLongClick();
        idle();
        sheet = (DialogFragment) chat.getChildFragmentManager().findFragmentByTag("CHAT_ACTION_BOTTOM_SHEET_TAG");
        tap(sheet.requireDialog().findViewById(R.id.text_view_open_emoji_menu));
        ViewGroup smileys = sheet.requireDialog().findViewById(R.id.recycler_view_smileys);
        await("the emoji menu", () -> smileys.getChildCount() > 0);
        View more = smileys.getChildAt(0).findViewById(R.id.text_view_emoji);
        tap(more);
        reaction = awaitRequest("POST chat/reaction");
        assertTrue(reaction, reaction.contains("id=301") && reaction.contains("reaction_name=" + more.getTag()));
    }

    @Test
    public void aReplyFromTheMessageActionsSheetQuotesTheMessageOnce() {
        Map<String, String> answers = new HashMap<>();
        // the sent reply as the server answers it: the quoted message whole (q_msg, a MessageData), naming its author as a quote's
        String quoted = "{\"id\":301,\"thread_id\":\"t-71\",\"sender_id\":9,\"recipient_id\":1,\"qm_id\":0,\"q_msg\":\"\",\"qm_author_id\":9,"
                + "\"qm_author_name\":\"kiran\",\"qm_author_display_name\":\"Kiran\",\"qm_author_thumb_url\":\"\",\"thumb_url\":\"\",\"large_url\":\"\","
                + "\"reactions\":\"[]\",\"content\":\"Buying the dip\",\"body\":" + body("Buying the dip") + ",\"time\":\"2026-12-16T10:00:00.000Z\","
                + "\"sender_username\":\"kiran\",\"sender_display_name\":\"Kiran\",\"sender_thumb_url\":\"\"}";
        answers.put("chat/send_with_media", "{\"id\":302,\"threadId\":\"t-71\",\"senderId\":1,\"senderName\":\"me\",\"senderDisplayName\":\"Me\",\"senderThumbUrl\":\"\","
                + "\"recipientId\":9,\"msg_type\":0,\"qm_id\":301,\"q_msg\":" + new com.google.gson.Gson().toJson(quoted)
                + ",\"body\":" + body("Me too") + ",\"content\":\"Me too\",\"time\":\"2026-12-16T10:01:00.000Z\"}");
        ChatDetailActivity thread = openThread("\"status\":1", answers);
        row(awaitText(thread, "Buying the dip")).performLongClick();
        idle();
        ChatFragment chat = (ChatFragment) thread.getSupportFragmentManager().getFragments().get(0);
        DialogFragment sheet = (DialogFragment) chat.getChildFragmentManager().findFragmentByTag("CHAT_ACTION_BOTTOM_SHEET_TAG");
        tap(findText(sheet.requireDialog().getWindow().getDecorView(), thread.getString(R.string.label_reply))); // the action reads Reply
        idle();
        assertTrue(thread.findViewById(R.id.container_reply).isShown());
        assertEquals("Buying the dip", ((TextView) thread.findViewById(R.id.text_reply_message)).getText().toString());

        ((EditText) thread.findViewById(R.id.edit_text_message)).setText("Me too");
        thread.findViewById(R.id.button_send).performClick();
        String sent = awaitRequest("POST chat/send_with_media");
        assertTrue(sent, sent.matches("(?s).*name=\"qmId\".*\r\n301\r\n.*"));
        // sent, the reply is done: the bar goes and the next message quotes nothing
        assertTrue(!thread.findViewById(R.id.container_reply).isShown());
        // the sent message quotes kiran's
        View reply = row(awaitText(thread, "Me too"));
        assertEquals("Buying the dip", ((TextView) reply.findViewById(R.id.text_view_reply_message)).getText().toString());
        // the row reads its sender and time, the quote it answers, then the reply
        assertReadsDown(reply.findViewById(R.id.text_view_time), reply.findViewById(R.id.text_view_reply_message), reply.findViewById(R.id.linear_layout_chat_draft_container));
    }

    @Test
    public void deletingAChatRequestDeclinesItAndClosesIt() {
        ChatDetailActivity thread = openThread(0);
        awaitText(thread, "Buying the dip");

        thread.findViewById(R.id.button_delete).performClick();
        String decline = awaitRequest("POST chat/approve_chat");
        assertTrue(decline, decline.contains("chatter_id=9") && !decline.contains("status=1"));
        await("the request closed", thread::isFinishing);
    }

    @Test
    public void blockingAChatRequestAnswersItDropsItFromTheRequestsAndTellsWhoBlockedWhom() {
        Map<String, String> answers = new HashMap<>();
        answers.put("chat/get_chat_requests", "{\"chats\":[" + CHAT.replace("\"status\":1", "\"status\":0") + "],\"chat_request_count\":1}");
        answers.put("user/block", "{\"status\":1,\"blockRelation\":1}");
        serve(answers);
        ChatsActivity requests = open(ChatsActivity.class, ChatsActivity.newIntent(RuntimeEnvironment.getApplication(), 202));
        awaitText(requests, "kiran");
        ChatDetailActivity thread = openThread("\"status\":0", answers);
        awaitText(thread, "Buying the dip");

        thread.findViewById(R.id.button_block).performClick();
        assertTrue(awaitRequest("POST user/block").contains("blockedUserId=9"));
        await("the request answered", () -> !thread.findViewById(R.id.button_accept).isShown());
        awaitText(thread, "You have blocked this user");
        await("the request gone from the requests", () -> findText(requests.getWindow().getDecorView(), "kiran") == null);

        // blocked by the chatter, this user is told so
        awaitText(openThread("\"status\":1,\"blockRelation\":2", new HashMap<>()), "This user has blocked you");
    }
}
