/*
 * Every address is built at call time from BuildService.baseUrl() plus "h5/" plus a page path, so
 * a changed lanvarex.baseUrl property shows up in the next address returned. Fixed pages take no
 * argument, and detail pages put an object id or a numeric id into the file name.
 */
package com.lanvarex.http;

/**
 * H5页面地址: the web pages that WebViewActivity shows, on the backend's host (BuildService.baseUrl()).
 */
public class H5UrlConstant {

    /**
     * The base must end in a slash. With a base ending in "/", parkIndex() gives that base
     * followed by "h5/park/index.html"; without the slash, "h5" would join the last path segment.
     */
    private static String page(String path) {
        return BuildService.baseUrl() + "h5/" + path;
    }

    public static String introductionUrl() { return page("about/introduction.html"); }

    public static String contactUrl() { return page("about/contact.html"); }

    public static String agreementUrl() { return page("about/agreement.html"); }

    public static String statementUrl() { return page("about/statement.html"); }

    public static String privacyUrl() { return page("about/privacy.html"); }

    public static String complaintUrl() { return page("general/complaint.html"); }

    public static String officebuildRequireRent() { return page("officebuild/require/rent.html"); }

    public static String officebuildRequireSell() { return page("officebuild/require/sell.html"); }

    public static String shopsRequireRent() { return page("shops/require/rent.html"); }

    public static String shopsRequireSell() { return page("shops/require/sell.html"); }

    public static String parkIndex() { return page("park/index.html"); }

    public static String parkPosture() { return page("park/posture.html"); }

    public static String parkMore() { return page("park/more.html"); }

    public static String assetMore() { return page("asset/more.html"); }

    public static String qualityMore() { return page("quality/more.html"); }

    // 地图找房: WebviewToolbar tells the three apart by map/officebuild/, map/shops/ and map/workshop/
    public static String officeMapUrl() { return page("map/officebuild/index.html"); }

    public static String shopsUrl() { return page("map/shops/index.html"); }

    public static String workShopUrl() { return page("map/workshop/index.html"); }

    /**
     * objectid goes into the path as given, without encoding; a null yields "hang/null.html".
     */
    public static String landHangDetail(String objectid) { return page("hang/" + objectid + ".html"); }

    public static String landPublicityDetail(String objectid) { return page("publicity/" + objectid + ".html"); }

    /**
     * An int id is printed in decimal, so id 12 gives "agent/12.html".
     */
    public static String agentDetail(int id) { return page("agent/" + id + ".html"); }

    public static String parkJudgeDetail(int id) { return page("parkjudge/" + id + ".html"); }

    public static String parkDetail(int id) { return page("park/" + id + ".html"); }
}
