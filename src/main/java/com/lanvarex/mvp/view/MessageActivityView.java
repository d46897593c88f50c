/*
 * Message list screen with multi-selection. The presenter reads selected ids or items, asks for a
 * single item refresh after reading or a select-all check, and receives MessageEntity pages.
 */
package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.member.ItemMessageEntity;
import com.lanvarex.http.entity.member.MessageEntity;

import java.util.ArrayList;

/**
 * 消息页面
 * 用于加载数据并刷新界面
 */
public interface MessageActivityView extends LoadMoreView {
    /**
     * Ids of the selected messages; seleteItems returns the matching entities.
     */
    ArrayList<Integer> seleteId();

    /**
     * 返回选中的items.
     * @return
     */
    ArrayList<ItemMessageEntity> seleteItems();

    /**
     * 单个已读取.
     */
    void singleReadMessage();

    /**
     * 操作只可看到己读的.
     */
    void  oprationMessage( int type);

    /**
     * 单个已读成功后刷新item.
     */
    void readerMessage(int position);

    /**
     * 判断是否全选
     */
    void judgeAllselect();

    /**
     * 已读取.
     */
    void readMessage();

    /**
     * 删除消息.
     */
    void deleteMessage();

    /**
     * 得到消息
     */
    void getMessageReturn(MessageEntity messageEntities);

}
