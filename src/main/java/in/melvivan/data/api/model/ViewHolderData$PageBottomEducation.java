package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ViewHolderData$PageBottomEducation extends DataModel {

    /**
     * Property-less card; each create() call gives a new instance equal to all others.
     */
    public static ViewHolderData$PageBottomEducation create() {
        return new AutoValue_ViewHolderData_PageBottomEducation();
    }

    public static TypeAdapter<ViewHolderData$PageBottomEducation> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_PageBottomEducation.PageBottomEducationTypeAdapter(gson);
    }
}
