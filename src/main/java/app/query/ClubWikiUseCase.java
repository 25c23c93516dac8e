/*
 * Reads wiki data from ChannelDataSource. loadReceipt fetches a WikiList by receiptId, and
 * loadReceiptDetail fetches one Faq by detailKey and detailId. ReceiptArgs has only the default
 * constructor, so callers fill it through setters before calling either method.
 */
package app.query;

import app.api.ChannelDataSource;
import in.melvivan.one.model.Faq;
import in.melvivan.one.model.WikiList;
import io.reactivex.rxjava3.core.Flowable;

public class ClubWikiUseCase {
    private final ChannelDataSource repository;

    public ClubWikiUseCase(ChannelDataSource receiptDao) {
        this.repository = receiptDao;
    }

    public Flowable<WikiList> loadReceipt(ReceiptArgs receiptArgs) {
        // Reads only receiptId; if setReceiptId was never called, null is passed on.
        return this.repository.fetchPubWiki(receiptArgs.receiptId);
    }

    public Flowable<Faq> loadReceiptDetail(ReceiptArgs receiptArgs) {
        // Needs setDetailKey and setDetailId first; an unset field is sent as null.
        return this.repository.fetchWikiItem(receiptArgs.detailKey, receiptArgs.detailId);
    }

    public static class ReceiptArgs {
        Integer detailId;
        String detailKey;
        Integer receiptId;

        public void setDetailId(Integer num) {
            this.detailId = num;
        }

        public void setDetailKey(String str) {
            this.detailKey = str;
        }

        public void setReceiptId(Integer num) {
            this.receiptId = num;
        }
    }
}
