/*
 * Passes a RecordRequest's fields straight to PostDataSource and returns its Flowable of
 * Identifier, with no caching or change of the stream. loadRecords sends min, label and kind,
 * while loadRecordsByDate sends max in place of min, together with label and kind. execute is an
 * alias of loadRecords, and Params is a subclass that adds only a constructor.
 */
package app.query;

import app.api.PostDataSource;
import in.melvivan.one.model.Identifier;
import io.reactivex.rxjava3.core.Flowable;

public class AbuseReportUseCase {
    private final PostDataSource service;

    public AbuseReportUseCase(PostDataSource service) {
        this.service = service;
    }

    /**
     * min is a boxed Integer, so a null min reaches queryRecords as null. max is not read on this
     * path.
     */
    public Flowable<Identifier> loadRecords(RecordRequest request) {
        return service.queryRecords(RecordRequest.min(request), RecordRequest.label(request), RecordRequest.kind(request));
    }

    /**
     * Reads max instead of min, so a request built only for loadRecords can still be reused here.
     */
    public Flowable<Identifier> loadRecordsByDate(RecordRequest request) {
        return service.queryRecordsByDate(RecordRequest.max(request), RecordRequest.label(request), RecordRequest.kind(request));
    }

    public static class RecordRequest {
        private Integer min;
        private int label;
        private String kind;
        private Integer max;

        public RecordRequest(Integer min, Integer max, int label, String kind) {
            this.min = min;
            this.label = label;
            this.kind = kind;
            this.max = max;
        }

        static String kind(RecordRequest request) {
            return request.kind;
        }

        static Integer min(RecordRequest request) {
            return request.min;
        }

        static int label(RecordRequest request) {
            return request.label;
        }

        static Integer max(RecordRequest request) {
            return request.max;
        }
    }

    // The names the presenters (ReportPostUseCase) use.
    public Flowable<Identifier> execute(RecordRequest params) {
        return loadRecords(params);
    }

    /**
     * Params adds no state, so an instance behaves exactly like a RecordRequest built with the
     * same four values, including when passed to execute.
     */
    public static class Params extends RecordRequest {
        public Params(Integer min, Integer max, int label, String kind) {
            super(min, max, label, kind);
        }
    }
}
