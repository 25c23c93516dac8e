package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Model that AutoValue_AvailabilityInfo holds the values of: the getters it implements and its builder.
 */
public abstract class AvailabilityInfo {
    public abstract int availability();

    public static TypeAdapter<AvailabilityInfo> typeAdapter(Gson gson) {
        return new AvailabilityInfoValue.AvailabilityInfoTypeAdapter(gson);
    }

    public static Builder builder() {
        return new AutoValue_AvailabilityInfo.AvailabilityInfoBuilderImpl();
    }

    public interface Builder {
        Builder setAvailability(int availability);
        AvailabilityInfo build();
    }
}
