/*
 * Immutable link preview made of url, title, description, image, author and source strings,
 * created through newBuilder and read or written as JSON by the Gson adapter from typeAdapter.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class LinkData extends DataModel {

    public abstract String getUrl();

    public abstract String getTitle();

    public abstract String getDescription();

    public abstract String getImageUrl();

    public abstract String getAuthor();

    public abstract String getSource();

    public static Builder newBuilder() {
        // Url, title, imageUrl, author, description and source start as empty strings, so
        // callers can leave them unset.
        return new $$AutoValue_LinkData.Builder().setUrl("").setTitle("")
                .setImageUrl("").setAuthor("").setDescription("").setSource("");
    }

    public static TypeAdapter<LinkData> typeAdapter(Gson gson) {
        return new $AutoValue_LinkData.LinkDataTypeAdapter(gson);
    }

    /**
     * Each setter returns a Builder so calls can chain; build is called last to get the LinkData.
     */
    public interface Builder {

        LinkData build();

        Builder setImageUrl(String imageUrl);

        Builder setUrl(String url);

        Builder setTitle(String title);

        Builder setDescription(String description);

        Builder setAuthor(String author);

        Builder setSource(String source);
    }
}
