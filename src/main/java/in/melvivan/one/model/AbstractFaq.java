/*
 * Holds one immutable question-and-answer entry with an id and an optional description, and gives
 * it value semantics. The constructor rejects a null question or answer, so equals and hashCode
 * can call methods on those two fields without checks, while description alone is null-tested.
 * Equality accepts any Faq and reads the other object through its getters.
 */
package in.melvivan.one.model;

abstract class AbstractFaq extends Faq {

    AbstractFaq(int id, String question, String answer, String description) {
        this.id = id;
        if (question == null) {
            throw new NullPointerException("Null question");
        }
        this.question = question;
        if (answer == null) {
            throw new NullPointerException("Null answer");
        }
        this.answer = answer;
        this.description = description;
    }

    private final int id;

    @Override
    public int getId() {
        return id;
    }

    private final String question;

    @Override
    public String getQuestion() {
        return question;
    }

    private final String answer;

    @Override
    public String getAnswer() {
        return answer;
    }

    private final String description;

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "FAQ{"
                + "id=" + id + ", "
                + "question=" + question + ", "
                + "answer=" + answer + ", "
                + "description=" + description
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Faq) {
            Faq that = (Faq) o;
            // A null description matches only another null description: for example, id 3 with the
            // same question and answer but descriptions null and "" gives false.
            return (this.id == that.getId())
                    && (this.question.equals(that.getQuestion()))
                    && (this.answer.equals(that.getAnswer()))
                    && ((this.description == null) ? (that.getDescription() == null) : this.description.equals(that.getDescription()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying by 1000003 and then XOR-ing, using the fields
        // equals compares; a null description contributes 0, so equal entries hash alike.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.id;
        h$ *= 1000003;
        h$ ^= this.question.hashCode();
        h$ *= 1000003;
        h$ ^= this.answer.hashCode();
        h$ *= 1000003;
        h$ ^= (description == null) ? 0 : this.description.hashCode();
        return h$;
    }

}
