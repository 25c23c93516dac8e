package in.melvivan.one.model;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;

import java.util.Collections;

import in.melvivan.one.AutoValueTypeAdapterFactory;

/** one/model values read through their adapters as the app's Gson finds them: each getter takes its own JSON key. */
public class OneModelJsonTest {

    private final Gson appGson = new GsonBuilder().registerTypeAdapterFactory(AutoValueTypeAdapterFactory.create()).create();

    @Test
    public void unreadCountsAreReadUnderTheirKeysAndUnsetCountersStayZero() {
        UnreadCounts counts = appGson.fromJson("{\"unread_counts\":{\"notifications\":3,\"messages\":2,\"alerts\":1,"
                + "\"home_feed\":4,\"unread_news_count\":5,\"brokerage_reports\":6,\"chat_threads\":[\"t1\"],\"x\":{}}}",
                UnreadCounts.class);

        BadgeCounts badges = counts.getUnreadCounts();
        assertEquals(3, badges.getNotifications());
        assertEquals(2, badges.getMessages());
        assertEquals(1, badges.getAlerts());
        assertEquals(4, badges.getHomeFeed());
        assertEquals(5, badges.getUnreadNewsCount());
        assertEquals(6, badges.getBrokerageReports());
        assertEquals(0, badges.getLatestNews());
        assertEquals(Collections.singletonList("t1"), badges.getChatThreads());
        assertEquals(counts, appGson.fromJson(appGson.toJson(counts), UnreadCounts.class));
    }

    @Test
    public void promptAndInboxMessageKeepEachKeysValue() {
        OrgConfig prompt = appGson.fromJson("{\"prompt\":{\"id\":7,\"pub_id\":11,\"appeal\":\"INR\",\"recur_first\":100,"
                + "\"recur_min_amt\":20,\"adhoc_min_amt\":50,\"max_amt\":900,\"tax_exempt\":1,\"org_name\":\"Org\","
                + "\"org_address\":\"Pune\"}}", PromptWrapper.class).getPrompt();
        assertEquals(7, prompt.getRegion());
        assertEquals(11, prompt.getPubId());
        assertEquals("INR", prompt.getCurrency());
        assertEquals(100, prompt.getRecurFirst());
        assertEquals(20, prompt.getRecurMinAmt());
        assertEquals(50, prompt.getAdhocMinAmt());
        assertEquals(900, prompt.getMaxAmt());
        assertEquals(1, prompt.getTaxExempt());
        assertEquals("Pune", prompt.getOrgAddress());

        Message message = appGson.fromJson("{\"id\":9,\"recipient_id\":5,\"sender_id\":6,\"sender_thumb_url\":\"u\","
                + "\"message\":\"hi\",\"type\":2,\"metadata\":\"m\",\"read\":1,\"route_url\":\"r\"}", Message.class);
        assertEquals(9, message.getKind());
        assertEquals(5, message.getRecipientId());
        assertEquals(6, message.getSenderId());
        assertEquals("u", message.getSenderThumbUrl());
        assertEquals("hi", message.getBody());
        assertEquals(2, message.getCount());
        assertEquals("m", message.getMetadata());
        assertEquals(1, message.getStatus());
        assertEquals("r", message.getRouteUrl());
    }

    @Test
    public void notificationPayloadKeepsEachKeyAndUnsentKeysTakeTheBuilderDefaults() {
        FeedItem item = appGson.fromJson("{\"id\":4,\"key\":\"k-1\",\"title\":\"Hello\",\"body\":\"World\","
                + "\"type\":12,\"lastId\":30,\"fetchpl\":1,\"sentTime\":99,\"routeUrl\":\"app://x\",\"payload_type\":2}",
                FeedItem.class);

        assertEquals(4, item.getId());
        assertEquals("k-1", item.getTitle());
        assertEquals("Hello", item.getName());
        assertEquals("World", item.getHeadline());
        assertEquals(12, item.getFlags());
        assertEquals(30, item.getPosition());
        assertEquals(1, item.getFetchPl());
        assertEquals(99, item.getTimestamp());
        assertEquals("app://x", item.getRouteUrl());
        assertEquals(2, item.getPayloadType());
        assertEquals("high", item.getSummary());
        assertEquals(item, appGson.fromJson(appGson.toJson(item), FeedItem.class));
    }

    @Test
    public void postDetailsAreReadAsAPostWrapperWithItsPrompt() {
        PostItemBase details = appGson.fromJson("{\"post\":{\"id\":5},\"prompt\":{\"id\":2,\"max_amt\":70},"
                + "\"similarPosts\":[]}", PostItemBase.class);

        assertEquals(70, details.getPrompt().getMaxAmt());
        assertEquals(2, details.getPrompt().getRegion());
        assertEquals(0, details.getSimilarPosts().size());
        assertEquals(5, details.getPost().getId());
    }
}
