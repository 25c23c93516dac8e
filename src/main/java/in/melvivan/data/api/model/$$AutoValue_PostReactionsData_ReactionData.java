/*
 * Holds an immutable reaction entry: a count and a type, both boxed Integers and both required.
 * The constructor rejects null for either, so equals and hashCode call them directly with no
 * guards.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_PostReactionsData_ReactionData extends PostReactionsData.ReactionData {

  private final Integer count;

  private final Integer type;

  $$AutoValue_PostReactionsData_ReactionData(
      Integer count,
      Integer type) {
    // count is checked and stored before type is checked, but a null type still aborts
    // construction, so no instance ever holds null in either field.
    if (count == null) {
      throw new NullPointerException("Null count");
    }
    this.count = count;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
  }

  @Override
  @com.google.gson.annotations.SerializedName("count")
  public Integer getCount() {
    return count;
  }

  @Override
  @com.google.gson.annotations.SerializedName("type")
  public Integer getType() {
    return type;
  }

  @Override
  public String toString() {
    return "ReactionData{"
        + "count=" + count + ", "
        + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PostReactionsData.ReactionData) {
      PostReactionsData.ReactionData that = (PostReactionsData.ReactionData) o;
      // Integer.equals compares values rather than identity, so equal counts and types match even
      // when they are distinct Integer objects.
      return (this.count.equals(that.getCount()))
           && (this.type.equals(that.getType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For count 2 and type 5: 1 times 1000003 is 1000003, XOR 2 gives 1000001, multiplying by
    // 1000003 wraps to -723379965, and XOR 5 gives -723379962.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= count.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    return h$;
  }

}
