package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class LinkData extends DataModel {

    public abstract String getUrl();

    public abstract String getTitle();

    public abstract String getSubtitle();

    public abstract String getImageUrl();

    public abstract String getType();

    public abstract String getCategory();

    public static Builder newBuilder() {
        // Type, category, imageUrl, author, description and source start as empty strings, so
        // callers can leave them unset.
        return new $$AutoValue_LinkData.Builder().setType("").setCategory("")
                .setImageUrl("").setAuthor("").setDescription("").setSource("");
    }

    public static TypeAdapter<LinkData> typeAdapter(Gson gson) {
        return new $AutoValue_LinkData.LinkDataTypeAdapter(gson);
    }

    public interface Builder {

        LinkData build();

        Builder setImageUrl(String imageUrl);

        Builder setType(String type);

        Builder setCategory(String category);

        Builder setDescription(String description);

        Builder setAuthor(String author);

        Builder setSource(String source);
    }
}
