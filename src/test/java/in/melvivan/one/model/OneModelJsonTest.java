/*
 * Reads the one/model value classes through a Gson with the app's AutoValueTypeAdapterFactory
 * registered, so each class gets the adapter the app itself would use. Most tests feed JSON with
 * known keys and assert which getter returns each value, because getter names and JSON keys often
 * differ (id is read by getRegion, type by getCount). One test builds every listed model by
 * reflection, gives each primitive a distinct value and round-trips it, collecting any key whose
 * value did not survive. Others check builder defaults, copy factories and the generic ApiResponse
 * envelope.
 */
package in.melvivan.one.model;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.Test;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import java.util.Collections;

import in.melvivan.one.AutoValueTypeAdapterFactory;

/** one/model values read through their adapters as the app's Gson finds them: each getter takes its own JSON key. */
public class OneModelJsonTest {

    /**
     * Shared by every test, so all reads and writes go through the factory's adapters, as they do
     * in the app's Gson.
     */
    private final Gson appGson = new GsonBuilder().registerTypeAdapterFactory(AutoValueTypeAdapterFactory.create()).create();

    @Test
    public void unreadCountsAreReadUnderTheirKeysAndUnsetCountersStayZero() {
        // The counters sit one level down under unread_counts. Latest news is absent, and an extra
        // key x holds an object that the read must get past.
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
        // No key for latest news was sent, so that counter stays zero instead of failing the read.
        assertEquals(0, badges.getLatestNews());
        assertEquals(Collections.singletonList("t1"), badges.getChatThreads());
        // Writing and reading again must give an equal value, so the write side must use the same
        // keys the read side expects.
        assertEquals(counts, appGson.fromJson(appGson.toJson(counts), UnreadCounts.class));

        // The same value inside the generic response envelope (ApiResponse<T>) takes T's adapter.
        ApiResponse<UnreadCounts> response = appGson.fromJson("{\"status\":1,\"message\":\"ok\","
                + "\"data\":{\"unread_counts\":{\"alerts\":2}}}", new TypeToken<ApiResponse<UnreadCounts>>() { }.getType());
        // The TypeToken keeps the type argument, which a plain class literal would erase, so data
        // goes through UnreadCounts' adapter inside the envelope.
        assertEquals(1, response.status());
        assertEquals(2, response.data().getUnreadCounts().getAlerts());
    }

    @Test
    public void promptAndInboxMessageKeepEachKeysValue() {
        // The prompt arrives wrapped under a prompt key, and PromptWrapper unwraps it to the
        // OrgConfig value.
        OrgConfig prompt = appGson.fromJson("{\"prompt\":{\"id\":7,\"pub_id\":11,\"appeal\":\"INR\",\"recur_first\":100,"
                + "\"recur_min_amt\":20,\"adhoc_min_amt\":50,\"max_amt\":900,\"tax_exempt\":1,\"org_name\":\"Org\","
                + "\"org_address\":\"Pune\"}}", PromptWrapper.class).getPrompt();
        // id is read by getRegion. org_name is sent but not asserted.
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
        // Here id comes back from getKind, type from getCount, message from getBody and read from
        // getStatus.
        assertEquals(9, message.getKind());
        assertEquals(5, message.getRecipientId());
        assertEquals(6, message.getSenderId());
        assertEquals("u", message.getSenderThumbUrl());
        assertEquals("hi", message.getBody());
        assertEquals(2, message.getCount());
        assertEquals("m", message.getMetadata());
        assertEquals(1, message.getStatus());
        assertEquals("r", message.getRouteUrl());

        ItemInfo form = appGson.fromJson("{\"url\":\"u\",\"title\":\"T\",\"subtitle\":\"S\",\"status\":3}", ItemInfo.class);
        // title is read by getSubtitle and subtitle by getName.
        assertEquals("T", form.getSubtitle());
        assertEquals("S", form.getName());
        // Written back, the keys come out with the same names, values and order as the input, so
        // the write side renames nothing.
        assertEquals("{\"url\":\"u\",\"title\":\"T\",\"subtitle\":\"S\",\"status\":3}", appGson.toJson(form, ItemInfo.class));
    }

    @Test
    public void notificationPayloadKeepsEachKeyAndUnsentKeysTakeTheBuilderDefaults() {
        // The keys mix camel case (lastId, sentTime, routeUrl) and snake case (payload_type), and
        // each must match the adapter's key name exactly.
        FeedItem item = appGson.fromJson("{\"id\":4,\"key\":\"k-1\",\"title\":\"Hello\",\"body\":\"World\","
                + "\"type\":12,\"lastId\":30,\"fetchpl\":1,\"sentTime\":99,\"routeUrl\":\"app://x\",\"payload_type\":2}",
                FeedItem.class);

        assertEquals(4, item.getId());
        // key is read by getTitle, title by getName, body by getHeadline, type by getFlags, lastId
        // by getPosition and sentTime by getTimestamp.
        assertEquals("k-1", item.getTitle());
        assertEquals("Hello", item.getName());
        assertEquals("World", item.getHeadline());
        assertEquals(12, item.getFlags());
        assertEquals(30, item.getPosition());
        assertEquals(1, item.getFetchPl());
        assertEquals(99, item.getTimestamp());
        assertEquals("app://x", item.getRouteUrl());
        assertEquals(2, item.getPayloadType());
        // No key for the summary was sent, so "high" is the value the builder starts with.
        assertEquals("high", item.getSummary());
        assertEquals(item, appGson.fromJson(appGson.toJson(item), FeedItem.class));
    }

    @Test
    public void postDetailsAreReadAsAPostWrapperWithItsPrompt() {
        // The post is nested under post, and similarPosts is an empty array that must read as a
        // list of size zero.
        PostItemBase details = appGson.fromJson("{\"post\":{\"id\":5},\"prompt\":{\"id\":2,\"max_amt\":70},"
                + "\"similarPosts\":[]}", PostItemBase.class);

        assertEquals(70, details.getPrompt().getMaxAmt());
        assertEquals(2, details.getPrompt().getRegion());
        assertEquals(0, details.getSimilarPosts().size());
        assertEquals(5, details.getPost().getId());
    }

    @Test
    public void eachModelReadsBackEveryValueItWritesUnderTheSameKey() throws Exception {
        // Each value of a builder-made model gets its own text or number; read and written again,
        // every key must keep it (an adapter whose read side fills another field than its write side reads fails).
        List<String> swapped = new ArrayList<>();
        for (Class<?> model : new Class<?>[] {BadgeCounts.class, FeedItem.class, ItemInfo.class, Listing.class, Message.class,
                NetworkLog.class, OrgConfig.class, TradeAnalysis.class, Post2.class, PubStock.class, SocialLinks.class,
                TradeStats.class, UserAccount.class, WatchlistItem.class}) {
            // BadgeCounts and Post2 name their builder factory newBuilder, and every other listed
            // model uses builder.
            Method builder = model.getDeclaredMethod(model == BadgeCounts.class || model == Post2.class ? "newBuilder" : "builder");
            // setAccessible lets the test call builder factories and build methods that are not
            // public.
            builder.setAccessible(true);
            Object values = builder.invoke(null);
            Method build = values.getClass().getMethod("build");
            build.setAccessible(true);
            // The default-built value is written with the model's adapter, which gives the exact
            // keys and default values it produces.
            JsonObject json = appGson.toJsonTree(build.invoke(values), model).getAsJsonObject();
            // Values start at 100 and go up by one for each replaced entry, so no two keys share a
            // value. For example, the first number becomes 100 and a string after it becomes
            // "v101".
            int next = 100;
            for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                if (entry.getValue().isJsonPrimitive() && entry.getValue().getAsJsonPrimitive().isNumber()) {
                    entry.setValue(new JsonPrimitive(next++));
                } else if (entry.getValue().isJsonPrimitive() && entry.getValue().getAsJsonPrimitive().isString()
                        && entry.getValue().getAsString().matches("[^0-9]*")) {
                    entry.setValue(new JsonPrimitive("v" + next++));
                }
            }
            // The edited tree is read into the model and written again. If read and write disagree
            // on a key, that key's value ends up under another key or is lost.
            JsonObject again = appGson.toJsonTree(appGson.fromJson(json, model), model).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                // Only primitive entries are compared, which includes every entry that got a fresh
                // value. A key missing from the second tree also counts as a mismatch.
                if (entry.getValue().isJsonPrimitive() && !entry.getValue().equals(again.get(entry.getKey()))) {
                    swapped.add(model.getSimpleName() + "." + entry.getKey());
                }
            }
        }
        // Comparing against an empty list names every failing Model.key in the failure message,
        // instead of stopping at the first one.
        assertEquals(Collections.emptyList(), swapped);
    }

    @Test
    public void aCopiedNotificationAndAWrittenAccountKeepEachValueUnderItsOwnField() {
        // create takes 21 arguments in order. The distinct values make any positional mix-up show
        // up in equals.
        FeedItem item = FeedItem.create(1, "k", "t", 2, "b", "h", "i", "u", 3, "l", 4, "p", "hi", 5, 6, 7, 8L, "r", "a", "s", 9);
        // The copy factory must replace only the 18th argument ("r" becomes "new") and keep all
        // the others.
        assertEquals(FeedItem.create(1, "k", "t", 2, "b", "h", "i", "u", 3, "l", 4, "p", "hi", 5, 6, 7, 8L, "new", "a", "s", 9),
                FeedItem.create(item, "new"));

        // the session the server sends: saveLoginSession keeps getScore as the user's type and getTotal as the role
        UserAccount session = appGson.fromJson("{\"id\":1,\"username\":\"ravi\",\"phone\":\"98\",\"type\":2,\"role\":9}",
                UserAccount.class);
        // type is read by getScore and role by getTotal.
        assertEquals(2, session.getScore());
        assertEquals(9, session.getTotal());
        // Writing the account must still put username and phone back under their own keys.
        JsonObject account = appGson.toJsonTree(session, UserAccount.class).getAsJsonObject();
        assertEquals("ravi", account.get("username").getAsString());
        assertEquals("98", account.get("phone").getAsString());
    }
}
