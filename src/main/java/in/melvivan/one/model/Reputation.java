package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class Reputation {

    @SerializedName("num_posts")
    public abstract int getNumPosts();

    @SerializedName("pub_label")
    public abstract String getPubLabel();

    @SerializedName("total_karma")
    public abstract int getTotalKarma();
}
