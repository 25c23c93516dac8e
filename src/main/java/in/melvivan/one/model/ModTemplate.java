/*
 * Values reach callers through builder(), a new $ModTemplate.Builder whose setters each return the
 * builder so calls chain until build(), or through the adapter that typeAdapter creates from a
 * given Gson. Both factories make a new object on every call.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Moderation template of a pub: the keys that AutoModTemplate's adapter reads and writes.
 */
public abstract class ModTemplate {
    public abstract int getId();

    public abstract int getType();

    public abstract String getTitle();

    public abstract String getDescription();

    public abstract int getPubId();

    public static ModTemplateBuilder builder() {
        return new $ModTemplate.Builder();
    }

    public static TypeAdapter<ModTemplate> typeAdapter(Gson gson) {
        return new AutoModTemplate.ModTemplateAdapter(gson);
    }

    public interface ModTemplateBuilder {
        ModTemplateBuilder setId(int id);

        ModTemplateBuilder setType(int type);

        ModTemplateBuilder setTitle(String title);

        ModTemplateBuilder setDescription(String description);

        ModTemplateBuilder setPubId(int pubId);

        ModTemplate build();
    }
}
