/*
 * Holds an immutable pair of int values, status and blockRelation, and gives them value semantics:
 * toString prints both, equals matches any BlockRelation whose getters return the same two ints,
 * and hashCode mixes them in the same order.
 */
package in.melvivan.one.model;

abstract class $AutoValue_BlockRelation extends BlockRelation {

    private final int status;
    private final int blockRelation;

    $AutoValue_BlockRelation(int status, int blockRelation) {
        this.status = status;
        this.blockRelation = blockRelation;
    }

    @Override
    public int getBlockRelation() {
        return blockRelation;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "BlockRelation{"
                + "status=" + status + ", "
                + "blockRelation=" + blockRelation
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BlockRelation) {
            BlockRelation that = (BlockRelation) o;
            return this.status == that.getStatus()
                    && this.blockRelation == that.getBlockRelation();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field, multiplies by 1000003 and then XORs the value in, so
        // swapping the two values usually changes the hash; int overflow in the multiplication
        // simply wraps.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= status;
        h$ *= 1000003;
        h$ ^= blockRelation;
        return h$;
    }
}
