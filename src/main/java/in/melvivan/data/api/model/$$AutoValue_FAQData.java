/*
 * Immutable FAQ entry built from an int and three strings, of which only the last may be null.
 * Each field is reached through a differently named getter: id through getPosition, question
 * through getSection, answer through getQuestion and description through getAnswer. equals
 * compares along those same pairings.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_FAQData extends FAQData {

  private final int id;

  private final String question;

  private final String answer;

  private final String description;

  $$AutoValue_FAQData(
      int id,
      String question,
      String answer,
      String description) {
    this.id = id;
    // question and answer are required; description stays optional and is null-guarded in equals
    // and hashCode.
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

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FAQData) {
      FAQData that = (FAQData) o;
      // Each field is compared against the getter that returns it, so two entries match when
      // position, section, question and answer all match.
      return (this.id == that.getPosition())
           && (this.question.equals(that.getSection()))
           && (this.answer.equals(that.getQuestion()))
           && (this.description == null ? that.getAnswer() == null : this.description.equals(that.getAnswer()));
    }
    return false;
  }

  @Override
  public String getQuestion() {
    return answer;
  }

  @Override
  public String getAnswer() {
    return description;
  }

  @Override
  public int getPosition() {
    return id;
  }

  @Override
  public String getSection() {
    return question;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= id;
    h *= 1000003;
    h ^= question.hashCode();
    h *= 1000003;
    h ^= answer.hashCode();
    h *= 1000003;
    h ^= (description == null) ? 0 : description.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // Labels use field names, so "question=" shows the getSection value and "answer=" the
    // getQuestion value.
    return "FAQData{"
        + "id=" + id + ", "
        + "question=" + question + ", "
        + "answer=" + answer + ", "
        + "description=" + description
        + "}";
  }

}
