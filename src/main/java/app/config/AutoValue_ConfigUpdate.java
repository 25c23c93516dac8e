/*
 * Implements Firebase Remote Config's ConfigUpdate as a holder for the set of updated keys,
 * rejecting null. Equality compares key sets against any ConfigUpdate, and the hash is derived
 * from the set's hash.
 */
package app.config;

import com.google.firebase.remoteconfig.ConfigUpdate;

import java.util.Set;

final class AutoValue_ConfigUpdate extends ConfigUpdate {

  private final Set<String> updatedKeys;

  AutoValue_ConfigUpdate(Set<String> updatedKeys) {
    if (updatedKeys == null) {
      throw new NullPointerException("Null updatedKeys");
    }
    this.updatedKeys = updatedKeys;
  }

  @Override
  public Set<String> getUpdatedKeys() {
    return updatedKeys;
  }

  @Override
  public String toString() {
    return "ConfigUpdate{"
        + "updatedKeys=" + updatedKeys
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ConfigUpdate) {
      ConfigUpdate that = (ConfigUpdate) o;
      // updatedKeys is non-null by construction, so it is compared without a null check.
      return (this.updatedKeys.equals(that.getUpdatedKeys()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // An empty set hashes to 0, so an update with no keys hashes to 1000003.
    h$ ^= updatedKeys.hashCode();
    return h$;
  }

}
