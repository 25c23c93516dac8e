/*
 * Holds an ordered list of channel posts. fromResponse converts each Order in an ItemList with
 * ChannelPostData.fromResponse, then hands the result to fromList, which also wraps lists that are
 * already built.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import in.melvivan.one.model.ItemList;
import in.melvivan.one.model.Order;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class ChannelPostDataWrapper extends DataModel {

    public abstract List<ChannelPostData> getPosts();

    /**
     * The output order matches response.getItems(), and the loop variable transformed holds each
     * raw Order before conversion. An empty item list gives a wrapper with an empty list.
     */
    public static ChannelPostDataWrapper fromResponse(ItemList response) {
        List<ChannelPostData> posts = new ArrayList<>();
        for (Order transformed : response.getItems()) {
            posts.add(ChannelPostData.fromResponse(transformed));
        }

        /*
         * Wrap the transformed list
         */
        return fromList(posts);
    }

    /**
     * Wraps the given list as it is, with no conversion; fromResponse ends by calling this method.
     */
    public static ChannelPostDataWrapper fromList(List<ChannelPostData> posts) {
        return new AutoValue_ChannelPostDataWrapper(posts);
    }

    public static TypeAdapter<ChannelPostDataWrapper> typeAdapter(Gson gson) {
        return new $AutoValue_ChannelPostDataWrapper.ChannelPostDataWrapperAdapter(gson);
    }
}
