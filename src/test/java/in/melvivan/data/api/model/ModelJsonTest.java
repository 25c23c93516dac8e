package in.melvivan.data.api.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import org.junit.Test;

public class ModelJsonTest {

    private final Gson gson = new Gson();

    @Test
    public void entityRangeIsReadUnderItsJsonKeysAndUnknownKeysAreSkipped() throws Exception {
        TypeAdapter<EntityRangesData> adapter = EntityRangesData.typeAdapter(gson);

        EntityRangesData range = adapter.fromJson("{\"offset\":3,\"extra\":{\"a\":[1]},\"length\":5,\"key\":7}");

        assertEquals(Integer.valueOf(3), range.getOffset());
        assertEquals(Integer.valueOf(5), range.getLength());
        assertEquals(Integer.valueOf(7), range.getEntityKey());
        assertEquals(range, adapter.fromJson(adapter.toJson(range)));
    }

    @Test
    public void nullJsonGivesNoModelAndAMissingRequiredKeyIsRefused() throws Exception {
        TypeAdapter<EntityRangesData> adapter = EntityRangesData.typeAdapter(gson);

        assertNull(adapter.fromJson("null"));
        try {
            adapter.fromJson("{\"offset\":null,\"length\":2,\"key\":1}");
            fail("a null offset was accepted");
        } catch (NullPointerException expected) {
        }
    }
}
