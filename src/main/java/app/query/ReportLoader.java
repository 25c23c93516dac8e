/*
 * Builds ApiService calls from a ReportRequest. load sends the date fields plus start, end, region
 * and format to loadTradePage. loadSummary sends limit, day, start, end, region and format to
 * loadPerformanceList, leaving out year and month. fetch bypasses the request, forwards five
 * separate arguments to downloadFile and returns the raw ResponseBody stream. Every method returns
 * the source's Flowable without subscribing to it or mapping it.
 */
package app.query;

import app.api.ApiService;
import in.melvivan.one.model.TradeBook;
import okhttp3.ResponseBody;
import io.reactivex.rxjava3.core.Flowable;

public class ReportLoader {
    private final ApiService service;

    public ReportLoader(ApiService service) {
        this.service = service;
    }

    /**
     * The call order is month, year, day, then start, end, region, format, so month comes first,
     * as in both constructors. Because month and year are both Integer, swapping them here would
     * still compile.
     */
    public Flowable<TradeBook> load(ReportLoader.ReportRequest reportRequest) {
        return service.loadTradePage(
                ReportLoader.ReportRequest.getMonth(reportRequest),
                ReportLoader.ReportRequest.getYear(reportRequest),
                ReportLoader.ReportRequest.getDay(reportRequest),
                ReportLoader.ReportRequest.getStart(reportRequest),
                ReportLoader.ReportRequest.getEnd(reportRequest),
                ReportLoader.ReportRequest.getRegion(reportRequest),
                ReportLoader.ReportRequest.getFormat(reportRequest)
        );
    }

    /**
     * With a request from the three-argument constructor, limit, start, end, region and format are
     * all null, so only day carries a value on this path.
     */
    public Flowable<TradeBook> loadSummary(ReportLoader.ReportRequest reportRequest) {
        return service.loadPerformanceList(
                ReportLoader.ReportRequest.getLimit(reportRequest),
                ReportLoader.ReportRequest.getDay(reportRequest),
                ReportLoader.ReportRequest.getStart(reportRequest),
                ReportLoader.ReportRequest.getEnd(reportRequest),
                ReportLoader.ReportRequest.getRegion(reportRequest),
                ReportLoader.ReportRequest.getFormat(reportRequest)
        );
    }

    /**
     * Arguments pass through in the order year, month, day, playlist, seq, which differs from
     * ReportRequest's month-first order.
     */
    public Flowable<ResponseBody> fetch(Integer year, Integer month, Integer day, String playlist, String seq) {
        return service.downloadFile(
                year,
                month,
                day,
                playlist,
                seq
        );
    }

    public static class ReportRequest {
        private Integer year;
        private Integer month;
        private Integer day;
        private Integer start;
        private Integer end;
        private String region;
        private String format;
        private Integer limit;

        /**
         * Only the three date fields are set. start is set to null explicitly, and end, region,
         * format and limit stay null by default.
         */
        public ReportRequest(Integer month, Integer year, Integer day) {
            this.year = year;
            this.month = month;
            this.day = day;
            this.start = null;
        }

        public ReportRequest(Integer month, Integer year, Integer day, Integer start, Integer end, String region, String format, Integer limit) {
            this.year = year;
            this.month = month;
            this.day = day;
            this.start = start;
            this.end = end;
            this.region = region;
            this.format = format;
            this.limit = limit;
        }

        static String getRegion(ReportRequest reportRequest) {
            return reportRequest.region;
        }

        static Integer getYear(ReportRequest reportRequest) {
            return reportRequest.year;
        }

        static Integer getLimit(ReportRequest reportRequest) {
            return reportRequest.limit;
        }

        static Integer getStart(ReportRequest reportRequest) {
            return reportRequest.start;
        }

        static Integer getEnd(ReportRequest reportRequest) {
            return reportRequest.end;
        }

        static String getFormat(ReportRequest reportRequest) {
            return reportRequest.format;
        }

        static Integer getDay(ReportRequest reportRequest) {
            return reportRequest.day;
        }

        static Integer getMonth(ReportRequest reportRequest) {
            return reportRequest.month;
        }
    }
}
