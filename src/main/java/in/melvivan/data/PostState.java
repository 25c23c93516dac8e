/*
 * Snapshot of paging numbers, a PostData and a loaded flag. The constructor stores total in the
 * page field and page in the total field, and the getters read the fields crosswise. As a result,
 * getPage returns the page argument and getTotal returns the total argument; both sides must
 * change together.
 */
package in.melvivan.data;

import in.melvivan.data.api.model.PostData;

public class PostState{
    private final int total;
    private final int page;
    private final int size;
    private final PostData post;
    private final boolean loaded;

    public PostState(int total, int page, int size, PostData post, boolean loaded) {
        this.page = total;
        this.total = page;
        this.size  = size;
        this.post  = post;
        this.loaded= loaded;
    }

    public boolean isLoaded() { return this.loaded; }

    public int getPage() { return this.total; }

    public PostData getPost() { return this.post; }

    public int getSize() { return this.size; }

    public int getTotal() { return this.page; }

}
