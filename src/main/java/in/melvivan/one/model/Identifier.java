/*
 * Abstract label-and-number pair. createAdapter hands Gson a StatusInfo adapter, and create builds
 * a StatusInfo from just the given number, with null as its second argument.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class Identifier {
    public abstract String getLabel();

    public abstract int getId();

    public static TypeAdapter<Identifier> createAdapter(Gson gson) {
        return new StatusInfo.StatusInfoTypeAdapter(gson);
    }

    public static Identifier create(int category) {
        return new StatusInfo(category, null);
    }
}
