/*
 * Converts club categories to and from JSON for Gson. The nested adapter reads the keys title,
 * category and clubs into locals and builds an UnJoinedClubCategoryValue from them, so every
 * Category it returns is of this class. Its write accepts any Category and emits the same three
 * keys from its getters. A String adapter and a list-of-Pub adapter are fetched from the shared
 * Gson on first use and cached in volatile fields.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Holds no state of its own; title, category and clubs live in ClubCategoryValue.
 */
final class UnJoinedClubCategoryValue extends ClubCategoryValue
{

    /**
     * The order matches the superclass, with both Strings first, so swapping title and category
     * would still compile and go unnoticed.
     */
    UnJoinedClubCategoryValue(String title, String category, List<Pub> clubs)
    {
        super(title, category, clubs);
    }

    /**
     * Its type parameter is Category rather than this class, so read returns the general type
     * while always creating this concrete one.
     */
    static final class UnJoinedClubCategoryTypeAdapter extends TypeAdapter<Category>
    {
        private final Gson gson;

        /**
         * Shared by the title and category keys; whichever of them is met first fills it.
         */
        private volatile TypeAdapter<String> stringAdapter;

        /**
         * One adapter for the whole list, fetched with a parameterized TypeToken because List<Pub>
         * loses its element type at runtime.
         */
        private volatile TypeAdapter<List<Pub>> clubListAdapter;

        UnJoinedClubCategoryTypeAdapter(Gson gson)
        {
            this.gson = gson;
        }

        /**
         * A JSON null gives null. Otherwise each known key with a non-null value fills its local,
         * and null values and unknown keys are skipped, so missing fields reach the constructor as
         * null. For example {"title": "A", "clubs": null} yields title A, with category and clubs
         * both null.
         */
        @SuppressWarnings("unchecked")
        @Override
        public Category read(JsonReader jsonReader) throws IOException
        {
            if (jsonReader.peek() == JsonToken.NULL)
            {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String title = null;
            String category = null;
            List<Pub> clubs = null;
            while (jsonReader.hasNext())
            {
                String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL)
                {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name)
                {
                    case "title":
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null)
                        {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        title = stringAdapter.read(jsonReader);
                        break;
                    case "category":
                        TypeAdapter<String> stringAdapter0 = this.stringAdapter;
                        if (stringAdapter0 == null)
                        {
                            this.stringAdapter = stringAdapter0 = this.gson.getAdapter(String.class);
                        }
                        category = stringAdapter0.read(jsonReader);
                        break;
                    case "clubs":
                        TypeAdapter<List<Pub>> clubListAdapter = this.clubListAdapter;
                        if (clubListAdapter == null)
                        {
                            this.clubListAdapter = clubListAdapter = (TypeAdapter<List<Pub>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, Pub.class));
                        }
                        clubs = clubListAdapter.read(jsonReader);
                        break;
                    default:
                        // The whole value of an unknown key is skipped, nested objects and arrays
                        // included.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Built from the locals as they stand; a repeated key keeps its last value, because
            // each read overwrites the local.
            return new UnJoinedClubCategoryValue(title, category, clubs);
        }

        /**
         * Writes title, category and clubs in that order for any Category. Each getter is checked,
         * and a null is written as an explicit JSON null instead of going to a delegate; the
         * writer's serializeNulls setting decides whether those null pairs appear.
         */
        @SuppressWarnings("unchecked")
        @Override
        public void write(JsonWriter jsonWriter, Category object) throws IOException
        {
            if (object == null)
            {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("title");
            if (object.getTitle() == null)
            {
                jsonWriter.nullValue();
            }
            else
            {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null)
                {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getTitle());
            }
            jsonWriter.name("category");
            if (object.getCategory() == null)
            {
                jsonWriter.nullValue();
            }
            else
            {
                TypeAdapter<String> stringAdapter0 = this.stringAdapter;
                if (stringAdapter0 == null)
                {
                    this.stringAdapter = stringAdapter0 = this.gson.getAdapter(String.class);
                }
                stringAdapter0.write(jsonWriter, object.getCategory());
            }
            jsonWriter.name("clubs");
            if (object.getClubs() == null)
            {
                jsonWriter.nullValue();
            }
            else
            {
                TypeAdapter<List<Pub>> clubListAdapter = this.clubListAdapter;
                if (clubListAdapter == null)
                {
                    this.clubListAdapter = clubListAdapter = (TypeAdapter<List<Pub>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, Pub.class));
                }
                // Each Pub in the list is written by the adapter Gson holds for Pub.
                clubListAdapter.write(jsonWriter, object.getClubs());
            }
            jsonWriter.endObject();
        }

        @Override
        public String toString()
        {
            // A fixed label used only when the adapter is printed.
            return "TypeAdapter(" + "UnJoinedClubCategory" + ")";
        }

    }

}
