/*
 * Bundles a previous and a current NiftyModelData with GlobalIndicesDetailsData details and an
 * Integer id. create passes them on without checks, and typeAdapter lets Gson read and write the
 * bundle.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class GlobalIndicesSummaryData extends DataModel {

    /**
     * Arguments go previous, current, details, id. Previous and current share a type, so swapping
     * them would still compile.
     */
    public static GlobalIndicesSummaryData create(NiftyModelData previous, NiftyModelData current,
                                                  GlobalIndicesDetailsData details, Integer id) {
        return new AutoValue_GlobalIndicesSummaryData(previous, current, details, id);
    }

    public abstract NiftyModelData getPrevious();

    public abstract NiftyModelData getCurrent();

    public abstract GlobalIndicesDetailsData getDetails();

    public abstract Integer getId();

    public static TypeAdapter<GlobalIndicesSummaryData> typeAdapter(Gson gson) {
        return new $AutoValue_GlobalIndicesSummaryData.GlobalIndicesSummaryDataTypeAdapter(gson);
    }
}
