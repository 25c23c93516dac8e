/*
 * Sends the fields of a ReportParams to PostDataSource.createReport and returns the resulting
 * Flowable of PostResponse. ReportParams holds twenty-one values and exposes them only through
 * package-private static getters, which fetchReport calls in the exact order createReport takes
 * its arguments. createPost and execute are further entry points that delegate to fetchReport.
 * Params is a subclass that only repeats the two ReportParams constructors. The class keeps no
 * state beyond the data source it was built with.
 */
package app.query;

import app.api.PostDataSource;
import in.melvivan.one.model.FileAttachment;
import in.melvivan.one.model.PostResponse;

import java.util.ArrayList;

public class CreatePostUseCase {

    private final PostDataSource service;

    public CreatePostUseCase(PostDataSource service) {
        this.service = service;
    }

    /**
     * Arguments go in createReport's positional order: reportId, title, startDate, endDate,
     * status, pageCount, score, total, rating, priority, width, height, x, y, category, author,
     * summary, tags, revision, version, archived. Several neighbours share a type; for example,
     * width, height, x and y are four adjacent ints. Swapping two of them would still compile, so
     * any change here has to be checked against createReport's signature.
     */
    public io.reactivex.rxjava3.core.Flowable<PostResponse> fetchReport(ReportParams params) {
        return service.createReport(ReportParams.getReportId(params), ReportParams.getTitle(params), ReportParams.getStartDate(params), ReportParams.getEndDate(params), ReportParams.getStatus(params), ReportParams.getPageCount(params), ReportParams.getScore(params), ReportParams.getTotal(params), ReportParams.getRating(params), ReportParams.getPriority(params), ReportParams.getWidth(params), ReportParams.getHeight(params), ReportParams.getX(params), ReportParams.getY(params), ReportParams.getCategory(params), ReportParams.getAuthor(params), ReportParams.getSummary(params), ReportParams.getTags(params), ReportParams.getRevision(params), ReportParams.getVersion(params), ReportParams.getArchived(params));
    }

    /**
     * All fields are private, and the class has no setters, so a ReportParams keeps the values its
     * constructor gave it. Callers outside the class read them only through the static getters.
     */
    public static class ReportParams {

        /**
         * The nineteen-argument constructor always sets this to false. Only the
         * twenty-one-argument constructor can make it true.
         */
        private boolean archived;

        private String reportId;
        private String title;
        private Integer startDate;
        private Integer endDate;
        private Integer status;
        private int pageCount;
        private Integer score;
        private int total;
        private Integer rating;
        private Integer priority;
        private int width;
        private int height;
        private int x;
        private int y;
        private Integer category;
        private String author;
        private String summary;
        private ArrayList<FileAttachment> tags;
        private int revision;
        /**
         * The nineteen-argument constructor never assigns this field, so reports built that way
         * send a null version to createReport.
         */
        private Integer version;

        /**
         * Covers every field except version and archived. Example: a call with revision 3 sends
         * revision 3, version null and archived false.
         */
        public ReportParams(String reportId, String title, Integer startDate, Integer endDate, Integer status, int pageCount, Integer score, int total, Integer rating, Integer priority, int width, int height, int x, int y, Integer category, String author, String summary, ArrayList<FileAttachment> tags, int revision) {
            archived = false;
            this.reportId = reportId;
            this.title = title;
            this.startDate = startDate;
            this.endDate = endDate;
            this.status = status;
            this.pageCount = pageCount;
            this.score = score;
            this.total = total;
            this.rating = rating;
            this.priority = priority;
            this.width = width;
            this.height = height;
            this.x = x;
            this.y = y;
            this.category = category;
            this.author = author;
            this.summary = summary;
            // The list is stored by reference, not copied. Changes the caller makes to that
            // ArrayList afterwards show up in the next fetchReport.
            this.tags = tags;
            this.revision = revision;
        }

        /**
         * The full form. It is the only way to send a non-null version or an archived value of
         * true.
         */
        public ReportParams(String reportId, String title, Integer startDate, Integer endDate, Integer status, int pageCount, Integer score, int total, Integer rating, Integer priority, int width, int height, int x, int  y, Integer category, String author, String summary, ArrayList<FileAttachment> tags, int revision, Integer version, boolean archived) {
            this.reportId = reportId;
            this.title = title;
            this.startDate = startDate;
            this.endDate = endDate;
            this.status = status;
            this.pageCount = pageCount;
            this.score = score;
            this.total = total;
            this.rating = rating;
            this.priority = priority;
            this.width = width;
            this.height = height;
            this.x = x;
            this.y = y;
            this.category = category;
            this.author = author;
            this.summary = summary;
            this.tags = tags;
            this.revision = revision;
            this.version = version;
            this.archived = archived;
        }

        /**
         * Each getter is static and package-private and takes the instance as its argument, so
         * code outside app.query cannot read the values back.
         */
        static String getReportId(ReportParams reportParams) {
            return reportParams.reportId;
        }

        static String getTitle(ReportParams reportParams) {
            return reportParams.title;
        }

        static Integer getStartDate(ReportParams reportParams) {
            return reportParams.startDate;
        }

        static Integer getEndDate(ReportParams reportParams) {
            return reportParams.endDate;
        }

        static Integer getStatus(ReportParams reportParams) {
            return reportParams.status;
        }

        static int getPageCount(ReportParams reportParams) {
            return reportParams.pageCount;
        }

        static Integer getScore(ReportParams reportParams) {
            return reportParams.score;
        }

        static int getTotal(ReportParams reportParams) {
            return reportParams.total;
        }

        static Integer getRating(ReportParams reportParams) {
            return reportParams.rating;
        }

        /**
         * The return type is the raw ArrayList, so the FileAttachment element type is dropped at
         * this boundary. The returned reference is the same list the constructor received.
         */
        static ArrayList getTags(ReportParams reportParams) {
            return reportParams.tags;
        }

        static Integer getPriority(ReportParams reportParams) {
            return reportParams.priority;
        }

        static int getWidth(ReportParams reportParams) {
            return reportParams.width;
        }

        static int getHeight(ReportParams reportParams) {
            return reportParams.height;
        }

        static int getX(ReportParams reportParams) {
            return reportParams.x;
        }

        static int getY(ReportParams reportParams) {
            return reportParams.y;
        }

        static Integer getCategory(ReportParams reportParams) {
            return reportParams.category;
        }

        static String getAuthor(ReportParams reportParams) {
            return reportParams.author;
        }

        static String getSummary(ReportParams reportParams) {
            return reportParams.summary;
        }

        static int getRevision(ReportParams reportParams) {
            return reportParams.revision;
        }

        static Integer getVersion(ReportParams reportParams) {
            return reportParams.version;
        }

        static boolean getArchived(ReportParams reportParams) {
            return reportParams.archived;
        }

    }

    // The names the post view models use.
    public io.reactivex.rxjava3.core.Flowable<PostResponse> createPost(ReportParams params) {
        // Gives the same result as calling fetchReport directly, with no extra checks or defaults.
        return fetchReport(params);
    }

    /**
     * Also delegates to fetchReport. Because the parameter type is ReportParams, both a
     * ReportParams and a Params are accepted.
     */
    public io.reactivex.rxjava3.core.Flowable<PostResponse> execute(ReportParams params) {
        return fetchReport(params);
    }

    /**
     * Adds no fields or behaviour. Each constructor forwards all of its arguments to the matching
     * ReportParams constructor, so a Params acts exactly like a ReportParams holding the same
     * values.
     */
    public static class Params extends ReportParams {
        public Params(String reportId, String title, Integer startDate, Integer endDate, Integer status, int pageCount, Integer score, int total, Integer rating, Integer priority, int width, int height, int x, int y, Integer category, String author, String summary, ArrayList<FileAttachment> tags, int revision) {
            super(reportId, title, startDate, endDate, status, pageCount, score, total, rating, priority, width, height, x, y, category, author, summary, tags, revision);
        }

        public Params(String reportId, String title, Integer startDate, Integer endDate, Integer status, int pageCount, Integer score, int total, Integer rating, Integer priority, int width, int height, int x, int  y, Integer category, String author, String summary, ArrayList<FileAttachment> tags, int revision, Integer version, boolean archived) {
            super(reportId, title, startDate, endDate, status, pageCount, score, total, rating, priority, width, height, x, y, category, author, summary, tags, revision, version, archived);
        }
    }
}
