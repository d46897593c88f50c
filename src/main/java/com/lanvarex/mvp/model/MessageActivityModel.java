package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.entity.member.UserMessageQueryForm;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

import java.util.ArrayList;

/**
 * Message center operations. Results come back only through subscriberOnNextListener. Delete and
 * read each take a list of message ids, so several messages are handled in one request.
 */
public interface MessageActivityModel {
    /**
     * 根据条件获取消息中心信息
     *
     * @param subscriberOnNextListener
     * @param context
     * @param form                     消息类型条件
     */
    void getMessages(SubscriberOnNextListener subscriberOnNextListener, Context context, UserMessageQueryForm form);

    /**
     * 根据消息Id删除消息通知
     *
     * @param subscriberOnNextListener
     * @param context
     * @param messages                 消息Id集合
     */
    void deleteMessage(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> messages);

    /**
     * 根据消息Id阅读消息通知
     *
     * @param subscriberOnNextListener
     * @param context
     * @param messages                 消息Id集合
     */
    void readMessage(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> messages);
}
