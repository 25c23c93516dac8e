package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * A service tag: its label, how many services carry it, the kind of service, and whether it is chosen.
 */
public abstract class Tag {

    public abstract String label();

    public abstract int serviceCount();

    public abstract int pubSubType();

    public abstract boolean isSelected();

    public static TypeAdapter<Tag> typeAdapter(Gson gson) {
        return new TagImpl.TagAdapter(gson);
    }
}
