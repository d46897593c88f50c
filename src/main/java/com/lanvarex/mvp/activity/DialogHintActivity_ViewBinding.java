/*
 * Binds DialogHintActivity's message, confirm and cancel text views and routes taps on the confirm
 * and cancel views, through debounced listeners, to sureClick and cancelClick. The two clickable
 * views are also kept here so unbind can remove their listeners. unbind throws if it is called a
 * second time.
 */
package com.lanvarex.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.changxin.lanvarex.R;

public class DialogHintActivity_ViewBinding implements Unbinder {
  private DialogHintActivity target;

  private View view2131297134;

  private View view2131296404;

  @UiThread
  public DialogHintActivity_ViewBinding(DialogHintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogHintActivity_ViewBinding(final DialogHintActivity target, View source) {
    this.target = target;

    View view;
    // message_tv is only looked up and type-checked, not made clickable, so it has no retained
    // field here.
    target.message_tv = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'message_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sure_tv' and method 'sureClick'");
    target.sure_tv = Utils.castView(view, R.id.sure_tv, "field 'sure_tv'", TextView.class);
    view2131297134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sureClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancel_tv' and method 'cancelClick'");
    target.cancel_tv = Utils.castView(view, R.id.cancel_tv, "field 'cancel_tv'", TextView.class);
    view2131296404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogHintActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message_tv = null;
    target.sure_tv = null;
    target.cancel_tv = null;

    // Clearing the listeners drops the anonymous classes that captured the activity, after the
    // activity's own view fields were nulled above.
    view2131297134.setOnClickListener(null);
    view2131297134 = null;
    view2131296404.setOnClickListener(null);
    view2131296404 = null;
  }
}
