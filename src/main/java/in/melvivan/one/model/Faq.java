package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * One question and its answer, as the API sends a channel's FAQ or rules.
 */
public abstract class Faq {

    public abstract int getId();

    public abstract String getQuestion();

    public abstract String getAnswer();

    public abstract String getDescription();

    public static TypeAdapter<Faq> typeAdapter(Gson gson) {
        return new AutoFaq.AutoFaqTypeAdapter(gson);
    }
}
