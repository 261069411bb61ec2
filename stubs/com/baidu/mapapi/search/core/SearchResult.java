// Stands in for the Baidu search SDK's SearchResult (plain stand-in).
package com.baidu.mapapi.search.core;

public class SearchResult {
    public enum ERRORNO {
        NO_ERROR, RESULT_NOT_FOUND
    }

    public ERRORNO error;
}
