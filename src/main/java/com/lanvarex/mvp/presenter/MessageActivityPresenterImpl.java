/*
 * Links a message screen to its model. The query, delete and read methods forward the stored
 * context and their input to the model with a callback built once in the constructor, and each
 * callback notifies the view. Only the query callback passes the returned entity on; the delete
 * and both read callbacks ignore it and make argument-free view calls.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

import com.lanvarex.http.entity.BaseEntity;
import com.lanvarex.http.entity.member.MessageEntity;
import com.lanvarex.http.entity.member.UserMessageQueryForm;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;
import com.lanvarex.mvp.model.MessageActivityModel;
import com.lanvarex.mvp.model.MessageActivityModelImpl;
import com.lanvarex.mvp.view.MessageActivityView;

import java.util.ArrayList;

public class MessageActivityPresenterImpl implements MessageActivityPresenter {
    private MessageActivityModel model;
    private Context context;
    /**
     * Stored as a field, although the callbacks capture the constructor parameter directly.
     */
    private MessageActivityView messageActivityView;
    private SubscriberOnNextListener onNextListener;
    private SubscriberOnNextListener deleteOnNextListener;
    private SubscriberOnNextListener readOnNextListener;
    /**
     * Kept apart from readOnNextListener so the view can tell a single read (singleReadMessage)
     * from a batch read (readMessage), even though both use the same model call.
     */
    private SubscriberOnNextListener singleReadOnNextListener;

    public MessageActivityPresenterImpl(Context context,MessageActivityView messageActivityView) {
        this.context = context;
        this.messageActivityView = messageActivityView;
        model = new MessageActivityModelImpl();
        onNextListener = new SubscriberOnNextListener<MessageEntity>() {
            @Override
            public void onNext(MessageEntity messageEntity) {
                messageActivityView.getMessageReturn(messageEntity);
            }
        };
        deleteOnNextListener = new SubscriberOnNextListener<BaseEntity>() {
            @Override
            public void onNext(BaseEntity baseEntity) {
                messageActivityView.deleteMessage();
            }
        };
        readOnNextListener = new SubscriberOnNextListener<BaseEntity>() {
            @Override
            public void onNext(BaseEntity baseEntity) {
                messageActivityView.readMessage();
            }
        };
        singleReadOnNextListener = new SubscriberOnNextListener<BaseEntity>() {
            @Override
            public void onNext(BaseEntity baseEntity) {
                messageActivityView.singleReadMessage();
            }
        };
    }
    @Override
    public void getMessages(UserMessageQueryForm form) {
        // The form is passed to the model unchanged; each result entity goes to getMessageReturn.
        model.getMessages(onNextListener,context,form);
    }

    @Override
    public void deleteMessage(ArrayList<Integer> ids) {
        model.deleteMessage(deleteOnNextListener, context, ids);
    }

    @Override
    public void readMessage(ArrayList<Integer> ids) {
        model.readMessage(readOnNextListener, context, ids);
    }

    /**
     * Wraps the id in a new one-element list, for example 7 becomes [7], so the batch readMessage
     * model call can be reused while the single-read callback is kept.
     */
    @Override
    public void readMessage(int id) {
        ArrayList<Integer> ids = new ArrayList<>();
        ids.add(id);
        model.readMessage(singleReadOnNextListener, context, ids);
    }
}
