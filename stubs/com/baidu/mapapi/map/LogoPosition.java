// Stands in for the Baidu map SDK's logo positions (plain stand-in).
package com.baidu.mapapi.map;

public enum LogoPosition {
    logoPostionCenterBottom
}
