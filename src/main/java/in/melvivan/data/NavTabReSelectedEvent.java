/*
 * Event carrying one int id, fixed at construction and read through getId.
 */
package in.melvivan.data;

public class NavTabReSelectedEvent {
    private final int id;

    public NavTabReSelectedEvent(int id) { this.id = id; }

    public int getId() { return id; }

    // The names other listeners read the reselected tab by.
    public int getTab() { return id; }

    public int getPosition() { return id; }
}
