/*
 * Immutable value type holding two ints, a count and a has-enough figure, with equality and
 * hashing defined against any HasEnoughCount. The getters carry the names count and has_enough.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

abstract class CountResponse extends HasEnoughCount {
    private final int count;
    private final int hasEnough;

  CountResponse(
        int count,
        int hasEnough) {
        this.count = count;
        this.hasEnough = hasEnough;
    }

    @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any HasEnoughCount can compare equal, not only this class, so the other side is read through
    // its getters.
    if (o instanceof HasEnoughCount) {
            HasEnoughCount that = (HasEnoughCount) o;
            return (this.count == that.getCount())
              && (this.hasEnough == that.getHasEnough());
        }
        return false;
    }

    @Override
  public int hashCode() {
    // Multiply by 1000003, then xor in each field, with int arithmetic wrapping. For count 2, the
    // first step gives 1000003 ^ 2 = 1000001.
    int h = 1;
    h *= 1000003;
    h ^= count;
    h *= 1000003;
    h ^= hasEnough;
    return h;
    }

    @SerializedName("count")
    @Override
  public int getCount() {
        return count;
    }

    @SerializedName("has_enough")
    @Override
  public int getHasEnough() {
        return hasEnough;
    }

    @Override
  public String toString() {
    return "CountResponse{"
      + "count=" + count + ", "
      + "hasEnough=" + hasEnough
      + "}";
    }

}
