package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class Questionnaire {
    @com.google.gson.annotations.SerializedName("questionnaire_id")
    public abstract int getQuestionnaireId();

    @com.google.gson.annotations.SerializedName("questions")
    public abstract List<TitledDescription> getQuestions();

    /**
     * Each call creates a new PubQuestionnaire.PubQuestionnaireTypeAdapter bound to the given
     * Gson.
     */
    public static TypeAdapter<Questionnaire> createAdapter(Gson gson) {
        return new PubQuestionnaire.PubQuestionnaireTypeAdapter(gson);
    }
}
