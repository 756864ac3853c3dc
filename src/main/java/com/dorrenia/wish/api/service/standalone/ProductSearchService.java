package com.dorrenia.wish.api.service.standalone;

public class ProductSearchService {

    /** What a search page carries beside its products: the query it answered. */
    public static class FeedExtraInfo {
        public String query;
    }
}
