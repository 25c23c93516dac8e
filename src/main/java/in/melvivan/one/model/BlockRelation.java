package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Model that $AutoValue_BlockRelation holds the values of: the getters it implements.
 */
public abstract class BlockRelation {
    public abstract int getBlockRelation();
    public abstract int getStatus();

    public static TypeAdapter<BlockRelation> typeAdapter(Gson gson) {
        return new BlockRelationValue.BlockRelationTypeAdapter(gson);
    }
}
