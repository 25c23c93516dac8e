/*
 * Pins how the data models read and write JSON through Gson: which key lands in which accessor,
 * how null and unknown input are handled, and that values survive a write followed by a read. Some
 * tests build an adapter per class with typeAdapter on a plain Gson. Others register
 * AutoValueTypeAdapterFactory, so that nested models and top-level fromJson calls find each
 * class's adapter through the factory. Several accessors are read from keys of different names,
 * and the assertions fix each of those pairings.
 */
package in.melvivan.data.api.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;

import org.junit.Test;

import in.melvivan.one.AutoValueTypeAdapterFactory;
import in.melvivan.one.model.Pub;

public class ModelJsonTest {

    /**
     * A plain Gson with no factory, used where a test asks a model class for its adapter directly.
     */
    private final Gson gson = new Gson();

    @Test
    public void entityRangeIsReadUnderItsJsonKeysAndUnknownKeysAreSkipped() throws Exception {
        TypeAdapter<EntityRangesData> adapter = EntityRangesData.typeAdapter(gson);

        // The nested "extra" object is not a known key and must be skipped as a whole; otherwise
        // "length" and "key" after it would not be read.
        EntityRangesData range = adapter.fromJson("{\"offset\":3,\"extra\":{\"a\":[1]},\"length\":5,\"key\":7}");

        assertEquals(Integer.valueOf(3), range.getOffset());
        assertEquals(Integer.valueOf(5), range.getLength());
        // The JSON key "key" is read into getEntityKey.
        assertEquals(Integer.valueOf(7), range.getEntityKey());
        // Writing and reading the value back gives an equal object, so every field is written
        // under the key it is read from.
        assertEquals(range, adapter.fromJson(adapter.toJson(range)));
    }

    @Test
    public void nullJsonGivesNoModelAndAMissingRequiredKeyIsRefused() throws Exception {
        TypeAdapter<EntityRangesData> adapter = EntityRangesData.typeAdapter(gson);

        // The JSON literal null reads as a null model, not as an exception.
        assertNull(adapter.fromJson("null"));
        try {
            // An explicit null for a required key fails with NullPointerException, which the try
            // block expects.
            adapter.fromJson("{\"offset\":null,\"length\":2,\"key\":1}");
            fail("a null offset was accepted");
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void aClubIsReadWithEachKeyInTheFieldOfItsOwnName() throws Exception {
        TypeAdapter<Pub> adapter = Pub.typeAdapter(gson);
        // The time value is produced by Gson itself, so the test only depends on the adapter
        // reading Gson's own date format.
        String time = gson.toJson(new java.util.Date(0));

        Pub club = adapter.fromJson("{\"id\":5,\"name\":\"nifty\",\"label\":\"Nifty\",\"aka\":\"n\","
                + "\"about\":\"Index club\",\"img_url\":\"i.png\",\"cover_url\":\"c.png\",\"owner_name\":\"ravi\","
                + "\"owner_display_name\":\"Ravi\",\"owner_thumb_url\":\"t.png\",\"lang\":\"en\",\"time\":" + time
                + ",\"ref_inc\":4,\"ugc\":1,\"join_status\":2,\"num_members\":30,\"pinned_post_id\":0,\"avg_rating\":4.5}");

        // The accessors do not share their keys' names: "id" comes back from subscriberCount,
        // "name" from handle, "about" from summary and "lang" from slug.
        assertEquals(5, club.subscriberCount());
        assertEquals("nifty", club.handle());
        assertEquals("Index club", club.summary());
        assertEquals("i.png", club.imgUrl());
        assertEquals("ravi", club.ownerName());
        assertEquals("t.png", club.ownerThumbUrl());
        assertEquals("en", club.slug());
        assertEquals(4, club.refInc());
        assertEquals(1, club.ugc());
        assertEquals(2, club.joinStatus());
        assertEquals(30, club.numMembers());
        assertEquals(Double.valueOf(4.5), club.avgRating());
    }

    @Test
    public void nestedModelsAreReadThroughTheAppsAdapterFactory() {
        // As NetworkModule builds the app's Gson: each model class hands out its own adapter.
        Gson appGson = new GsonBuilder().registerTypeAdapterFactory(AutoValueTypeAdapterFactory.create()).create();

        FilterData.CategoryFilterWrapper wrapper = appGson.fromJson("{\"trade\":[{\"category\":"
                + "{\"id\":4,\"name\":\"Segment\",\"type\":\"radio\"},\"filters\":[{\"id\":9,\"name\":\"eq\"}]}]}",
                FilterData.CategoryFilterWrapper.class);

        // The top-level key "trade" fills getTradeFilters; each entry nests a category object and
        // a list of filters.
        FilterData.CategoryFilter categoryFilter = wrapper.getTradeFilters().get(0);
        assertEquals(4, categoryFilter.getCategory().getId());
        assertEquals("Segment", categoryFilter.getCategory().getName());
        // The category type string comes back exactly as sent, lowercase here.
        assertEquals("radio", categoryFilter.getCategory().getType());
        assertEquals(9, categoryFilter.getFilters().get(0).getId());
    }

    @Test
    public void userIsReadThroughTheAppsFactoryAndAPartialUpdateKeepsItsProfileSections() {
        Gson appGson = new GsonBuilder().registerTypeAdapterFactory(AutoValueTypeAdapterFactory.create()).create();

        UserData user = appGson.fromJson("{\"user_id\":12,\"username\":\"asha\",\"display_name\":\"Asha\","
                + "\"num_followers\":10,\"contact\":{\"info_phone\":\"\",\"info_email\":\"a@b.in\","
                + "\"info_city\":\"Pune\",\"info_state\":\"MH\",\"info_website\":\"\",\"info_website_t\":\"\"}}",
                UserData.class);

        assertEquals("asha", user.username());
        assertEquals("Asha", user.displayName());
        assertEquals(10, user.numFollowers());
        assertEquals("Pune", user.contact().getInfoCity());

        UserData update = appGson.fromJson("{\"user_id\":12,\"username\":\"asha2\"}", UserData.class);
        // The update carries no contact block, so merge keeps the very same contact object from
        // the first user while the username comes from the update.
        UserData merged = UserData.merge(user, update, false);
        assertEquals("asha2", merged.username());
        assertSame(user.contact(), merged.contact());
        // With arguments 1, 0 and 12, the follower count of 10 becomes 11.
        assertEquals(11, UserData.withFollowerCount(user, 1, 0, 12).numFollowers());
    }

    @Test
    public void aFeedPostKeepsItsValuesThroughTheRecordAndAQuotedPostIsReadAlone() throws Exception {
        Gson appGson = new GsonBuilder().registerTypeAdapterFactory(AutoValueTypeAdapterFactory.create()).create();

        // The feed reads Post2 and the screens convert it; a post without pop_id converts both ways.
        in.melvivan.one.model.Post2 record = in.melvivan.one.model.Post2.typeAdapter(appGson).fromJson("{\"id\":7,"
                + "\"pub_id\":3,\"num_comments\":2,\"pinned\":1,\"notify\":1,\"original_flag\":1,\"display_type\":2,"
                + "\"alternate_draft_text\":\"alt\"}");
        // fromRecord maps "pinned" onto position and "notify" onto liveNotify, while display type
        // and draft text keep their names.
        PostData post = PostData.fromRecord(record);
        assertEquals(7, post.id());
        assertEquals(3, post.pubId());
        assertEquals(2, post.numComments());
        assertEquals(1, post.position());
        assertEquals(1, post.liveNotify());
        assertEquals(1, post.originalFlag());
        assertEquals(2, post.getDisplayType());
        assertEquals("alt", post.getAlternateDraftText());
        // withSaved, then toRecord and fromRecord again, keeps saved as 1 and leaves display type
        // and position as they were.
        PostData again = PostData.fromRecord(PostData.toRecord(PostData.withSaved(post, 1)));
        assertEquals(1, again.saved());
        assertEquals(2, again.getDisplayType());
        assertEquals(1, again.position());

        // A quoted post is stored as JSON text and read by PostData's own adapter.
        PostData quoted = appGson.fromJson("{\"id\":9,\"body\":\"b\"}", PostData.class);
        assertEquals(9, quoted.id());
        assertEquals("b", quoted.body());
    }

    @Test
    public void modelsWrittenAndReadBackKeepEachValueUnderItsOwnKey() throws Exception {
        TypeAdapter<InlineStyleRangeData> styles = InlineStyleRangeData.typeAdapter(gson);
        InlineStyleRangeData bold = styles.fromJson("{\"offset\":3,\"length\":5,\"style\":\"BOLD\"}");
        assertEquals(Integer.valueOf(3), bold.getOffset());
        assertEquals(Integer.valueOf(5), bold.getLength());
        assertEquals(bold, styles.fromJson(styles.toJson(bold)));

        TypeAdapter<ChannelPostData> channelPosts = ChannelPostData.typeAdapter(gson);
        String time = gson.toJson(new java.util.Date(0));
        // Unlike the other models, channel posts use camelCase keys, and both times are written by
        // Gson.
        ChannelPostData channelPost = channelPosts.fromJson("{\"channelId\":1,\"channelName\":\"n\",\"channelLabel\":\"l\","
                + "\"channelAbout\":\"a\",\"channelImageUrl\":\"i\",\"channelOwnerName\":\"o\",\"channelMembershipExpiry\":" + time
                + ",\"postId\":7,\"postAuthorName\":\"p\",\"postAuthorDisplayName\":\"P\",\"postAuthorImage\":\"pi\",\"postTitle\":\"t\","
                + "\"postSnippet\":\"s\",\"postType\":2,\"postTime\":" + time + ",\"unReadCount\":4,\"lastReadPostId\":99}");
        ChannelPostData channelPostAgain = channelPosts.fromJson(channelPosts.toJson(channelPost));
        assertEquals(2, channelPostAgain.getPostType());
        assertEquals(99, channelPostAgain.getLastReadPostId());

        TypeAdapter<PostAttachmentData> attachments = PostAttachmentData.typeAdapter(gson);
        PostAttachmentData chart = attachments.fromJson("{\"instrument_id\":5,\"data_type\":2,\"interval\":\"1d\","
                + "\"title\":\"TCS\",\"url\":\"https://example.com/c.png\"}");
        assertEquals(chart, attachments.fromJson(attachments.toJson(chart)));

        Gson appGson = new GsonBuilder().registerTypeAdapterFactory(AutoValueTypeAdapterFactory.create()).create();
        // "isFollowing" is read into level and "follow_status" into followStatus.
        UserData user = appGson.fromJson("{\"user_id\":12,\"username\":\"asha\",\"isFollowing\":0,\"follow_status\":1}", UserData.class);
        assertEquals(0, user.level());
        assertEquals(1, user.followStatus());
        // Naming UserData.class makes Gson use the factory's adapter for that type rather than one
        // looked up from the object's runtime class, so the round trip goes through the same key
        // mapping both ways.
        UserData userAgain = appGson.fromJson(appGson.toJson(user, UserData.class), UserData.class);
        assertEquals(0, userAgain.level());
        assertEquals(1, userAgain.followStatus());
    }
}
