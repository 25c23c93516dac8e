/*
 * Abstract value with a rank, a label and a list of integer ids, serialised by the
 * AutoChatReaction Gson adapter.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class RankedIds {

    public static TypeAdapter<RankedIds> typeAdapter(Gson gson) {
        return new AutoChatReaction.AutoChatReactionTypeAdapter(gson);
    }

    public abstract int getRank();
    public abstract String getLabel();
    public abstract List<Integer> getIds();

}
