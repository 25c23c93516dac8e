/*
 * Immutable filter category of an int id, a required name and a required type, with equality and
 * hashing over all three; toString labels it simply Category.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_FilterData_Category extends FilterData.Category {

  private final int id;

  private final String name;

  private final String type;

  $$AutoValue_FilterData_Category(
      int id,
      String name,
      String type) {
    this.id = id;
    // Both strings are required, so equals and hashCode call their methods directly.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FilterData.Category) {
      FilterData.Category that = (FilterData.Category) o;
      // Ids compare with ==, names and types with String.equals, so a case difference makes two
      // categories unequal.
      return (this.id == that.getId())
           && (this.name.equals(that.getName()))
           && (this.type.equals(that.getType()));
    }
    return false;
  }

  @Override
  public int getId() {
    return id;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public String getType() {
    return type;
  }

  @Override
  public int hashCode() {
    // Seeds with 1 and, for each field in order, multiplies by 1000003 and XORs in that field's
    // hash or int value.
    int h = 1;
    h *= 1000003;
    h ^= id;
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= type.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "Category{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "type=" + type
        + "}";
  }

}
