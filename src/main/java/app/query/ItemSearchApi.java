/*
 * Passes the fields of a SearchParams to ChatDataSource.sendMessage and returns the Flowable of
 * ChatMessage it yields. page, keyword and sort are fixed at construction. files and count come
 * only from the five-argument constructor. tag is set afterwards through setTag.
 */
package app.query;

import app.api.ChatDataSource;
import in.melvivan.one.model.ChatMessage;
import in.melvivan.one.model.FileAttachment;

import java.util.ArrayList;

/**
 * Unpacks a SearchParams into the positional arguments of ChatDataSource.searchItems. It adds no
 * checks or defaults of its own.
 */
public class ItemSearchApi {

    private final ChatDataSource service;

    public ItemSearchApi(ChatDataSource service) {
        this.service = service;
    }

    public io.reactivex.rxjava3.core.Flowable<ChatMessage> search(SearchParams params) {
        // The order is page, keyword, sort, files, count, tag. With the three-argument constructor
        // and no setTag call, files and tag are null and count is 0.
        return service.sendMessage(SearchParams.getPage(params), SearchParams.getKeyword(params), SearchParams.getSort(params), SearchParams.getFiles(params), SearchParams.getCount(params), SearchParams.getTag(params));
    }

    public static class SearchParams {

        /**
         * The only field a setter can change after construction. search sends whatever value it
         * holds at the moment of the call.
         */
        private String tag;
        private final int page;
        private final String keyword;
        private final String sort;
        private ArrayList<FileAttachment> files;
        private int count;

        public SearchParams(int page, String keyword, String sort) {
            this.page = page;
            this.keyword = keyword;
            this.sort = sort;
        }

        public SearchParams(int page, String keyword, String sort, ArrayList<FileAttachment> files, int count) {
            this.page = page;
            this.keyword = keyword;
            this.sort = sort;
            this.files = files;
            this.count = count;
        }

        static String getSort(SearchParams self) {
            return self.sort;
        }

        static int getPage(SearchParams self) {
            return self.page;
        }

        static String getKeyword(SearchParams self) {
            return self.keyword;
        }

        /**
         * The return type is the raw ArrayList, which drops the FileAttachment element type. The
         * list is the same reference the constructor received.
         */
        static ArrayList getFiles(SearchParams self) {
            return self.files;
        }

        static int getCount(SearchParams self) {
            return self.count;
        }

        static String getTag(ItemSearchApi.SearchParams searchParams) {
            return searchParams.tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }
}
