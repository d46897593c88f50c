/*
 * Declares message requests: a query by form, batch delete, batch read, and a single read by id.
 */
package com.lanvarex.mvp.presenter;

import com.lanvarex.http.entity.member.UserMessageQueryForm;

import java.util.ArrayList;

public interface MessageActivityPresenter {
    void getMessages(UserMessageQueryForm form);
    void deleteMessage(ArrayList<Integer> imgs);
    void readMessage(ArrayList<Integer> imgs);
    //单条消息设为已读
    void readMessage(int id);
}
