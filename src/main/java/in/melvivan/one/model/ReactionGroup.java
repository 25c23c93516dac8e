/*
 * Abstract model of a reaction type, its per-type reaction counts and a status; typeAdapter()
 * gives Gson the ReactionsWrapperImpl adapter used to read and write it.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class ReactionGroup
{
    @SerializedName("reaction_type")
    public abstract Integer getReactionType();

    @SerializedName("reactions")
    public abstract List<CountByType>getReactions();

    @SerializedName("status")
    public abstract int getStatus();

    public static TypeAdapter<ReactionGroup> typeAdapter(Gson gson)
    {
        return new ReactionsWrapperImpl.ReactionsWrapperTypeAdapter(gson);
    }
}
