/*
 * Immutable value for one member's card, with a numeric id and role plus five text fields exposed
 * through getters. Nothing here is required to be non-null, so any String field may be null, and
 * equals and hashCode guard each one, while the two ints are compared and hashed directly.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

abstract class AbstractMemberCard extends Member {
    /**
     * Accepts null for all five strings without checking. id and role are primitives, so they
     * always hold a value, even if that value is zero.
     */
    AbstractMemberCard(
            final int id,
            final String username,
            final String displayName,
            final String thumbUrl,
            final int role,
            final String subtitle,
            final String memberType) {
        this.id = id;
        this.username = username;
        this.displayName = displayName;
        this.thumbUrl = thumbUrl;
        this.role = role;
        this.subtitle = subtitle;
        this.memberType = memberType;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getUsername() {
        return username;
    }

    @Override
    @SerializedName("display_name")
    public String getDisplayName() {
        return displayName;
    }

    @Override
    @SerializedName("thumb_url")
    public String getThumbUrl() {
        return thumbUrl;
    }

    @Override
    public int getRole() {
        return role;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public String getMemberType() {
        return memberType;
    }

    @Override
    public String toString() {
        return "MemberCard{id=" + id + ", username=" + username + ", displayName=" + displayName + ", thumbUrl=" + thumbUrl + ", role=" + role + ", subtitle=" + subtitle + ", memberType=" + memberType + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any Member by its getters, so a Member from another subclass with the same seven
        // values is equal. Ints compare with == and strings compare null-safely.
        if (o instanceof Member) {
            Member that = (Member) o;
            return this.id == that.getId()
                    && ((this.username == null) ? (that.getUsername() == null) : this.username.equals(that.getUsername()))
                    && ((this.displayName == null) ? (that.getDisplayName() == null) : this.displayName.equals(that.getDisplayName()))
                    && ((this.thumbUrl == null) ? (that.getThumbUrl() == null) : this.thumbUrl.equals(that.getThumbUrl()))
                    && this.role == that.getRole()
                    && ((this.subtitle == null) ? (that.getSubtitle() == null) : this.subtitle.equals(that.getSubtitle()))
                    && ((this.memberType == null) ? (that.getMemberType() == null) : this.memberType.equals(that.getMemberType()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // An int field is XORed in as it is: for id 5, after the first multiply, 1000003 ^ 5 =
        // 1000006, because the low bits 0011 ^ 0101 give 0110.
        h$ ^= this.id;
        h$ *= 1000003;
        // A null string contributes 0, consistent with equals treating two nulls as equal.
        h$ ^= (this.username == null) ? 0 : this.username.hashCode();
        h$ *= 1000003;
        h$ ^= (this.displayName == null) ? 0 : this.displayName.hashCode();
        h$ *= 1000003;
        h$ ^= (this.thumbUrl == null) ? 0 : this.thumbUrl.hashCode();
        h$ *= 1000003;
        h$ ^= this.role;
        h$ *= 1000003;
        h$ ^= (this.subtitle == null) ? 0 : this.subtitle.hashCode();
        h$ *= 1000003;
        h$ ^= (this.memberType == null) ? 0 : this.memberType.hashCode();
        return h$;
    }

    private final int id;
    private final String username;
    private final String displayName;
    private final String thumbUrl;
    private final int role;
    private final String subtitle;
    private final String memberType;
}
