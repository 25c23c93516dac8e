/*
 * Checks the Gson adapters of the AI chat models: stream events carrying a reply piece, an error
 * or a stored answer; a page of messages; and the JSON keys of the request body. The Gson built
 * here hands AiChatStreamErrorBase and AiMessageChatResponse to their own typeAdapter methods and
 * leaves every other type to its remaining factories. The nested fields read in both tests go
 * through that Gson.
 */
package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

public class AiChatStreamJsonTest {

    /** A Gson that finds the nested AI chat models' adapters, as the app's Gson must. */
    private final Gson gson = new GsonBuilder().registerTypeAdapterFactory(new TypeAdapterFactory() {
        @Override
        @SuppressWarnings("unchecked")
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Compares the raw class exactly, so a subclass of either type is not matched by this
            // factory.
            if (type.getRawType() == AiChatStreamErrorBase.class) {
                return (TypeAdapter<T>) AiChatStreamErrorBase.typeAdapter(gson);
            }
            if (type.getRawType() == AiMessageChatResponse.class) {
                return (TypeAdapter<T>) AiMessageChatResponse.typeAdapter(gson);
            }
            // Returning null lets Gson fall through to its other factories for this type.
            return null;
        }
    }).create();

    @Test
    public void streamEventsCarryTheReplyPieceTheErrorAndTheStoredAnswer() throws Exception {
        TypeAdapter<AiStreamChatResponseBody> adapter = AiStreamChatResponseBody.typeAdapter(gson);

        // The unknown extra field is expected to be skipped without failing the parse.
        AiStreamChatResponseBody piece = adapter.fromJson("{\"id\":4,\"type\":1,\"reply\":\"Nifty \",\"extra\":[1]}");
        assertEquals(4, piece.getId());
        assertEquals("Nifty ", piece.getReply());
        assertNull(piece.getError());

        // An event holding only a type and an error object still parses, and the nested status and
        // message are read from that object.
        AiStreamChatResponseBody failed = adapter.fromJson("{\"type\":3,\"error\":{\"status\":429,\"message\":\"Too many\"}}");
        assertEquals(429, failed.getError().getStatus());
        assertEquals("Too many", failed.getError().getMessage());

        AiStreamChatResponseBody done = adapter.fromJson("{\"type\":2,\"answer_message\":{\"id\":9,\"sender_id\":0,"
                + "\"reaction\":1,\"body\":\"Up 1%\",\"sender_display_name\":\"AI\"}}");
        assertEquals(9, done.getAnswerMessage().getId());
        assertEquals(1, done.getAnswerMessage().getReaction());
        assertEquals("Up 1%", done.getAnswerMessage().getBody());
        // getMessage stays null because this event carries answer_message, not message.
        assertNull(done.getMessage());
    }

    @Test
    public void aMessagePageIsBuiltThroughItsBuilderAndTheRequestBodyUsesTheServerKeys() throws Exception {
        // The page is parsed through its own typeAdapter, and its entries keep their JSON order,
        // so index 1 is the second message.
        AiChatMessageWrapperBase page = AiChatMessageWrapperBase.typeAdapter(gson)
                .fromJson("{\"messages\":[{\"id\":1,\"body\":\"a\"},{\"id\":2,\"body\":\"b\"}]}");
        assertEquals(2, page.getMessages().size());
        assertEquals("b", page.getMessages().get(1).getBody());

        // Traces as "Why?" to message, 7 to regenerate_message_id, 12 to post_id and 1 to
        // regenerate_reply; the keys checked below are the server's snake_case names.
        String body = gson.toJson(AiStreamBody.create("Why?", 7, null, 12, 1, 0));
        assertTrue(body, body.contains("\"message\":\"Why?\""));
        assertTrue(body, body.contains("\"regenerate_message_id\":7"));
        assertTrue(body, body.contains("\"post_id\":12"));
        assertTrue(body, body.contains("\"regenerate_reply\":1"));
    }
}
