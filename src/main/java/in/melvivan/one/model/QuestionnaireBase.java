/*
 * Immutable questionnaire with a required list of TitledDescription questions and an int id.
 * equals accepts any Questionnaire and compares both values through its getters. hashCode mixes
 * the same two values. Getters expose the JSON keys questions and questionnaire_id.
 */
package in.melvivan.one.model;

import java.util.List;

/**
 * Questionnaire object
 */
abstract class QuestionnaireBase extends Questionnaire {

    private final List<TitledDescription> questions;
    private final int questionnaireId;

    QuestionnaireBase(List<TitledDescription> questions, int questionnaireId) {
        // Rejecting null here lets equals and hashCode call methods on questions directly.
        if (questions == null) {
            throw new NullPointerException("Null questions");
        }
        this.questions = questions;
        this.questionnaireId = questionnaireId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Questionnaire) {
            Questionnaire that = (Questionnaire) o;
            // List equality depends on order, so the same questions in a different order are not
            // equal.
            return (this.questions.equals(that.getQuestions()))
                    && (this.questionnaireId == that.getQuestionnaireId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.questions.hashCode();
        h$ *= 1000003;
        h$ ^= this.questionnaireId;
        return h$;
    }

    @Override
    @com.google.gson.annotations.SerializedName("questionnaire_id")
    public int getQuestionnaireId() {
        return questionnaireId;
    }

    @Override
    @com.google.gson.annotations.SerializedName("questions")
    public List<TitledDescription> getQuestions() {
        return questions;
    }

    @Override
    public String toString() {
        // Printed under the label "PubQuestionnaire".
        return "PubQuestionnaire{"
                + "questions=" + questions + ", "
                + "questionnaireId=" + questionnaireId
                + "}";
    }

}
