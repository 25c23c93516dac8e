/*
 * Gson model holding a list of Faq entries under "wiki_list". It is converted by
 * AutoValue_WikiList.WikiListTypeAdapter, which typeAdapter() creates anew on each call.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class WikiList {
    @com.google.gson.annotations.SerializedName("wiki_list")
    public abstract List<Faq> wikiList();

    public static TypeAdapter<WikiList> typeAdapter(Gson gson) {
        return new AutoValue_WikiList.WikiListTypeAdapter(gson);
    }
}
