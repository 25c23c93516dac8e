/*
 * Read-only paging and label state. No constructor or setter here assigns the fields, so a new
 * instance returns 0 for the numbers and null for the strings.
 */
package in.melvivan.data;

public class PageState {
    private int page;
    private int size;
    private int total;
    private String title;
    private String label;
    private String subtitle;
    private int position;

    public String getTitle() { return this.title; }

    public String getLabel() { return this.label; }

    public String getSubtitle() { return this.subtitle; }

    public int getPage() { return page; }

    public int getSize() { return size; }

    public int getTotal() { return total; }

    public int getPosition() { return position; }
}
