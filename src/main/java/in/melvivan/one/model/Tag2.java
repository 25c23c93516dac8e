/*
 * Wraps one string value; Gson converts it through a TrackerInfo adapter.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class Tag2 {

    public abstract String getValue();
    public static TypeAdapter<Tag2> typeAdapter(Gson gson){
        return new TrackerInfo.TrackerInfoAdapter(gson);
    }
}
