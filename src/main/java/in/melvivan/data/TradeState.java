/*
 * Snapshot of paging numbers, a flag and a Post2. The constructor stores total in the page field
 * and page in the total field, and the getters read them crosswise, so getPage returns the page
 * argument. Note the argument order: flag comes before the trade.
 */
package in.melvivan.data;

import in.melvivan.data.api.model.PostData;
import in.melvivan.one.model.Post2;

public class TradeState{
    private final int total;
    private final int page;
    private final int size;
    private final Post2 trade;
    private final boolean flag;

    public TradeState(int total, int page, int size, boolean flag, Post2 trade) {
        this.page = total;
        this.total = page;
        this.size = size;
        this.flag = flag;
        this.trade = trade;
    }

    /**
     * Converts the stored Post2 through PostData.fromRecord on every call rather than keeping the
     * result.
     */
    public PostData getPost() {
        return PostData.fromRecord(this.trade);
    }

    public int getSize() { return this.size; }

    public int getPage() { return this.total; }

    public boolean isFlag() { return flag; }

    public int getTotal() { return this.page; }

}
