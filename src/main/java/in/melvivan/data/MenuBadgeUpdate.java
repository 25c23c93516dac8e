/*
 * A badge of a menu item: the menu id, its count and whether it shows.
 */
package in.melvivan.data;

public class MenuBadgeUpdate {

    private final int menuId;
    private final int count;
    private final boolean status;

    public MenuBadgeUpdate(int menuId, int count, boolean status) {
        this.menuId = menuId;
        this.count = count;
        this.status = status;
    }

    public int getMenuId() {
        return menuId;
    }

    public int getCount() {
        return count;
    }

    public boolean isStatus() {
        return status;
    }

    public boolean getShouldShow() {
        return status;
    }
}
