/*
 * Wraps a required list of AppVersion items as an AppVersionList value whose equality and hash
 * depend only on the list's contents. Its builder refuses to build until the list is set.
 */
package in.melvivan.one.model;

import java.util.List;
import java.util.Objects;

abstract class VersionWrapperValue extends AppVersionList {
    private final List<AppVersion> versions;

    VersionWrapperValue(List<AppVersion> versions) {
        Objects.requireNonNull(versions, "Null versions");
        // Stores the caller's list reference as given, so later changes to that list show through
        // getItems(), equals and hashCode.
        this.versions = versions;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AppVersionList) {
            AppVersionList that = (AppVersionList) o;
            return versions.equals(that.getItems());
        }
        return false;
    }

    @Override
    public List<AppVersion> getItems() {
        return versions;
    }

    @Override
    public int hashCode() {
        // Wrappers with equal lists get the same hash, because List.hashCode is defined by the
        // elements; the XOR only shifts that value.
        return versions.hashCode() ^ 0xf4243;
    }

    @Override
    public String toString() {
        return "VersionWrapper{versions=" + versions + "}";
    }

    static  class VersionWrapperValueBuilder implements AppVersionList.ListingBuilder {
        private List<AppVersion> versions;

        @Override
        public AppVersionList build() {
            // setItems rejects null, so this fails only if setItems was never called. The message
            // then reads "Missing required properties: versions".
            String str = "";
            if (this.versions == null) {
                str = str + " versions";
            }
            if (str.isEmpty()) {
                return new AutoValue_AppVersionList(this.versions);
            }
            throw new IllegalStateException("Missing required properties:" + str);
        }

        @Override
        public AppVersionList.ListingBuilder setItems(List<AppVersion> versions) {
            Objects.requireNonNull(versions, "Null versions");
            this.versions = versions;
            return this;
        }

    }

}
