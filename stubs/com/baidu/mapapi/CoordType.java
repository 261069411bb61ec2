// Stands in for the Baidu map SDK's coordinate types (plain stand-in).
package com.baidu.mapapi;

public enum CoordType {
    BD09LL
}
