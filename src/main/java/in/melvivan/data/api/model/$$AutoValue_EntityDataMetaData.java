/*
 * Immutable holder of three optional strings, each of which may be null. The field url backs
 * getValue, type backs getKey and instrumentAction backs getInstrumentAction, and equals compares
 * through those same pairings.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_EntityDataMetaData extends EntityDataMetaData {

  private final String url;

  private final String type;

  private final String instrumentAction;

  $$AutoValue_EntityDataMetaData(
      String url,
      String type,
      String instrumentAction) {
    // No null checks here: every field is optional, so equals and hashCode guard each one.
    this.url = url;
    this.type = type;
    this.instrumentAction = instrumentAction;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EntityDataMetaData) {
      EntityDataMetaData that = (EntityDataMetaData) o;
      // Compares url against getValue and type against getKey, the accessors that return those
      // fields; a null on both sides counts as a match.
      return (this.url == null ? that.getValue() == null : this.url.equals(that.getValue()))
           && (this.type == null ? that.getKey() == null : this.type.equals(that.getKey()))
           && (this.instrumentAction == null ? that.getInstrumentAction() == null : this.instrumentAction.equals(that.getInstrumentAction()));
    }
    return false;
  }

  @SerializedName("instrument_action")
  @Override
  public String getInstrumentAction() {
    return instrumentAction;
  }

  @Override
  public String getKey() {
    return type;
  }

  @Override
  public String getValue() {
    return url;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (url == null) ? 0 : url.hashCode();
    h *= 1000003;
    h ^= (type == null) ? 0 : type.hashCode();
    h *= 1000003;
    h ^= (instrumentAction == null) ? 0 : instrumentAction.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "EntityDataMetaData{"
        + "url=" + url + ", "
        + "type=" + type + ", "
        + "instrumentAction=" + instrumentAction
        + "}";
  }

}
