/*
 * The user's role in a pub changed.
 */
package in.melvivan.data;

public class PubRoleUpdate {

    private final int pubId;
    private final int role;

    public PubRoleUpdate(int pubId, int role) {
        this.pubId = pubId;
        this.role = role;
    }

    public int getPubId() {
        return pubId;
    }

    public int getRole() {
        return role;
    }
}
