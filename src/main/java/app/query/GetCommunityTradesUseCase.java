/*
 * Forwards the seven SearchArgs values to ChannelDataSource.getChannelMembers in one call and
 * returns the TradeBook stream; fetch and Params are other names for the same path.
 */
package app.query;

import app.api.ChannelDataSource;
import in.melvivan.one.model.TradeBook;
import io.reactivex.rxjava3.core.Flowable;

public class GetCommunityTradesUseCase {
    /**
     * Public, unlike the private repository fields in the other query classes, so callers can
     * reach the data source directly.
     */
    public final ChannelDataSource repository;

    public GetCommunityTradesUseCase(ChannelDataSource channelDataSource) {
        this.repository = channelDataSource;
    }

    public Flowable<TradeBook> search(SearchArgs searchArgs) {
        // Argument order is type, low, high, min, max, offset, limit, matching the order of the
        // constructor's parameters.
        return this.repository.getChannelMembers(searchArgs.type, searchArgs.low, searchArgs.high, searchArgs.min, searchArgs.max, searchArgs.offset, searchArgs.limit);
    }

    public static class SearchArgs {
        Integer high;
        Integer limit;
        Integer low;
        Integer max;
        Integer min;
        Integer offset;
        /**
         * type and the constructor's limit argument are ints, so those two are never null; the
         * other five values are Integers and may be null.
         */
        int type;

        public SearchArgs(int i, Integer num, Integer num2, Integer num3, Integer num4, Integer num5, int i2) {
            this.type = i;
            this.low = num;
            this.high = num2;
            this.min = num3;
            this.max = num4;
            this.offset = num5;
            // The int argument is autoboxed into the Integer limit field.
            this.limit = i2;
        }
    }

    // The name the view models (CommunityTradesUseCase) use.
    public Flowable<TradeBook> fetch(SearchArgs searchArgs) {
        return search(searchArgs);
    }

    // The names the presenters (CommunityTradesUseCase) use.
    public static class Params extends SearchArgs {
        public Params(int i, Integer num, Integer num2, Integer num3, Integer num4, Integer num5, int i2) {
            super(i, num, num2, num3, num4, num5, i2);
        }
    }
}
