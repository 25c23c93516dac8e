/*
 * Holds a reaction's count, a non-null name and a non-null list of user ids, exposed through the
 * RankedIds getters getRank, getLabel and getIds; equals, hashCode and toString use all three
 * values.
 */
package in.melvivan.one.model;

import java.util.List;

abstract class ReactionValue extends RankedIds {

    private final int count;
    private final String emoji;
    private final List<Integer> users;

    ReactionValue(
            int count,
            String name,
            List<Integer> users
    ) {
        this.count = count;
        // Null name or users fails at construction, so equals, hashCode and toString can
        // dereference both without checks.
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.emoji = name;
        if (users == null) {
            throw new NullPointerException("Null users");
        }
        this.users = users;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the RankedIds getters, so any RankedIds with the same rank, label and
        // ids counts as equal.
        if (o instanceof RankedIds) {
            RankedIds that = (RankedIds) o;
            return (this.count == that.getRank())
                    && (this.emoji.equals(that.getLabel()))
                    && (this.users.equals(that.getIds()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.count;
        h$ *= 1000003;
        h$ ^= this.emoji.hashCode();
        h$ *= 1000003;
        h$ ^= this.users.hashCode();
        return h$;
    }

    @Override
    public int getRank() {
        return count;
    }

    @Override
    public String getLabel() {
        return emoji;
    }

    @Override
    public List<Integer> getIds() {
        return users;
    }

    @Override
    public String toString() {
        return "Reaction{"
                + "count=" + count + ", "
                + "name=" + emoji + ", "
                + "users=" + users
                + "}";
    }

}
