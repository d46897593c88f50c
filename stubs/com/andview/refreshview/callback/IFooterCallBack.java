// Stand-in for the XRefreshView library's footer callback: the footer view shows the load-more state it is given.
package com.andview.refreshview.callback;

public interface IFooterCallBack {
    /** The end of the content is reached: a pull up or a tap loads more. */
    int STATE_READY = 0;
    /** More is being loaded. */
    int STATE_LOADING = 1;
    /** There is nothing more to load. */
    int STATE_COMPLETE = 2;

    void onStateChanged(int state);
}
