// Stands in for the Baidu search SDK's GeoCodeResult (plain stand-in).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
