package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import in.melvivan.one.model.RankedIds;

import java.util.List;

@AutoValue
public abstract class ChatReactionsData$ReactionData extends DataModel {
    /**
     * Returns null for a null input. Rank becomes the count, label the emoji and ids the reactor
     * ids.
     */
    public static ChatReactionsData$ReactionData fromReaction(RankedIds r) {
        return r == null ? null : new AutoValue_ChatReactionsData_ReactionData(r.getRank(), r.getLabel(), r.getIds());
    }

    public static TypeAdapter<ChatReactionsData$ReactionData> typeAdapter(Gson gson) {
        return new $AutoValue_ChatReactionsData_ReactionData.ChatReactionsDataReactionDataAdapter(gson);
    }

    abstract public Integer getCount();

    abstract public String getEmoji();

    abstract public List<Integer> getReactorIds();
}
