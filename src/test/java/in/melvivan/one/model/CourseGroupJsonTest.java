/*
 * Reads one course-group JSON object through CourseGroup's own Gson adapter and checks which
 * getter each key lands in, e.g. id comes back from getRank, bio from getCurrency, name from
 * getAddress and exchange from getDescription. It then checks that withRank changes the join
 * status and nothing else.
 */
package in.melvivan.one.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.gson.Gson;

import org.junit.Test;

/** A search hit's course group read through its adapter and its value class Source, then re-ranked as SearchRepository does. */
public class CourseGroupJsonTest {

    @Test
    public void courseGroupKeepsEachKeysValueAndWithRankReplacesOnlyTheJoinStatus() throws Exception {
        CourseGroup group = CourseGroup.typeAdapter(new Gson()).fromJson("{\"id\":7,\"username\":\"ravi\",\"bio\":\"INR\","
                + "\"thumb_url\":\"t.png\",\"name\":\"Street 1\",\"label\":\"options-club\",\"about\":\"Options Club\","
                + "\"owner_display_name\":\"Asha\",\"join_status\":0,\"exchange\":\"NSE\",\"instrument_type\":2,"
                + "\"t_level\":3,\"t_duration\":6,\"t_duration_unit\":1}");

        assertEquals(7, group.getRank());
        assertEquals("INR", group.getCurrency());
        assertEquals("Street 1", group.getAddress());
        assertEquals("options-club", group.getSlug());
        assertEquals("Options Club", group.getPublicName());
        assertEquals("NSE", group.getDescription());
        assertEquals(Integer.valueOf(3), group.getLevel());
        assertEquals(Integer.valueOf(6), group.getDuration());
        assertEquals(Integer.valueOf(1), group.getDurationUnit());

        // withRank(group, 1) gives a copy whose getJoinStatus is 1, while the parsed value had
        // join_status 0, so the two must differ.
        CourseGroup joined = CourseGroup.withRank(group, 1);
        assertEquals(1, joined.getJoinStatus());
        assertNotEquals(group, joined);
        // Setting the join status back to 0 must give a value equal to the parsed one, which shows
        // the copy changed no other field.
        assertEquals(group, CourseGroup.withRank(joined, 0));
    }
}
