package com.lanvarex.http.entity.member;

/**
 * Page settings a web page hands to the app through the JS bridge: what it is (id, named), how to
 * share it, and the toolbar it wants (naviBar).
 */
public class WebviewInfo {
    private int id;
    private String named;
    private String title;
    private String url;
    private String cover;
    private String description;
    private NaviBar naviBar;

    public int getId() {
        return id;
    }

    public String getNamed() {
        return named;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getCover() {
        return cover;
    }

    public String getDescription() {
        return description;
    }

    public NaviBar getNaviBar() {
        return naviBar;
    }

    /**
     * Toolbar of the page: title text, transparency, which buttons show, the ask and map links and
     * the navigation target.
     */
    public static class NaviBar {
        private String text;
        private boolean transparent;
        private boolean collect;
        private boolean share;
        private boolean search;
        private String ask;
        private String map;
        private NaviBean navi;

        public String getText() {
            return text;
        }

        public boolean isTransparent() {
            return transparent;
        }

        public boolean isCollect() {
            return collect;
        }

        public boolean isShare() {
            return share;
        }

        public boolean isSearch() {
            return search;
        }

        public String getAsk() {
            return ask;
        }

        public String getMap() {
            return map;
        }

        public NaviBean getNavi() {
            return navi;
        }
    }
}
