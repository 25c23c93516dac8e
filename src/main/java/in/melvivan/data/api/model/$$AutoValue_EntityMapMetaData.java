/*
 * Immutable pairing of a required type string with a required EntityDataMetaData, compared and
 * hashed over both.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_EntityMapMetaData extends EntityMapMetaData {

  private final String type;

  private final EntityDataMetaData data;

  $$AutoValue_EntityMapMetaData(
      String type,
      EntityDataMetaData data) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    // Rejecting a null data object lets equals, hashCode and toString delegate to it directly.
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EntityMapMetaData) {
      EntityMapMetaData that = (EntityMapMetaData) o;
      // The nested data is compared with its own equals rather than by reference, so two
      // separately built but equal data objects still match.
      return (this.type.equals(that.getType()))
           && (this.data.equals(that.getData()));
    }
    return false;
  }

  @Override
  public EntityDataMetaData getData() {
    return data;
  }

  @Override
  public String getType() {
    return type;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    h ^= data.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "EntityMapMetaData{"
        + "type=" + type + ", "
        + "data=" + data
        + "}";
  }

}
