/*
 * Wraps ChannelDataSource.updateChannel: ReportArgs holds four values that loadReport passes on in
 * a single call.
 */
package app.query;

import app.api.ChannelDataSource;
import in.melvivan.one.model.Identifier;
import io.reactivex.rxjava3.core.Flowable;

public class ClubAlertSettingsUseCase {
    private final ChannelDataSource repository;

    public ClubAlertSettingsUseCase(ChannelDataSource reportDao) {
        this.repository = reportDao;
    }

    public Flowable<Identifier> loadReport(ReportArgs reportArgs) {
        // Sent as reportId, format, from, to, which is the order the ReportArgs constructor takes
        // them in.
        return this.repository.updateChannel(reportArgs.reportId, reportArgs.format, reportArgs.from, reportArgs.to);
    }

    public static class ReportArgs {
        /**
         * All three Integer fields may be null; nothing checks them before they reach
         * updateChannel.
         */
        final Integer from;
        /**
         * format is the only field not marked final, though nothing here reassigns it after
         * construction.
         */
        String format;
        final Integer reportId;
        final Integer to;

        public ReportArgs(Integer num, String str, Integer num2, Integer num3) {
            this.reportId = num;
            this.format = str;
            this.from = num2;
            this.to = num3;
        }
    }
}
