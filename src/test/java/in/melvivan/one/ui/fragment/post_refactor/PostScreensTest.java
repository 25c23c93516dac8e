/*
 * Robolectric tests that drive the post page, comment composers, vote and down-vote screens,
 * moderator sheets, club feeds and filters against canned server answers, then check what the
 * screens show and which requests reach the server. Each test registers answers keyed by API path
 * with serve, opens a screen through the shared Screens helpers, and waits for text or a logged
 * request before it inspects views. The helpers post and postPage build the shared data, starting
 * from FeedScreensTest.POST and inserting extra fields right after its id. The order checks
 * compare on-screen positions, which depend on the fixed 360 by 2000 dp qualifiers.
 */
package in.melvivan.one.ui.fragment.post_refactor;

import static in.melvivan.one.ui.fragment.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.RadioGroup;

import app.injection.NetworkModule;
import in.melvivan.data.api.model.PostData;
import in.melvivan.one.R;
import in.melvivan.one.model.Post2;
import in.melvivan.one.ui.ContainerActivity;
import in.melvivan.one.ui.CommunityPostDetailActivity;
import in.melvivan.one.ui.ContainerActivityScreens;
import in.melvivan.one.ui.FilterActivity;
import in.melvivan.one.ui.fragment.bottom_sheets.VotesBreakdownSheet;
import in.melvivan.one.ui.fragment.post_refactor.bottom_sheet.FeedBottomSheet;
import in.melvivan.one.ui.fragment.post_refactor.bottom_sheet.FeedBottomSheetScreens;
import in.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens.FeedScreenBottomSheetScreens;
import in.melvivan.one.ui.fragment.Screens;
import in.melvivan.one.ui.post_refactor.FeedActivityV2;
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

    /**
     * JUnit runs this after every test, including failed ones, and hands the cleanup to
     * Screens.drain.
     */
    @After
    public void drain() throws InterruptedException {
        // Screens.drain may throw InterruptedException, which is why the method declares it.
        Screens.drain();
    }

    /** A post as the app holds it after reading the server's JSON. */
    static PostData post(String json) {
        // Parses with the Gson that the app's NetworkModule provides, so JSON field names map as
        // they do on a real network read, then converts the Post2 record with PostData.fromRecord.
        // Feed sheets, down-vote screens, composers and edit events all take their post from here.
        // Malformed JSON makes Gson throw, failing the test.
        return PostData.fromRecord(new NetworkModule().provideGson().fromJson(json, Post2.class));
    }

    /** The post page's answers: post 501 in club 7, with the given comments. */
    private static Map<String, String> postPage(String comments) {
        // A new mutable HashMap on each call, so callers can add or swap answers (the link, follow
        // and vote tests do) without affecting other tests.
        Map<String, String> answers = new HashMap<>();
        // The replace only works while POST holds the exact text "\"id\":501,"; it then becomes
        // "\"id\":501,\"pub_type\":1,\"type\":1,". If the text did not match, the replace would
        // change nothing and the post would lack these fields.
        answers.put("api/v2/post/details", "{\"post\":" + FeedScreensTest.POST.replace("\"id\":501,", "\"id\":501,\"pub_type\":1,\"type\":1,") + "}");
        // The comments argument is raw JSON array text inserted as it is, so "[]" gives the page
        // no comments.
        answers.put("api/v2/post/comments", "{\"comments\":" + comments + "}");
        // The club details use id 7, the same as POST's pub_id, so the post page's club lookup
        // finds them.
        answers.put("pub/details", "{\"details\":{\"id\":7,\"name\":\"Markets\",\"sub_type\":5,\"about\":\"\",\"owner_name\":\"asha\",\"time\":\"2026-12-16T10:00:00.000Z\",\"pinned_post_id\":0}}");
        // The answer to a sent comment is comment 602 with "Breadth is thin", the text the comment
        // tests type and then expect to see in the list.
        answers.put("post/submit_comment", "{\"comment\":{\"id\":602,\"type\":2,\"snippet\":\"Breadth is thin\",\"body\":"
                + body("Breadth is thin") + ",\"author_id\":4,\"author_name\":\"ravi\",\"parent_id\":501}}");
        return answers;
    }

    @Test
    public void aCommentWrittenInPostDetailReachesTheServerAndShows() {
        // One existing comment, 601 by ravi, under post 501.
        Map<String, String> answers = postPage("[{\"id\":601,\"type\":2,\"snippet\":\"Agreed\",\"body\":"
                + body("Agreed") + ",\"author_id\":4,\"author_name\":\"ravi\",\"parent_id\":501}]");
        serve(answers);
        PostDetailActivity detail = open(PostDetailActivity.class,
                PostDetailActivity.createIntent(RuntimeEnvironment.getApplication(), 501, null));
        // Waiting for the post's own text first means the details answer has been drawn before the
        // comment row is looked up.
        awaitText(detail, "Nifty at a record");
        // a service post's comment reads down: its author, its text, then its like
        android.view.View comment = row(awaitText(detail, "Agreed"));
        ((android.view.View) comment.getParent()).scrollBy(0, comment.getTop());
        assertReadsDown(comment.findViewById(R.id.text_user_name), comment.findViewById(R.id.container_draft_post), comment.findViewById(R.id.image_like));

        android.view.View bar = detail.findViewById(R.id.view_message_bar);
        EditText input = bar.findViewById(R.id.edit_text_message);
        // The test waits for the reply hint before it types. It treats that hint as the sign that
        // the bar is ready.
        await("message bar connected", () -> detail.getString(R.string.label_hint_type_reply).contentEquals(String.valueOf(input.getHint())));
        // the bar sits at the page's bottom, the list taking the room above it (stacked under the list, it lay below the screen)
        int[] barAt = new int[2], pageAt = new int[2];
        android.view.View page = detail.findViewById(android.R.id.content);
        bar.getLocationInWindow(barAt);
        page.getLocationInWindow(pageAt);
        // Compares bottom edges in window coordinates. For example, if the content starts at y 0
        // and is 2000 px tall, the bar must start at 2000 minus its own height.
        assertEquals(pageAt[1] + page.getHeight(), barAt[1] + bar.getHeight());
        input.setText("Breadth is thin");
        bar.findViewById(R.id.button_send).performClick();

        String sent = awaitRequest("POST post/submit_comment");
        // The request body is URL-encoded, so the spaces of the typed text appear as %20.
        assertTrue(sent, sent.contains("commentText=Breadth%20is%20thin") && sent.contains("postId=501"));
        android.view.View list = detail.findViewById(R.id.common_feed_layout);
        // The server's answer arrives asynchronously, so this polls until comment 602's text is in
        // the list.
        await("the new comment in the list", () -> findText(list, "Breadth is thin") != null);
    }

    /** A service post's comment in plain text only shows it in its message line (it went to the snippet line, which the layout keeps hidden). */
    @Test
    public void aPlainCommentShowsItsTextInItsMessageLine() {
        // This comment carries only body_plain, with no body or snippet, which is the case the
        // test covers.
        serve(postPage("[{\"id\":601,\"type\":2,\"body_plain\":\"Agreed\",\"author_id\":4,\"author_name\":\"ravi\",\"parent_id\":501}]"));
        PostDetailActivity detail = open(PostDetailActivity.class, PostDetailActivity.createIntent(RuntimeEnvironment.getApplication(), 501, null));
        android.view.View comment = row(awaitText(detail, "Agreed"));
        // The text is read from the row's edit_text_message view.
        assertEquals("Agreed", String.valueOf(((android.widget.TextView) comment.findViewById(R.id.edit_text_message)).getText()));
    }

    /** The voice comment sheet (the post page's Speak) sends the text it holds when Post is tapped. */
    @Test
    public void aCommentWrittenInTheCommentSheetIsSentByItsPost() {
        serve(postPage("[]"));
        RuntimeEnvironment.getApplication().getSharedPreferences("in.melvivan.one.pref", android.content.Context.MODE_PRIVATE).edit()
                .putBoolean("PREF_KEY_AI_AUDIO_TRANSCRIBE_EDUCATION", true).commit(); // its one-time introduction seen
        PostDetailActivity detail = open(PostDetailActivity.class, PostDetailActivity.createIntent(RuntimeEnvironment.getApplication(), 501, null));
        awaitText(detail, "Nifty at a record");
        assertFalse(detail.findViewById(R.id.view_animated_empty_screen).isShown()); // no comments: still the post, no "Nothing here yet"
        // Speak sits inside the message bar. Its tap opens the voice comment sheet that the sheet
        // helper below looks for.
        detail.findViewById(R.id.view_message_bar).findViewById(R.id.text_speak).performClick();
        // sheet returns null until a voice comment fragment with a view exists, so await keeps
        // polling until then.
        await("the comment sheet", () -> sheet(detail.getSupportFragmentManager()) != null);

        android.view.View sheet = sheet(detail.getSupportFragmentManager()).requireView();
        ((EditText) sheet.findViewById(R.id.edit_text_comment)).setText("Breadth is thin");
        // Post is a text view in the sheet. Tapping it sends what the field holds.
        sheet.findViewById(R.id.text_post).performClick();
        String sent = awaitRequest("POST post/submit_comment");
        assertTrue(sent, sent.contains("commentText=Breadth%20is%20thin") && sent.contains("postId=501"));
    }

    /** A post's link and bold word sit on their own words: the link found in the entity map by its key. */
    @Test
    public void aLinkAndABoldWordInAPostSitOnTheirWords() {
        // Block content with ranges. BOLD at offset 0, length 5, covers "Nifty". The entity range
        // at offset 15, length 9, covers characters 15 to 23, "see chart", and its key 0 selects
        // the LINK entry "0" in the entity map.
        String content = "{\"blocks\":[{\"key\":\"k\",\"text\":\"Nifty breadth, see chart\",\"type\":\"unstyled\",\"depth\":0,"
                + "\"inlineStyleRanges\":[{\"offset\":0,\"length\":5,\"style\":\"BOLD\"}],\"entityRanges\":[{\"offset\":15,\"length\":9,\"key\":0}]}],"
                + "\"entityMap\":{\"0\":{\"type\":\"LINK\",\"data\":{\"url\":\"https://example.com/c\"}}}}";
        Map<String, String> answers = postPage("[]");
        // The post's body holds its content as a JSON string, so toJson turns the content into an
        // escaped string literal. The replace relies on body("Nifty at a record") appearing
        // verbatim in the details answer.
        answers.put("api/v2/post/details", answers.get("api/v2/post/details").replace(body("Nifty at a record"), new com.google.gson.Gson().toJson(content)));
        serve(answers);
        PostDetailActivity detail = open(PostDetailActivity.class, PostDetailActivity.createIntent(RuntimeEnvironment.getApplication(), 501, null));
        android.text.Spanned text = (android.text.Spanned) ((android.widget.TextView) awaitText(detail, "Nifty breadth, see chart")).getText();
        // Takes the first URLSpan. If none were set, indexing the empty array would fail the test.
        android.text.style.URLSpan link = text.getSpans(0, text.length(), android.text.style.URLSpan.class)[0];
        // Joins the URL and the text the span covers, so one assertEquals checks both the link
        // target and where it sits.
        assertEquals("https://example.com/c see chart", link.getURL() + " " + text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)));
        android.text.style.StyleSpan bold = text.getSpans(0, text.length(), android.text.style.StyleSpan.class)[0];
        assertEquals("Nifty", text.subSequence(text.getSpanStart(bold), text.getSpanEnd(bold)).toString());
    }

    /** Both comment composers still open the gallery from their image button once their view is made again (as on a return from the back stack). */
    @Test
    public void aCommentComposerAttachesAnImageAfterItsViewIsMadeAgain() {
        // An empty ContainerActivity that only hosts the composers added below.
        ContainerActivity host = show(null, null);
        androidx.fragment.app.FragmentManager fragments = host.getSupportFragmentManager();
        // Both composers go through the same detach-and-attach steps and the same check.
        for (androidx.fragment.app.Fragment composer : new androidx.fragment.app.Fragment[]{new in.melvivan.one.ui.fragment.CreateCommentFragment(),
                in.melvivan.one.ui.fragment.AiAudioCreateCommentFragment.Factory.newInstance(post(FeedScreensTest.POST), null, null, null, false)}) {
            // commitNow runs each transaction at once. Detaching destroys the composer's view and
            // attaching makes it again, so the image button tapped afterwards belongs to the new
            // view.
            fragments.beginTransaction().add(android.R.id.content, composer).commitNow();
            fragments.beginTransaction().detach(composer).commitNow();
            fragments.beginTransaction().attach(composer).commitNow();
            composer.requireView().findViewById(R.id.fab_image).performClick();
            // The intent the composer started for a result. If nothing was started, this is null
            // and the next line fails.
            android.content.Intent picker = org.robolectric.Shadows.shadowOf(host).getNextStartedActivityForResult().intent;
            // Joins action and MIME type so one assertEquals checks both.
            assertEquals(android.content.Intent.ACTION_GET_CONTENT + " image/*", picker.getAction() + " " + picker.getType());
        }
    }

    /** The voice comment sheet, its view made again (as on a return from the back stack), writes a transcription into its field once. */
    @Test
    public void theVoiceCommentSheetWritesATranscriptionOnceAfterItsViewIsMadeAgain() throws Exception {
        // The only answer served: the transcription text that should end up in the field.
        serve(Map.of("copilot/transcribe", "{\"transcription\":\"Breadth is thin\"}"));
        // Grants RECORD_AUDIO up front, so the composer's permission check passes without a
        // prompt.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        androidx.fragment.app.FragmentManager fragments = show(null, null).getSupportFragmentManager();
        androidx.fragment.app.Fragment composer = in.melvivan.one.ui.fragment.AiAudioCreateCommentFragment.Factory.newInstance(post(FeedScreensTest.POST), null, null, null, false);
        // Same add, detach and attach sequence as above, so the recording flow runs on a view that
        // was made again.
        fragments.beginTransaction().add(android.R.id.content, composer).commitNow();
        fragments.beginTransaction().detach(composer).commitNow();
        fragments.beginTransaction().attach(composer).commitNow();
        // Starts recording.
        composer.requireView().findViewById(R.id.fab_audio_record).performClick();
        // Robolectric's MediaRecorder writes no file: the test leaves the recorded bytes where the recorder writes them.
        java.nio.file.Files.write(new java.io.File(RuntimeEnvironment.getApplication().getExternalFilesDir(android.os.Environment.DIRECTORY_MUSIC),
                "recorded_audio.mp4").toPath(), new byte[]{1, 2, 3});
        // Tapping the recording state ends the recording. The test then expects the file to be
        // sent for transcription.
        composer.requireView().findViewById(R.id.container_recording_state).performClick();
        // Waits for the upload before looking for the text, because the field is filled from that
        // answer.
        awaitRequest("POST copilot/transcribe");
        awaitText(composer, "Breadth is thin");
    }

    /**
     * Depth-first search over a manager and the child managers of its fragments. It returns the
     * first voice comment fragment that already has a view, and null if there is none.
     */
    private static androidx.fragment.app.Fragment sheet(androidx.fragment.app.FragmentManager fragments) {
        for (androidx.fragment.app.Fragment f : fragments.getFragments()) {
            // A matching fragment without a view is not returned, but its children are still
            // searched.
            androidx.fragment.app.Fragment found = f instanceof in.melvivan.one.ui.fragment.AiAudioCreateCommentFragment && f.getView() != null
                    ? f : sheet(f.getChildFragmentManager());
            if (found != null) return found;
        }
        // null tells await that the sheet is not there yet.
        return null;
    }

    /** The post page's "• Follow" follows its author and then reads "• Following", whose tap unfollows. */
    @Test
    public void followOnThePostPageTurnsToFollowingWhoseTapUnfollows() {
        Map<String, String> answers = postPage("[]");
        // The follow and unfollow answers differ only in isFollowing, 1 and then 0.
        answers.put("user/follow", "{\"status\":1,\"user\":{\"id\":3,\"username\":\"asha\",\"thumb_url\":\"\",\"large_url\":\"\",\"ref_url\":\"\",\"time\":\"2026-12-16T10:00:00.000Z\",\"isFollowing\":1}}");
        answers.put("user/unfollow", "{\"status\":1,\"user\":{\"id\":3,\"username\":\"asha\",\"thumb_url\":\"\",\"large_url\":\"\",\"ref_url\":\"\",\"time\":\"2026-12-16T10:00:00.000Z\",\"isFollowing\":0}}");
        serve(answers);
        PostDetailActivity detail = open(PostDetailActivity.class, PostDetailActivity.createIntent(RuntimeEnvironment.getApplication(), 501, null));
        // Taps the "• Follow" label once the page has drawn it.
        tap(awaitText(detail, detail.getString(R.string.label_dot_follow)));
        awaitRequest("POST user/follow");
        // awaitText waits for the label to change after the follow answer, so the tap reaches the
        // unfollow path.
        tap(awaitText(detail, detail.getString(R.string.label_dot_following)));
        // followingId 3 is POST's author_id.
        assertTrue(requests.toString(), awaitRequest("POST user/unfollow").contains("followingId=3"));
    }

    /** The post page's View votes opens the list of who voted, as the club and channel feeds do. */
    @Test
    public void viewVotesOnThePostPageOpensItsVoters() {
        Map<String, String> answers = postPage("[]");
        // The up-vote answer gives one reaction of type 1. The page's count is expected to follow
        // it.
        answers.put("post/upvote", "{\"status\":1,\"reaction_type\":1,\"reactions\":[{\"type\":1,\"count\":1}]}");
        answers.put("api/v2/post/likes", "{\"users\":[{\"id\":44,\"username\":\"ravi_k\",\"display_name\":\"Ravi K\",\"thumb_url\":\"\",\"ref_url\":\"\",\"time\":\"2026-12-16T10:00:00.000Z\"}]}");
        serve(answers);
        PostDetailActivity detail = open(PostDetailActivity.class, PostDetailActivity.createIntent(RuntimeEnvironment.getApplication(), 501, null));
        // Tapping View votes starts UsersListActivity. The intent is picked up later from the
        // started-activity queue.
        tap(awaitText(detail, detail.getString(R.string.label_view_votes)));
        // the post, its vote count between the arrows, then View votes
        assertReadsDown(detail.findViewById(R.id.container_draft_post), detail.findViewById(R.id.text_upvote_count), detail.findViewById(R.id.text_post_likes));
        // Each of these buttons must have a drawable set. The resource entry name labels any
        // failure.
        for (int id : new int[] {R.id.image_button_over_flow, R.id.image_reply, R.id.image_whatsapp_share, R.id.fab_attachment}) // each button shows its art
            assertTrue(detail.getResources().getResourceEntryName(id), ((android.widget.ImageView) detail.findViewById(id)).getDrawable() != null);
        // This must be read before the votes below, since the down vote starts its own activity,
        // which is read next at the later check.
        android.content.Intent voters = org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(in.melvivan.one.ui.UsersListActivity.class.getName(), voters.getComponent().getClassName());
        // Down vote first, then up vote. Only the up vote sends a request.
        tap(detail.findViewById(R.id.image_dislike)); // the down-vote arrow asks why
        tap(detail.findViewById(R.id.image_like)); // the up arrow votes
        assertTrue(awaitRequest("POST post/upvote").contains("post_id=501"));
        // the page's count follows the vote the server answers (it stayed "Vote" until the page was reopened)
        await("the post's count after the up vote", () -> "1".equals(String.valueOf(((android.widget.TextView) detail.findViewById(R.id.text_upvote_count)).getText())));
        // The activity the down-vote arrow started, queued after the voters list.
        assertEquals(ContainerActivity.class.getName(), org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        // Opens the captured voters intent and expects ravi_k from the likes answer.
        awaitText(open(in.melvivan.one.ui.UsersListActivity.class, voters), "ravi_k");
        // request returns the logged request text, which must carry the post's id.
        assertTrue(request("GET api/v2/post/likes").contains("post_id=501"));
    }

    @Test
    public void aClubPostsThreadShowsTheRepliesEachCommentCarries() {
        // Comment 601 carries its reply 602 inside its own comments array, so no separate request
        // for replies is served.
        serve(Map.of("api/v2/post/details", "{\"post\":" + FeedScreensTest.POST.replace("\"id\":501,", "\"id\":501,\"pub_type\":5,\"type\":1,\"num_comments\":1,") + "}",
                "api/v2/post/comments", "{\"comments\":[{\"id\":601,\"type\":2,\"body\":" + body("Agreed") + ",\"author_id\":4,\"author_name\":\"ravi\","
                        + "\"parent_id\":501,\"op_id\":501,\"num_comments\":1,\"comments\":[{\"id\":602,\"type\":3,\"body\":" + body("Breadth is thin")
                        + ",\"author_id\":3,\"author_name\":\"asha\",\"parent_id\":601,\"op_id\":601}]}]}"));
        PostDetailActivity detail = open(PostDetailActivity.class,
                PostDetailActivity.createIntent(RuntimeEnvironment.getApplication(), 501, null));
        awaitText(detail, "Agreed");
        awaitText(detail, "Breadth is thin");
        // the comment filter's header reads the filter that is on, then the one picked (it read no word)
        java.util.function.Supplier<android.widget.TextView> filter = () -> detail.findViewById(R.id.text_view_all_comments);
        // Before any pick the header reads "All".
        assertEquals("All", String.valueOf(filter.get().getText())); // nothing picked yet: All, as the sheet names it
        tap(filter.get());
        // The filter choices open in a dialog. "Comments" is found in the latest dialog's window.
        tap(findText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Comments"));
        await("the header reads the filter picked", () -> "Comments".contentEquals(filter.get().getText()));
        // the comment, then its reply, each reads down: its author, its text, then its Reply
        android.view.View comment = row(awaitText(detail, "Agreed"));
        ((android.view.View) comment.getParent()).scrollBy(0, comment.getTop());
        // A top-level comment's text sits in container_draft_post.
        assertReadsDown(comment.findViewById(R.id.text_user_name), comment.findViewById(R.id.container_draft_post), comment.findViewById(R.id.text_reply));
        android.view.View reply = row(awaitText(detail, "Breadth is thin"));
        // A reply's text sits in a different container,
        // linear_layout_comment_reply_draft_container.
        assertReadsDown(reply.findViewById(R.id.text_user_name), reply.findViewById(R.id.linear_layout_comment_reply_draft_container), reply.findViewById(R.id.text_reply));
    }

    /** With down-voting on, a reply the user up-voted raises its up arrow, not its down arrow (the two were swapped). */
    @Test
    public void aReplyUpVotedRaisesItsUpArrow() {
        // Down voting is switched on before the page opens, so the reply row shows both arrows.
        RuntimeEnvironment.getApplication().getSharedPreferences("in.melvivan.one.pref", android.content.Context.MODE_PRIVATE).edit()
                .putBoolean("PREF_KEY_CAN_DOWN_VOTE", true).commit();
        serve(Map.of("api/v2/post/details", "{\"post\":" + FeedScreensTest.POST.replace("\"id\":501,", "\"id\":501,\"pub_type\":5,\"type\":1,\"num_comments\":1,") + "}",
                "api/v2/post/comments", "{\"comments\":[{\"id\":601,\"type\":2,\"body\":" + body("Agreed") + ",\"author_id\":4,\"author_name\":\"ravi\",\"parent_id\":501,"
                        + "\"op_id\":501,\"num_comments\":1,\"comments\":[{\"id\":602,\"type\":3,\"body\":" + body("Breadth is thin")
                        + ",\"author_id\":3,\"author_name\":\"asha\",\"parent_id\":601,\"op_id\":601,\"liked\":1,\"reaction_type\":1}]}]}"));
        PostDetailActivity detail = open(PostDetailActivity.class, PostDetailActivity.createIntent(RuntimeEnvironment.getApplication(), 501, null));
        android.view.View reply = row(awaitText(detail, "Breadth is thin"));
        // Maps a view id to the resource id its ImageView's drawable was made from, through
        // Robolectric's drawable shadow.
        java.util.function.ToIntFunction<Integer> art = id -> org.robolectric.Shadows.shadowOf(((android.widget.ImageView) reply.findViewById(id)).getDrawable()).getCreatedFromResId();
        // The bold up arrow is the raised state.
        assertEquals(R.drawable.ic_action_arrow_up_bold, art.applyAsInt(R.id.image_upvote));
        // The down-vote view keeps the plain up-arrow drawable.
        assertEquals(R.drawable.ic_action_arrow_up, art.applyAsInt(R.id.image_downvote));
    }

    /**
     * A pick in the post page's comment filter reloads the comments from their first page (it asked the page after those shown).
     * The post's first page is full (20), so after the reload the list's end asks the next page again (it stayed blocked by the short page before).
     */
    @Test
    public void aPickInThePostPagesCommentFilterReloadsTheCommentsFirstPage() throws InterruptedException {
        // nCopies repeats one placeholder comment 20 times, giving the post a full first page. The
        // comments answer returns a single comment.
        serve(Map.of("api/v2/post/details", "{\"post\":" + FeedScreensTest.POST.replace("\"id\":501,", "\"id\":501,\"pub_type\":5,\"type\":1,\"num_comments\":1,"
                        + "\"comments\":[" + String.join(",", java.util.Collections.nCopies(20, "{\"id\":601,\"type\":2}")) + "],") + "}",
                "api/v2/post/comments", "{\"comments\":[{\"id\":601,\"type\":2,\"body\":" + body("Agreed") + ",\"author_id\":4,\"author_name\":\"ravi\",\"parent_id\":501,\"op_id\":501}]}"));
        PostDetailActivity detail = open(PostDetailActivity.class, PostDetailActivity.createIntent(RuntimeEnvironment.getApplication(), 501, null));
        awaitText(detail, "Agreed");
        // The first next-page request uses comments_view=old and the last comment's id, 601, as
        // pagenum.
        awaitRequest("GET api/v2/post/comments?postId=501&comments_view=old&pagenum=601");
        // Settles earlier work before counting requests, so the checks below only look at requests
        // made after the filter pick.
        Screens.drain();
        // Requests from index before onward are the ones the filter pick causes.
        int before = requests.size();
        tap(detail.findViewById(R.id.text_view_all_comments));
        tap(findText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Posts"));
        await("the comments asked again", () -> requests.subList(before, requests.size()).stream().anyMatch(r -> r.startsWith("GET api/v2/post/comments")));
        String again = requests.subList(before, requests.size()).stream().filter(r -> r.startsWith("GET api/v2/post/comments")).findFirst().get();
        // The reload must ask the first page, which is why its URL carries no pagenum.
        assertFalse(again, again.contains("pagenum"));
        // After the reload the list's end must again ask the page after comment 601.
        await("the next page asked again", () -> requests.subList(before, requests.size()).stream().anyMatch(r -> r.contains("pagenum=601")));
    }

    @Test
    public void downVoteReasonsFromTheServerShowAndThePickedOneGoesWithTheDownVote() {
        // Two reasons, ids 11 and 12, listed on the down-vote page.
        serve(Map.of("post/downvote_reasons", "{\"reasons\":[{\"id\":11,\"title\":\"Misleading\",\"description\":\"Facts are wrong\"},"
                + "{\"id\":12,\"title\":\"Spam\",\"description\":\"Promotes a product\"}]}",
                "post/downvote", "{\"status\":1,\"reaction_type\":2,\"reactions\":[{\"type\":2,\"count\":1}]}"));
        ContainerActivity screen = show(new ContainerActivityScreens.ContainerDownVoteReasons(
                post(FeedScreensTest.POST.replace("\"id\":501,", "\"id\":501,\"type\":1,")), 0, "feed", null, null, new android.os.Bundle()), null);
        awaitText(screen, "Misleading");
        // the page asks first, explains, lists the reasons, then Submit
        assertReadsDown(screen.findViewById(R.id.text_title), screen.findViewById(R.id.text_information),
                screen.findViewById(R.id.radio_group_reasons), screen.findViewById(R.id.btn_got_it));

        RadioGroup reasons = screen.findViewById(R.id.radio_group_reasons);
        // Checks radio id 12, the id of the "Spam" reason. The request below must carry it as
        // template_id.
        reasons.check(12);
        tap(awaitText(screen, "Submit"));
        String sent = awaitRequest("POST post/downvote");
        assertTrue(sent, sent.contains("post_id=501") && sent.contains("template_id=12"));
    }

    /** "Other" asks in a sheet, the question above the field and a labelled Submit, which says what is missing when too short. */
    @Test
    public void theOtherReasonsSheetAsksAboveItsFieldAndSubmitSaysWhatIsMissing() {
        // No reasons from the server. The page still shows "Other", which the test waits for.
        serve(Map.of("post/downvote_reasons", "{\"reasons\":[]}"));
        ContainerActivity screen = show(new ContainerActivityScreens.ContainerDownVoteReasons(
                post(FeedScreensTest.POST.replace("\"id\":501,", "\"id\":501,\"type\":1,")), 0, "feed", null, null, new android.os.Bundle()), null);
        awaitText(screen, "Other");
        ((RadioGroup) screen.findViewById(R.id.radio_group_reasons)).check(9999);
        tap(awaitText(screen, "Submit"));
        android.view.View sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The question's bottom edge must not pass the field's top edge.
        assertTrue(sheet.findViewById(R.id.text_question).getBottom() <= sheet.findViewById(R.id.edit_text_feedback).getTop());

        tap(findText(sheet, screen.getString(R.string.label_button_submit)));
        // The message, formatted with 0 and 30, must show after Submit is tapped on the empty
        // field.
        assertTrue(findText(sheet, screen.getString(R.string.label_min_char_enroll_club, 0, 30)) != null);
        // request returns null when no such request was logged, so no down vote may have been
        // sent.
        assertTrue(request("POST post/downvote") == null);
    }

    @Test
    public void whoVotedShowsThePostsLikersAndFollowingOneReachesTheServer() {
        serve(Map.of("api/v2/post/likes", "{\"users\":[{\"id\":44,\"username\":\"ravi_k\",\"display_name\":\"Ravi K\",\"thumb_url\":\"\",\"ref_url\":\"\",\"time\":\"2026-12-16T10:00:00.000Z\"}]}"));
        // The reactions reach the sheet as a JSON string holding one type-1 reaction.
        VotesBreakdownSheet sheet = VotesBreakdownSheet.Companion.newInstance(post(FeedScreensTest.POST), "[{\"type\":1,\"count\":1}]", null);
        // An empty ContainerActivity hosts the sheet.
        sheet.show(show(null, null).getSupportFragmentManager(), "votes");
        awaitText(sheet, "ravi_k");
        assertTrue(requests.toString(), request("GET api/v2/post/likes").contains("post_id=501"));

        awaitText(sheet, "Follow").performClick();
        // 44 is the liker's id from the likes answer.
        assertTrue(awaitRequest("POST user/follow").contains("44"));
    }

    /** A moderator's post sheet (role 9) with its Mod options opened. */
    private FeedBottomSheet modOptionsOfAPost() {
        // No extra fields: the post has only type and status added.
        return modOptionsOfAPost("");
    }

    /** The same, the post carrying these fields too. */
    private FeedBottomSheet modOptionsOfAPost(String fields) {
        ContainerActivity host = show(null, null);
        // The role must be stored before the sheet is built, since the Mod options row is tapped
        // right after it shows.
        host.getSharedPreferences("in.melvivan.one.pref", android.content.Context.MODE_PRIVATE).edit().putInt("PREF_KEY_USER_ROLE", 9).commit();
        FeedBottomSheet sheet = FeedBottomSheet.Companion.newInstance(
                new FeedBottomSheetScreens.Post(FeedScreenBottomSheetScreens.Details.INSTANCE), post(FeedScreensTest.POST.replace("\"id\":501,", "\"id\":501,\"type\":1,\"status\":1," + fields)));
        sheet.show(host.getSupportFragmentManager(), "feed");
        // Lets the sheet show before its view is used, and lets Mod options open before the sheet
        // is returned.
        idle();
        sheet.requireView().findViewById(R.id.preference_mod_options).performClick();
        idle();
        return sheet;
    }

    /** The edit sheet of one's trade post lists the changes in the trade screen's order (entry, target, stop loss, time), then the exit. */
    @Test
    public void aTradePostsEditSheetListsItsChangesInOrder() {
        // No answers at all: the sheet is built from the post alone.
        serve(new HashMap<>());
        ContainerActivity host = show(null, null);
        // A single trade block with instrument data and status 1, the open trade the sheet is
        // built for.
        String trade = "{\"blocks\":[{\"key\":\"t\",\"text\":\"\",\"type\":\"trade\",\"depth\":0,\"inlineStyleRanges\":[],\"entityRanges\":[],"
                + "\"data\":{\"instrument\":\"TATASTEEL\",\"instrument_id\":2885,\"status\":1}}],\"entityMap\":{}}";
        // Type 5 with trade_id 77 makes the post a trade post, and its body is swapped for the
        // trade content as a JSON string.
        FeedBottomSheet sheet = FeedBottomSheet.Companion.newInstance(FeedBottomSheetScreens.Trade.INSTANCE, post(FeedScreensTest.POST
                .replace("\"id\":501,", "\"id\":501,\"type\":5,\"trade_id\":77,").replace(body("Nifty at a record"), new com.google.gson.Gson().toJson(trade))));
        sheet.show(host.getSupportFragmentManager(), "feed");
        idle();
        int[] rows = {R.id.preference_modify_entry, R.id.preference_extend_target, R.id.preference_extend_sl, R.id.preference_extend_time, R.id.preference_exit_trade};
        // Compares the tops of each adjacent pair. With 5 rows that makes 4 checks.
        for (int n = 1; n < rows.length; n++) {
            assertTrue(sheet.requireView().findViewById(rows[n - 1]).getTop() < sheet.requireView().findViewById(rows[n]).getTop());
        }
        // an open trade's sheet offers its changes, not "Edit error" (the code shows that for other statuses)
        assertTrue(!sheet.requireView().findViewById(R.id.preference_edit_error).isShown());
    }

    @Test
    public void aModeratorDeletesAPostWithATemplateReasonFromThePostSheet() {
        // One moderation template. Its description is what the sheet shows and sends.
        serve(Map.of("support/moderation_template", "{\"templates\":[{\"id\":3,\"type\":1,\"title\":\"Off-topic\",\"description\":\"Not about markets\",\"pubId\":7}]}"));
        FeedBottomSheet sheet = modOptionsOfAPost();
        sheet.requireView().findViewById(R.id.preference_mod_delete).performClick();
        // The template's description appears once the templates answer is read.
        awaitText(sheet, "Not about markets");
        sheet.requireView().findViewById(R.id.button_submit).performClick();
        String sent = awaitRequest("POST support/remove_on_abuse_report");
        // The sent description is URL-encoded, spaces as %20.
        assertTrue(sent, sent.contains("postId=501") && sent.contains("Not%20about%20markets"));
        // isAdded turns false once the sheet is dismissed.
        await("the sheet closes once the post is removed", () -> !sheet.isAdded());
    }

    /** The move shows at once: the open post page names the new club and the old club's feed drops the post. */
    @Test
    public void aModeratorMovesAPostToAClubPickedFromTheClubsSuggested() {
        // Search results with one club, id 9 "Swing Trading", the only suggestion the move can
        // pick.
        serve(Map.of("search", "{\"results\":[{\"_id\":\"pub9\",\"_source\":{\"id\":9,\"pub_id\":9,\"name\":\"swing-trading\",\"label\":\"Swing Trading\","
                + "\"display_name\":\"Swing Trading\",\"username\":\"swing-trading\",\"type\":41,\"etype\":41,\"thumb_url\":\"\",\"time\":\"2026-12-16T10:00:00.000Z\","
                + "\"owner_name\":\"ravi\",\"owner_display_name\":\"Ravi\",\"instrument_type\":0}}]}",
                "pub/details", "{\"details\":{\"id\":7,\"name\":\"c7\",\"label\":\"Markets\",\"about\":\"Index club\",\"lang\":\"c7\",\"owner_name\":\"ravi\","
                        + "\"time\":\"2026-12-16T10:00:00.000Z\",\"pinned_post_id\":0,\"num_members\":30,\"commentary\":5,\"rules\":[]}}",
                "api/v2/post/feed/hot", "{\"posts\":[" + FeedScreensTest.POST.replace("\"id\":501,", "\"id\":501,\"type\":1,") + "]}",
                "api/v2/post/details", "{\"post\":" + FeedScreensTest.POST.replace("\"id\":501,", "\"id\":501,\"pub_type\":5,\"type\":1,") + "}",
                "api/v2/post/comments", "{\"comments\":[]}"));
        // The club feed for club 7 lists the post first, so the test can later watch it leave.
        FeedActivityV2 feed = open(FeedActivityV2.class, FeedActivityV2.createIntent(RuntimeEnvironment.getApplication(), 7, "c7", 5));
        // The card's snippet is followed directly by "Read more" in the same text.
        awaitText(feed, "Nifty at a recordRead more");
        PostDetailActivity detail = open(PostDetailActivity.class, PostDetailActivity.createIntent(RuntimeEnvironment.getApplication(), 501, null));
        // "Markets" is club 7's label, shown on the post page before the move.
        awaitText(detail, "Markets");
        // The moderator's sheet is opened in its own host, with pub_type 5 on the post.
        FeedBottomSheet sheet = modOptionsOfAPost("\"pub_type\":5,");
        sheet.requireView().findViewById(R.id.preference_mod_segment).performClick();
        idle();
        android.widget.AutoCompleteTextView club = sheet.requireView().findViewById(R.id.auto_complete_edit_text);
        club.requestFocus();
        club.setText("swing");
        // Typing "swing" must send a club search with q=swing&etype=41.
        assertTrue(requests.toString(), awaitRequest("GET search").contains("q=swing&etype=41"));
        // One suggestion in the adapter means the search answer has arrived.
        await("the club suggested", () -> club.getAdapter().getCount() == 1);
        // Calls the listener directly with a null parent and view and position 0. This only works
        // while the listener reads the position alone.
        club.getOnItemClickListener().onItemClick(null, null, 0, 0);
        sheet.requireView().findViewById(R.id.button_submit).performClick();
        String sent = awaitRequest("POST api/v2/post/change_group");
        // to_pub_id 9 is the club picked from the suggestion.
        assertTrue(sent, sent.contains("post_id=501") && sent.contains("to_pub_id=9"));
        awaitText(detail, "Swing Trading");
        // The old club's feed must drop the card after the move.
        await("the post leaves the old club's feed", () -> findText(feed.getWindow().getDecorView(), "Nifty at a recordRead more") == null);
    }

    /** Submit with no club picked tells the moderator what is missing. */
    @Test
    public void changeClubWithNoClubPickedSaysSo() {
        // No answers: the check happens before any request.
        serve(Map.of());
        FeedBottomSheet sheet = modOptionsOfAPost();
        sheet.requireView().findViewById(R.id.preference_mod_segment).performClick();
        idle();
        sheet.requireView().findViewById(R.id.button_submit).performClick();
        // The toast must name what is missing.
        await("the missing club told", () -> org.robolectric.shadows.ShadowToast.getLatestToast() != null && findText(org.robolectric.shadows.ShadowToast.getLatestToast().getView(),
                sheet.getString(R.string.label_search_community_to_move)) != null);
    }

    /** An edit of a post as PostRepository announces it after Update. */
    private static void publishEdit(String text) {
        // updated_by 3 marks the post edited. The text is replaced in both title and snippet, and
        // inside the body built from POST.
        PostData edited = post(FeedScreensTest.POST.replace("\"id\":501,", "\"id\":501,\"type\":1,\"updated_by\":3,").replace("Nifty at a record", text));
        // The edit is published on the app's RxBus, where the open screens are expected to pick it
        // up.
        in.melvivan.one.FrontPageApplication.fromContext(RuntimeEnvironment.getApplication()).getAppComponent().getRxBus()
                .publish(new in.melvivan.data.PostEditedEvent(7, 5, 0, edited, false));
    }

    /** After Edit -> Update the open post page shows the new text. */
    @Test
    public void anEditOfTheOpenPostShowsOnItsPage() {
        serve(postPage("[]"));
        PostDetailActivity detail = open(PostDetailActivity.class, PostDetailActivity.createIntent(RuntimeEnvironment.getApplication(), 501, null));
        // Waiting for the first text ensures the page is showing before the edit is published.
        awaitText(detail, "Nifty at a record");
        publishEdit("Nifty near a record");
        awaitText(detail, "Nifty near a record");
    }

    /** After Edit -> Update the club feed lists the post with the new text. */
    @Test
    public void anEditOfAPostShowsInItsClubFeed() {
        // Club 7's details and a hot feed holding the post, which the card checks below need.
        serve(Map.of("pub/details", "{\"details\":{\"id\":7,\"name\":\"c7\",\"label\":\"Markets\",\"about\":\"Index club\",\"lang\":\"c7\",\"owner_name\":\"ravi\","
                        + "\"time\":\"2026-12-16T10:00:00.000Z\",\"pinned_post_id\":0,\"num_members\":30,\"commentary\":5,\"rules\":[]}}",
                "api/v2/post/feed/hot", "{\"posts\":[" + FeedScreensTest.POST.replace("\"id\":501,", "\"id\":501,\"type\":1,") + "]}"));
        FeedActivityV2 club = open(FeedActivityV2.class, FeedActivityV2.createIntent(RuntimeEnvironment.getApplication(), 7, "c7", 5));
        // the card's snippet ends with its "Read more"
        android.view.View card = row(awaitText(club, "Nifty at a recordRead more"));
        // the card reads its author row (avatar, name, time, menu), the post, then the votes
        assertReadsDown(card.findViewById(R.id.text_time_stamp), card.findViewById(R.id.container_draft_post), card.findViewById(R.id.container_like));
        // Each of the card's buttons must have a drawable set. The resource entry name labels any
        // failure.
        for (int id : new int[] {R.id.image_button_over_flow, R.id.container_reply, R.id.image_view_whatsapp_share}) // each button shows its art
            assertTrue(club.getResources().getResourceEntryName(id), ((android.widget.ImageView) card.findViewById(id)).getDrawable() != null);
        // After the edit, the card's snippet must read the new text, followed by "Read more".
        publishEdit("Nifty near a record");
        awaitText(club, "Nifty near a recordRead more");
    }

    /** A post's edit history as a user meets it: a club post the server says was edited (updated_by) shows the Edited marker, which opens the versions kept. */
    @Test
    public void anEditedPostsMarkerOpensTheVersionsTheServerKept() {
        // POST with updated_by, which the club card is expected to show as edited.
        String edited = FeedScreensTest.POST.replace("\"id\":501,", "\"id\":501,\"type\":1,\"updated_by\":3,");
        serve(Map.of("pub/details", "{\"details\":{\"id\":7,\"name\":\"c7\",\"label\":\"Markets\",\"about\":\"Index club\",\"lang\":\"c7\",\"owner_name\":\"ravi\","
                        + "\"time\":\"2026-12-16T10:00:00.000Z\",\"pinned_post_id\":0,\"num_members\":30,\"commentary\":5,\"rules\":[]}}",
                "api/v2/post/feed/hot", "{\"posts\":[" + edited + "]}",
                "api/v2/post/history", "{\"posts\":[" + edited.replace("Nifty at a record", "Nifty near a record").replace("\"updated_by\":3,", "\"updated_by\":3,\"updater_pub_role\":3,") + "]}"));
        FeedActivityV2 club = open(FeedActivityV2.class, FeedActivityV2.createIntent(RuntimeEnvironment.getApplication(), 7, "c7", 5));

        // The marker view may not exist until the list binds, so both a null check and isShown are
        // needed.
        await("the Edited marker", () -> club.findViewById(R.id.text_view_edited) != null && club.findViewById(R.id.text_view_edited).isShown());
        club.findViewById(R.id.text_view_edited).performClick();
        // The marker's tap starts an activity. That intent is read from the application's queue
        // and opened for real.
        ContainerActivity history = open(ContainerActivity.class, org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        android.view.View version = row(awaitText(history, "Nifty near a record"));
        // The history request must carry the post's id.
        assertTrue(request("GET api/v2/post/history").contains("postId=501"));
        // the version's text, then its date with who edited it on one line
        assertReadsDown(version.findViewById(R.id.container_draft_post), version.findViewById(R.id.text_time_stamp));
        assertReadsAcross(version.findViewById(R.id.text_time_stamp), findText(version, history.getString(R.string.label_dot_edited_by_moderator)));
    }

    @Test
    public void aDraftShowsItsTextAndAnEmptyOneTheEmptyState() {
        serve(Map.of());
        // draft wraps the text as the draft the screen loads, and the screen must show it.
        awaitText(show(new ContainerActivityScreens.ContainerDraftFragment(draft("Buy the dip"), "sv_draft", new android.os.Bundle()), null), "Buy the dip");
        // An empty draft string must bring up the empty state.
        ContainerActivity empty = show(new ContainerActivityScreens.ContainerDraftFragment("", "sv_draft", new android.os.Bundle()), null);
        awaitText(empty, empty.getString(R.string.label_title_empty_here));
    }

    @Test
    public void feedFiltersShowTheServersTagsAndApplyTheOnePicked() {
        // Tags grouped under sub-type key "2", with one tag, "Options".
        serve(Map.of("pub/get_tags_by_pub_sub_type", "{\"2\":[{\"tag\":\"Options\",\"cnt\":4,\"pub_sub_type\":2}]}"));
        // Opens the filters with an empty selection map.
        FilterActivity filters = open(FilterActivity.class, FilterActivity.createIntent(RuntimeEnvironment.getApplication(), 651, 1, new HashMap<>()));
        awaitText(filters, "Options").performClick();
        filters.findViewById(R.id.button_apply).performClick();

        // The tag request must ask for sub-type 2.
        assertTrue(request("GET pub/get_tags_by_pub_sub_type").contains("pubSubTypes=2"));
        // The picked filters come back in the result intent as a serializable map.
        Map<?, ?> picked = (Map<?, ?>) org.robolectric.Shadows.shadowOf(filters).getResultIntent().getSerializableExtra("ARGUMENT_SELECTED_FILTER_MAP");
        // Under key 1 the picked tag is kept as the hash of its text, so the set must equal
        // "Options".hashCode().
        assertTrue(String.valueOf(picked), picked.get(1).equals(java.util.Set.of("Options".hashCode())));
    }

    @Test
    public void theLegacyPostDetailShowsThePostAndAnUpvoteReachesTheServer() {
        // A pub_type 2 post opened in the legacy page.
        serve(Map.of("api/v2/post/details", "{\"post\":" + FeedScreensTest.POST.replace("\"id\":501,", "\"id\":501,\"pub_type\":2,\"type\":1,") + "}"));
        CommunityPostDetailActivity detail = open(CommunityPostDetailActivity.class,
                CommunityPostDetailActivity.newIntent(RuntimeEnvironment.getApplication(), 501, null, null, false));
        awaitText(detail, "Nifty at a record");
        // The menu must list exactly these two titles, in this order.
        assertEquals(java.util.List.of("Bookmark", "Tracking"), menuTitles(detail)); // the items it handles

        // The like container is searched inside the list, so the post row's button is the one
        // tapped.
        detail.findViewById(R.id.recycler_view_fragment).findViewById(R.id.container_like).performClick();
        assertTrue(requests.toString(), awaitRequest("POST post/upvote").contains("post_id=501"));
    }

    @Test
    public void aDeletedCommentsLegacyPageKeepsItsNoticeWhenTheRowIsBoundAgain() {
        // Item 601 with type 2 and status 2 is opened on the legacy page. The test expects the
        // deleted-comment notice.
        serve(Map.of("api/v2/post/details", "{\"post\":" + FeedScreensTest.POST.replace("\"id\":501,", "\"id\":601,\"pub_type\":2,\"type\":2,\"status\":2,") + "}"));
        CommunityPostDetailActivity detail = open(CommunityPostDetailActivity.class,
                CommunityPostDetailActivity.newIntent(RuntimeEnvironment.getApplication(), 601, null, null, false));
        String notice = detail.getString(R.string.label_author_delete_comment_info);
        awaitText(detail, notice);

        androidx.recyclerview.widget.RecyclerView list = detail.findViewById(R.id.recycler_view_fragment);
        // Binds the view holder at position 0 again by hand. The notice must survive a second
        // bind.
        list.getAdapter().bindViewHolder(list.findViewHolderForAdapterPosition(0), 0); // a refresh binds the same row again
        // The notice must still show after that second bind.
        awaitText(detail, notice);
    }

    @Test
    public void aBookmarkTheServerRefusesShowsItsMessage() {
        Map<String, String> answers = new HashMap<>();
        answers.put("api/v2/post/details", "{\"post\":" + FeedScreensTest.POST.replace("\"id\":501,", "\"id\":501,\"pub_type\":2,\"type\":1,") + "}");
        // The answer is given with a leading "400", and the server's message, "Saving is down", is
        // what the page must show.
        answers.put("post/save", "400 {\"status\":0,\"message\":\"Saving is down\"}");
        serve(answers);
        CommunityPostDetailActivity detail = open(CommunityPostDetailActivity.class,
                CommunityPostDetailActivity.newIntent(RuntimeEnvironment.getApplication(), 501, null, null, false));
        awaitText(detail, "Nifty at a record");

        org.robolectric.Shadows.shadowOf(detail).clickMenuItem(R.id.menu_item_bookmark);
        // The save request is still sent even though the server refuses it.
        assertTrue(awaitRequest("POST post/save").contains("postId=501"));
        // The refusal's message must reach a toast.
        await("the server's message", () -> org.robolectric.shadows.ShadowToast.getLatestToast() != null
                && findText(org.robolectric.shadows.ShadowToast.getLatestToast().getView(), "Saving is down") != null);
    }
}
