package in.melvivan.one.model;

import com.google.gson.Gson;
import in.melvivan.one.model.TypeAdapter;

import java.util.List;

public abstract class Questionnaire {
    @ha.c_2("questionnaire_id")
    public abstract int getQuestionnaireId();

    @ha.c_2("questions")
    public abstract List<TitledDescription> getQuestions();

    /**
     * Each call creates a new PubQuestionnaire.PubQuestionnaireTypeAdapter bound to the given
     * Gson.
     */
    public static TypeAdapter<Questionnaire> createAdapter(Gson gson) {
        return new PubQuestionnaire.PubQuestionnaireTypeAdapter(gson);
    }
}
