/*
 * Abstract model holding a single has_unread integer; typeAdapter() supplies the
 * FeedUnreadStatusInfoImpl adapter that Gson uses to read and write it.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class UnreadStatus
{
    @SerializedName("has_unread")
    public abstract int getHasUnread();

    public static TypeAdapter<UnreadStatus> typeAdapter(Gson gson)
    {
        return new FeedUnreadStatusInfoImpl.FeedUnreadStatusInfoTypeAdapter(gson);
    }
}
