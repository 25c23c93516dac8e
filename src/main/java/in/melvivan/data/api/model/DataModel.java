package in.melvivan.data.api.model;

import android.os.Bundle;
import android.os.Parcelable;

/**
 * Base for API models. Being Parcelable, instances can be put into Bundles and Intents.
 */
public abstract class DataModel implements Parcelable {
    /**
     * Tracking data for this model; none unless a subclass overrides it.
     */
    public Bundle getTrackingParams() {
        return null;
    }

    /**
     * Identifier of the item; subclasses override it.
     */
    public Object getUniqueId() {
        // Every instance gets id 0 unless a subclass overrides this, so such instances all share
        // one id.
        return 0;
    }
}
