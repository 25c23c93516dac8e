/*
 * Stores four AuthToken lists behind the SocialAccounts getters and gives the type value
 * semantics. Two SocialAccounts are equal when each list pair is both null or equal by
 * List.equals. hashCode folds the same four lists in the order tw, fb, li, tg, so equal objects
 * hash alike.
 */
package in.melvivan.one.model;

import java.util.List;

/**
 * Value part of SocialAccounts that AutoValue_SocialAuthGroup extends: the fields, their getters, equals, hashCode and toString.
 */
abstract class $AutoValue_SocialAuthGroup extends SocialAccounts {

    private final List<AuthToken> tw;
    private final List<AuthToken> fb;
    private final List<AuthToken> li;
    private final List<AuthToken> tg;

    /**
     * Keeps the caller's list references as given, with no copy and no null check, so later
     * changes made through those lists show up in the getters, equals and hashCode.
     */
    $AutoValue_SocialAuthGroup(List<AuthToken> tw, List<AuthToken> fb, List<AuthToken> li, List<AuthToken> tg) {
        this.tw = tw;
        this.fb = fb;
        this.li = li;
        this.tg = tg;
    }

    @Override
    public List<AuthToken> getLi() {
        return li;
    }

    @Override
    public List<AuthToken> getFb() {
        return fb;
    }

    @Override
    public List<AuthToken> getTw() {
        return tw;
    }

    @Override
    public List<AuthToken> getTg() {
        return tg;
    }

    @Override
    public String toString() {
        return "SocialAccounts{"
                + "tw=" + tw
                + ", fb=" + fb
                + ", li=" + li
                + ", tg=" + tg
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any SocialAccounts, not only this class, and reads the other side through its
        // getters, so different implementations still compare by value.
        if (o instanceof SocialAccounts) {
            SocialAccounts that = (SocialAccounts) o;
            return (this.tw == null ? that.getTw() == null : this.tw.equals(that.getTw()))
                    && (this.fb == null ? that.getFb() == null : this.fb.equals(that.getFb()))
                    && (this.li == null ? that.getLi() == null : this.li.equals(that.getLi()))
                    && (this.tg == null ? that.getTg() == null : this.tg.equals(that.getTg()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Each step multiplies the running hash by 1000003 and XORs in one list's hash, with null
        // counting as 0. int overflow wraps silently and is part of the result.
        h = h * 1000003 ^ ((tw == null) ? 0 : tw.hashCode());
        h = h * 1000003 ^ ((fb == null) ? 0 : fb.hashCode());
        h = h * 1000003 ^ ((li == null) ? 0 : li.hashCode());
        h = h * 1000003 ^ ((tg == null) ? 0 : tg.hashCode());
        return h;
    }
}
