/*
 * Base request form whose hooks subclasses override to choose request arguments and caching; by
 * default caching is off.
 */
package com.lanvarex.http.entity;

public abstract class BaseForm {
    private boolean isRefresh=false;
    public BaseForm(){
    }
    public boolean isRefresh() {
        return isRefresh;
    }

    /**
     * @Description: 是否刷新
     */
    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    /**
     * @Description: 请求参数
     */
    public  Object[] getParams(){
        // Unless overridden, the form itself is the single request argument.
        return new Object[]{this};
    }
    public  int cacheType(){
        return 0;
    }
    public int getCacheTime() {
        return 1200;
    }
    //缓存的KEY
    public  String getCachekey(){
        return "111";
    }
    public boolean isCache(){
        return false;
    }

}
