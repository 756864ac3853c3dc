package com.dorrenia.wish.api.service.standalone;

/**
 * Product search (search/products). The feeds built on ProductFeedFragment take the extra info a
 * search page carries beside its products; they are not search pages and are handed none.
 */
public class ProductSearchService {

    /** What a search page carries beside its products: the query it answered. */
    public static class FeedExtraInfo {
        public String query;
    }
}
