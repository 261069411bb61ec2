package com.seltalia.street;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.seltalia.freeworld";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "freeworld";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.1.0";
  public static final boolean LOG_DEBUG = true;
  public static final String MainIp = "https://api.company.example/map-api/";
  public static final String AppKeyPre = "abcd";
}
