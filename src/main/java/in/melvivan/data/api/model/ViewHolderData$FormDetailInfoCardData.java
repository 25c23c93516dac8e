package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ViewHolderData$FormDetailInfoCardData extends DataModel {

    public abstract FormInfoData getFormInfo();
    public abstract Margin getMargin();

    /**
     * Both form info and margin are required; passing null for either throws NullPointerException
     * at construction.
     */
    public static ViewHolderData$FormDetailInfoCardData of(FormInfoData formInfo, Margin margin) {
        return new AutoValue_ViewHolderData_FormDetailInfoCardData(formInfo, margin);
    }

    public static TypeAdapter<ViewHolderData$FormDetailInfoCardData> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_FormDetailInfoCardData.FormDetailInfoCardDataTypeAdapter(gson);
    }
}
