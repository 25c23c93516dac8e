/*
 * Streams AI chat replies. The request goes to ApiService, the raw HTTP body is read line by line
 * as server-sent events, and each "data:" line is parsed from JSON into an
 * AiStreamChatResponseBody and emitted. streamUpdates joins these steps through switchMap, and the
 * reading only starts when the inner Flowable is subscribed. The remaining methods forward chat
 * history, examples, feedback and reactions to ApiService.
 */
package app.repository;

import app.api2.ApiService;

import app.api.AiChatDataSource;

import app.chat.AiChatExampleWrapperBase;
import app.chat.AiChatMessageWrapperBase;
import app.chat.AiMessageReactionResponse;
import app.chat.AiStreamChatResponseBody;
import app.chat.AiStreamBody;

import org.reactivestreams.Publisher;

import in.melvivan.data.util.AppStringUtils;
import in.melvivan.one.model.Identifier;

import io.reactivex.rxjava3.core.BackpressureStrategy;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import okhttp3.ResponseBody;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;

public class NetworkRepository implements AiChatDataSource {

    private final ApiService api;

    public NetworkRepository(ApiService api) {
        this.api = api;
    }

    @Override
    public Flowable<AiStreamChatResponseBody> streamUpdates(AiStreamBody chatRequest) {
        // switchMap moves on to a new body whenever the request Flowable emits another one.
        return api.createCopilotConversation(chatRequest).switchMap(NetworkRepository::toEventStream);
    }

    private static Publisher<? extends AiStreamChatResponseBody> toEventStream(ResponseBody responseBody) throws Throwable {
        return Flowable.create(emitter -> readEventLines(responseBody, emitter), BackpressureStrategy.BUFFER);
    }

    // Reads the event stream line by line until it ends or a blank line follows a finished response
    private static void readEventLines(ResponseBody responseBody, FlowableEmitter emitter) throws Throwable {
        InputStream inputStream = null;
        BufferedReader reader = null;

        try {
            inputStream = responseBody.byteStream();
            // InputStreamReader without a charset decodes with the platform default.
            reader = new BufferedReader(new InputStreamReader(inputStream));

            String line;
            AiStreamChatResponseBody parsedResponse = null;
            while ((line = reader.readLine()) != null) {
                // substring(5) drops the five-character "data:" prefix and trim removes the space
                // after it, so "data: {...}" is parsed as "{...}"; each parsed object is emitted
                // at once.
                if (line.startsWith("data:")) {
                    // Extract the chat message from the data line
                    parsedResponse = AppStringUtils.fromJson(line.substring(5).trim(),
                            AiStreamChatResponseBody.class);
                    emitter.onNext(parsedResponse);
                } else if (line.equals("") && parsedResponse != null && parsedResponse.getType() == 1) {
                    // Reached only on a blank line after a parsed response of type 1; blank lines
                    // before that, and lines that are neither blank nor data, are skipped.
                    break;
                }
            }
            // Completion follows either the break or the end of the body.
            emitter.onComplete();

        } catch (Throwable th) {
            // A malformed data line fails the parse and ends the whole stream with onError, and no
            // later lines are read.
            emitter.onError(th);
        } finally {
            // Close the reader and the underlying stream
            if (reader != null) {
                try {
                    // Closing the reader also closes the InputStreamReader and the body stream; a
                    // failure while closing is dropped, so it cannot replace the signal already
                    // sent.
                    reader.close();
                } catch (IOException e) {
                    // Ignored
                }
            }
        }
    }

    @Override
    public Flowable<Identifier> sendCopilotFeedback(int messageId, List<String> context) {
        return api.submitCopilotFeedback(messageId, context);
    }

    @Override
    public Flowable<AiChatMessageWrapperBase> fetchCopilotChats(final Integer sessionId) {
        // Requests 20 messages, the same page size fetchCopilotMessages uses.
        return api.getCopilotChats(sessionId, 20);
    }

    @Override
    public Flowable<AiChatMessageWrapperBase> fetchCopilotMessages(int sessionId, int updateStartPage) {
        // updateStartPage selects the page, using the same page size as fetchCopilotChats.
        return api.getCopilotMessagesByUser(sessionId, updateStartPage, 20);
    }

    @Override
    public Flowable<AiChatExampleWrapperBase> fetchDetails(int productId, int itemId) {
        return api.getCopilotExamples(productId, itemId);
    }

    @Override
    public Flowable<AiMessageReactionResponse> reactToCopilotMessage(int messageId, int reaction) {
        return api.copilotReaction(messageId, reaction);
    }
}
