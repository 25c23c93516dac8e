/*
 * Final value class holding ten int unread counts and a list of active chat thread strings. It
 * only forwards its constructor arguments to the superclass.
 */
package in.melvivan.data.api.model;

import java.util.List;

/** Final UnreadCountData value over its generated adapter and value holder. */
final class AutoValue_UnreadCountData extends $AutoValue_UnreadCountData {

  AutoValue_UnreadCountData(int channels, int chats, int inbox, int chatRequests, int news, int brokerageReports, int watchlistNews, int latestNews, int homeFeed, int latestHomeFeed, List<String> activeChatThreads) {
    super(channels, chats, inbox, chatRequests, news, brokerageReports, watchlistNews, latestNews, homeFeed, latestHomeFeed, activeChatThreads);
  }
}
