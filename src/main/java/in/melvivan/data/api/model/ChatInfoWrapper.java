/*
 * Gson envelope holding a single ChatData under the chat key, with no factory beyond the type
 * adapter.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ChatInfoWrapper extends DataModel {
    public static TypeAdapter<ChatInfoWrapper> typeAdapter(Gson gson) {
        return new $AutoValue_ChatInfoWrapper.ChatInfoWrapperAdapter(gson);
    }

    abstract public ChatData getChat();
}
