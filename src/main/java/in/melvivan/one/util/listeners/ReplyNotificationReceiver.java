/*
 * Sends the text typed into a notification's inline reply. On the app executor it checks the
 * action and extras, reads the reply from RemoteInput, turns it into draft content and sends it
 * through replyService. It then publishes a chat refresh event on success or logs the error on
 * failure. The PendingResult from goAsync is finished on every path: in doFinally after a send, or
 * at the end of handleReply when there is nothing to send.
 */
package in.melvivan.one.util.listeners;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import androidx.core.app.RemoteInput;

import app.query.GetNotificationsUseCase;
import app.query.ItemSearchApi;

import in.melvivan.data.api.model.MessageInfoData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.ChatRefreshRequestEvent;
import in.melvivan.data.util.ErrorUtils;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.FrontPageApplication;
import in.melvivan.one.model.ChatMessage;
import in.melvivan.one.util.DraftUtils;

import java.util.ArrayList;

import logging.Logger;

public class ReplyNotificationReceiver extends in.melvivan.one.util.listeners.BaseBroadcastReceiver {

    /**
     * Holds the send subscription. It is replaced by a fresh container when absent or already
     * disposed, and reused otherwise.
     */
    private io.reactivex.rxjava3.disposables.CompositeDisposable pendingReply;
    CacheSharedPreferences preferences;
    RxBus rxBus;
    GetNotificationsUseCase notificationService;
    ItemSearchApi replyService;

    /**
     * Hands the work to the app executor so onReceive returns at once. The fields are injected on
     * that worker thread. goAsync keeps the broadcast, and with it the process, alive until the
     * reply is sent, fails, or turns out to have nothing to send.
     */
    @Override
    public void onReceive(Context context, Intent intent) {

        // Taken on the main thread before the hand-off; from here on, handleReply is responsible
        // for finishing it.
        final PendingResult result = goAsync();
        // Don't process the notifications on the main thread
        FrontPageApplication.executorService
                .execute(() -> {
                    handleReply(context, intent, result);
                });
    }

    private void handleReply(Context context, Intent intent, PendingResult result) {

        // Must run before replyService and rxBus are read below.
        getComponent(context).injectReplyReceiver(ReplyNotificationReceiver.this);
        // Notification is Replied to
        if (intent != null
                && "in.melvivan.one.NOTIFICATION_REPLY".equals(intent.getAction())
                && intent.hasExtra("in.melvivan.one.ui.NotificationUtils.EXTRA_NOTIFICATION_OPENED_BUNDLE")
                && intent.hasExtra("in.melvivan.one.ui.NotificationUtils.EXTRA_NOTIFICATION_MESSAGE_INFO")) {

            // Null when the intent holds no RemoteInput results; that case is logged and then
            // falls through to finish.
            Bundle replyInput = RemoteInput.getResultsFromIntent(intent);
            if (replyInput != null) {

                // A missing reply key gives an empty string, which still goes through drafting and
                // sending.
                CharSequence remoteInput = replyInput.getCharSequence("key_text_reply", "");
                in.melvivan.data.api.model.MessageInfoData messageInfo = intent.getParcelableExtra("in.melvivan.one.ui.NotificationUtils.EXTRA_NOTIFICATION_MESSAGE_INFO");
                // Two empty lists and false are passed. Only the pair's first element is used
                // below, cast to String as the message text.
                Pair pair = DraftUtils.buildDraftContentNoBlocks(remoteInput.toString(), new ArrayList<>(), new ArrayList<>(), false);
                // Without message info nothing is sent, and control reaches the finish call at the
                // end.
                if (messageInfo != null) {
                    if (pendingReply == null || pendingReply.isDisposed()) {
                        pendingReply = new io.reactivex.rxjava3.disposables.CompositeDisposable();
                    }
                    // The sender id, thread id and drafted text make up the request. The message
                    // title becomes its tag and later names the chat to refresh.
                    ItemSearchApi.SearchParams message = new ItemSearchApi.SearchParams(messageInfo.getSenderId(),
                            messageInfo.getThreadId(), (String) pair.first);
                    message.setTag(messageInfo.getTitle());
                    // The send runs on the io scheduler, and doFinally finishes the broadcast
                    // after either the success or the error callback.
                    pendingReply.add(replyService.search(message)
                            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                            .doFinally(result::finish)
                            .subscribe(chat -> {
                                postReply(messageInfo, chat);
                            }, e -> {
                                logReplyError(e);
                            }));
                    // Returning here keeps result.finish from running twice, since doFinally owns
                    // it on this path.
                    return;
                }
            } else {
                Logger.log("Remote input is 'null'");
            }
        }
        result.finish();
    }

    /**
     * Only the title is used; it goes into the refresh event with false as the second argument.
     */
    private void postReply(in.melvivan.data.api.model.MessageInfoData messageInfo, ChatMessage chat) throws Throwable {
        rxBus.publish(new ChatRefreshRequestEvent(messageInfo.getTitle(), false));
    }

    private static void logReplyError(Throwable t) throws Throwable {
        Logger.error(t, ErrorUtils.formatException(t, "Failed to send Reply Chat from notification tray"));
    }
}
