/*
 * Immutable JSON envelope carrying a list of ModTemplateData under the "templates" key, plus a
 * converter that builds it from a TemplateList model.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.ModTemplate;
import in.melvivan.one.model.TemplateList;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class ModTemplateDataWrapper extends DataModel {

    public static ModTemplateDataWrapper fromModel(TemplateList entry) {
        // A null entry yields null rather than an empty wrapper, so callers must check the result.
        if (entry == null) {
            return null;
        }
        List<ModTemplateData> list = new ArrayList<>();
        // Each template is converted through ModTemplateData.create in list order. A null
        // templates list throws here.
        for (ModTemplate modTemplate : entry.getTemplates()) {
            list.add(ModTemplateData.create(modTemplate));
        }
        return new AutoValue_ModTemplateDataWrapper(list);
    }

    @SerializedName("templates")
    public abstract List<ModTemplateData>  getTemplates();

    public static TypeAdapter<ModTemplateDataWrapper> typeAdapter(Gson gson) {
        return new $AutoValue_ModTemplateDataWrapper.ModTemplateDataWrapperTypeAdapter(gson);
    }


}
