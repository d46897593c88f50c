// Stand-in for Umeng share's ShareBoardConfig: where the share board shows and how its items are backed.
package com.umeng.socialize.shareboard;

public class ShareBoardConfig {

    public static final int SHAREBOARD_POSITION_CENTER = 1;
    public static final int BG_SHAPE_NONE = 0;
    public static final int BG_SHAPE_CIRCULAR = 1;

    /** 0: at the bottom. */
    public int position;
    public int menuItemBackgroundShape = BG_SHAPE_CIRCULAR;

    public void setShareboardPostion(int position) {
        this.position = position;
    }

    public void setMenuItemBackgroundShape(int shape) {
        this.menuItemBackgroundShape = shape;
    }
}
