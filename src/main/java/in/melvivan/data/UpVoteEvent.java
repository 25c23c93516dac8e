/*
 * Carries page, size and total with a list of CountByType. The list reference is stored and
 * returned as given, so a change made through either side is seen by the other.
 */
package in.melvivan.data;

import in.melvivan.one.model.CountByType;

import java.util.List;

public class UpVoteEvent {

    private final int page;
    private final int size;
    private final int total;
    private final List<CountByType> skills;

    public UpVoteEvent(int page, int size, int total, List<CountByType> skills) {
        this.page = page;
        this.size = size;
        this.total = total;
        this.skills = skills;
    }

    public int getPage() { return page; }

    public int getSize() { return size; }

    public int getTotal() { return total; }

    public List<CountByType> getSkills() { return skills; }
}
