package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import in.melvivan.one.model.ModTemplate;

/**
 * Template entry with name, size, preview URL and version. All five are required.
 */
@AutoValue
public abstract class ModTemplateData extends DataModel {

    public abstract String getName();

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract String getPreviewUrl();

    public abstract int getVersion();

    public static ModTemplateData create(ModTemplate modTemplate) {
        // Pairs the fields as $AutoValue_ModTemplateData's key table does: width is "id", version
        // "type", previewUrl "title", name "description", height "pubId".
        // modTemplate must be non-null.
        return new AutoValue_ModTemplateData(modTemplate.getId(),
                modTemplate.getType(), modTemplate.getTitle(),
                modTemplate.getDescription(),
                modTemplate.getPubId());
    }

    public static TypeAdapter<ModTemplateData> typeAdapter(Gson gson) {
        return new $AutoValue_ModTemplateData.ModTemplateDataTypeAdapter(gson);
    }
}
