/*
 * Reads and writes questionnaires as JSON objects with a "questions" list of TitledDescription and
 * an integer "questionnaire_id". PubQuestionnaire itself only forwards both values to
 * QuestionnaireBase. Its nested adapter does the work, fetching the list and Integer adapters from
 * the supplied Gson on first use and caching them in fields shared by read and write.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class PubQuestionnaire extends QuestionnaireBase {
    PubQuestionnaire(final List<TitledDescription> questions, final int questionnaireId) {
        super(questions, questionnaireId);
    }

    /**
     * Typed on Questionnaire, so write accepts any Questionnaire, while read returns either null
     * or a PubQuestionnaire.
     */
    static final class PubQuestionnaireTypeAdapter extends TypeAdapter<Questionnaire> {
        private final Gson gson;
        /**
         * Volatile lazy caches: two threads may both fetch an adapter and store it, which only
         * repeats a lookup for the same type.
         */
        private volatile TypeAdapter<List<TitledDescription>> questionsAdapter;
        private volatile TypeAdapter<Integer> questionnaireIdAdapter;

        PubQuestionnaireTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final Questionnaire object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("questions");
            // A null list still emits the key, as in {"questions":null,...}, so a non-null object
            // always yields both keys.
            if (object.getQuestions() == null) jsonWriter.nullValue();
            else {
                TypeAdapter<List<TitledDescription>> questionsAdapter = this.questionsAdapter;
                if (questionsAdapter == null) {
                    // getParameterized returns a wildcard TypeToken, so getting a
                    // List<TitledDescription> adapter needs this unchecked cast.
                    questionsAdapter = (TypeAdapter<List<TitledDescription>>) gson.getAdapter(TypeToken.getParameterized(List.class, TitledDescription.class));
                    this.questionsAdapter = questionsAdapter;
                }
                questionsAdapter.write(jsonWriter, object.getQuestions());
            }
            jsonWriter.name("questionnaire_id");
            TypeAdapter<Integer> questionnaireIdAdapter = this.questionnaireIdAdapter;
            if (questionnaireIdAdapter == null) {
                questionnaireIdAdapter = gson.getAdapter(Integer.class);
                this.questionnaireIdAdapter = questionnaireIdAdapter;
            }
            questionnaireIdAdapter.write(jsonWriter, object.getQuestionnaireId());
            jsonWriter.endObject();
        }

        @Override
        public Questionnaire read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<TitledDescription> questions = null;
            // Start values for keys that are missing or null: questions stays null and
            // questionnaireId stays 0.
            int questionnaireId = 0;
            while (jsonReader.hasNext()) {
                final String name = jsonReader.nextName();
                // JSON nulls are consumed and skipped before the switch, so the Integer read below
                // never unboxes a null into the int.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (name) {
                    case "questions": {
                        TypeAdapter<List<TitledDescription>> questionsAdapter = this.questionsAdapter;
                        if (questionsAdapter == null) {
                            questionsAdapter = (TypeAdapter<List<TitledDescription>>) gson.getAdapter(TypeToken.getParameterized(List.class, TitledDescription.class));
                            this.questionsAdapter = questionsAdapter;
                        }
                        questions = questionsAdapter.read(jsonReader);
                        continue;
                    }
                    case "questionnaire_id": {
                        TypeAdapter<Integer> questionnaireIdAdapter = this.questionnaireIdAdapter;
                        if (questionnaireIdAdapter == null) {
                            questionnaireIdAdapter = gson.getAdapter(Integer.class);
                            this.questionnaireIdAdapter = questionnaireIdAdapter;
                        }
                        questionnaireId = questionnaireIdAdapter.read(jsonReader);
                        continue;
                    }
                }
                // Reached only for names that no case matched, since every case ends in continue;
                // for example, {"extra":1} is skipped and leaves the defaults.
                jsonReader.skipValue();
            }
            jsonReader.endObject();
            // A document holding only {"questionnaire_id":7} yields PubQuestionnaire(null, 7).
            return new PubQuestionnaire(questions, questionnaireId);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "PubQuestionnaire" + ")";
        }
    }
}
