/*
 * Wraps one list of VersionData, returned by getVersions. Equality and hashing delegate to the
 * list, so element order and each element's equals both matter.
 */
package in.melvivan.data.api.model;

import java.util.List;

/** Value holder for VersionDataWrapper: one final field per property, in the constructor order of $AutoValue_VersionDataWrapper. */
abstract class $$AutoValue_VersionDataWrapper extends VersionDataWrapper {

  private final List<VersionData> versions;

  /**
   * Stores the list as passed, with no null check; a null list makes getVersions return null.
   */
  $$AutoValue_VersionDataWrapper(List<VersionData> versions) {
    this.versions = versions;
  }

  @Override
  public List<VersionData> getVersions() {
    return versions;
  }

  @Override
  public String toString() {
    return "VersionDataWrapper{"
        + "versions=" + versions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VersionDataWrapper) {
      VersionDataWrapper that = (VersionDataWrapper) o;
      return (this.versions == null ? that.getVersions() == null : this.versions.equals(that.getVersions()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null list adds 0, giving 1000003; an empty list adds 1, giving 1000002.
    h$ ^= (versions == null) ? 0 : versions.hashCode();
    return h$;
  }
}
