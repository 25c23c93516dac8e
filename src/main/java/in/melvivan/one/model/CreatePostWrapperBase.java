package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/** The post (or comment) that a create call answers with, under "post"; CreatePostWrapper's adapter reads it. */
public abstract class CreatePostWrapperBase {
    public abstract Post2 post();

    public static TypeAdapter<CreatePostWrapperBase> typeAdapter(Gson gson) {
        return new CreatePostWrapper.CreatePostWrapperTypeAdapter(gson);
    }
}
