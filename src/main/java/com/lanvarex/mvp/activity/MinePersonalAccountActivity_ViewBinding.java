/*
 * Looks up the activity's views by id, stores them in the activity's fields, and attaches click
 * handlers to eight of them. The one-argument constructor searches the window's decor view; the
 * other searches any root view given to it. The eight clickable views are also kept in this
 * object's own fields. unbind() uses them to remove the listeners after it has nulled every
 * activity field it set. unbind() may run only once per binding.
 */
package com.lanvarex.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.changxin.lanvarex.R;

public class MinePersonalAccountActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind(), so its being null marks a binding
   * that has already been cleared.
   */
  private MinePersonalAccountActivity target;

  /**
   * Kept only so that unbind() can remove the click listener from each view, even after the
   * activity's own field has been nulled.
   */
  private View rlAvatarView;
  private View rlNichenView;
  private View rlSexView;
  private View rlModifyPwView;
  private View rlWeixinView;
  private View rlWeiboView;
  private View rlQqView;
  private View tvExitLoginView;

  @UiThread
  public MinePersonalAccountActivity_ViewBinding(MinePersonalAccountActivity target) {
    // The decor view is the root of the whole window, so every id in the content layout and the
    // toolbar can be found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MinePersonalAccountActivity_ViewBinding(final MinePersonalAccountActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // description goes into that error message.
    target.editBt = Utils.findRequiredViewAsType(source, R.id.bt_edit, "field 'editBt'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_comm, "field 'toolbar'", Toolbar.class);
    // Found first as a plain View and cast separately, because the same view both fills a field
    // and receives a listener. The description therefore names both.
    view = Utils.findRequiredView(source, R.id.rl_avatar, "field 'rlAvatar' and method 'headerClick'");
    target.rlAvatar = Utils.castView(view, R.id.rl_avatar, "field 'rlAvatar'", RelativeLayout.class);
    rlAvatarView = view;
    // The anonymous listener captures the final target, so each handler calls into the activity
    // that was bound. The debouncing base class drops repeated clicks that arrive before the
    // earlier one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headerClick();
      }
    });
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_nichen, "field 'rlNichen' and method 'updateDataClick'");
    target.rlNichen = Utils.castView(view, R.id.rl_nichen, "field 'rlNichen'", RelativeLayout.class);
    rlNichenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to RelativeLayout before passing it on. This matters
        // because rlNichen, rlSex and rlModifyPW all share updateDataClick, and the handler can
        // tell the rows apart only by this argument.
        target.updateDataClick(Utils.castParam(p0, "doClick", 0, "updateDataClick", 0, RelativeLayout.class));
      }
    });
    target.tvNichen = Utils.findRequiredViewAsType(source, R.id.tv_nichen, "field 'tvNichen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sex, "field 'rlSex' and method 'updateDataClick'");
    target.rlSex = Utils.castView(view, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
    rlSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateDataClick(Utils.castParam(p0, "doClick", 0, "updateDataClick", 0, RelativeLayout.class));
      }
    });
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_modify_pw, "field 'rlModifyPW' and method 'updateDataClick'");
    target.rlModifyPW = Utils.castView(view, R.id.rl_modify_pw, "field 'rlModifyPW'", RelativeLayout.class);
    rlModifyPwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateDataClick(Utils.castParam(p0, "doClick", 0, "updateDataClick", 0, RelativeLayout.class));
      }
    });
    // The phone-number row is bound as a field only and gets no click handler.
    target.rlPhonenum = Utils.findRequiredViewAsType(source, R.id.rl_phonenum, "field 'rlPhonenum'", RelativeLayout.class);
    target.tvPhonenum = Utils.findRequiredViewAsType(source, R.id.tv_phonenum, "field 'tvPhonenum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_weixin, "field 'rlWeixin' and method 'bindDataClick'");
    target.rlWeixin = Utils.castView(view, R.id.rl_weixin, "field 'rlWeixin'", RelativeLayout.class);
    rlWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // rlWeixin, rlWeibo and rlQQ all share bindDataClick, and the clicked row is passed in so
        // the handler can tell which one fired.
        target.bindDataClick(Utils.castParam(p0, "doClick", 0, "bindDataClick", 0, RelativeLayout.class));
      }
    });
    target.tvWeixin = Utils.findRequiredViewAsType(source, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_weibo, "field 'rlWeibo' and method 'bindDataClick'");
    target.rlWeibo = Utils.castView(view, R.id.rl_weibo, "field 'rlWeibo'", RelativeLayout.class);
    rlWeiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindDataClick(Utils.castParam(p0, "doClick", 0, "bindDataClick", 0, RelativeLayout.class));
      }
    });
    target.tvWeibo = Utils.findRequiredViewAsType(source, R.id.tv_weibo, "field 'tvWeibo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_qq, "field 'rlQQ' and method 'bindDataClick'");
    target.rlQQ = Utils.castView(view, R.id.rl_qq, "field 'rlQQ'", RelativeLayout.class);
    rlQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindDataClick(Utils.castParam(p0, "doClick", 0, "bindDataClick", 0, RelativeLayout.class));
      }
    });
    target.tvQQ = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQQ'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_exit_login, "field 'tvExitLogin' and method 'finishActivity'");
    target.tvExitLogin = Utils.castView(view, R.id.tv_exit_login, "field 'tvExitLogin'", TextView.class);
    tvExitLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the row handlers, finishActivity receives no view.
        target.finishActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MinePersonalAccountActivity target = this.target;
    // A second unbind() throws here. The field is cleared on the next line so that the check works
    // on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editBt = null;
    target.titleTv = null;
    target.toolbar = null;
    target.rlAvatar = null;
    target.ivAvatar = null;
    target.rlNichen = null;
    target.tvNichen = null;
    target.rlSex = null;
    target.tvSex = null;
    target.rlModifyPW = null;
    target.rlPhonenum = null;
    target.tvPhonenum = null;
    target.rlWeixin = null;
    target.tvWeixin = null;
    target.rlWeibo = null;
    target.tvWeibo = null;
    target.rlQQ = null;
    target.tvQQ = null;
    target.tvExitLogin = null;

    // Detaching the listeners drops the views' references to the captured activity. Each stored
    // view is then nulled.
    rlAvatarView.setOnClickListener(null);
    rlAvatarView = null;
    rlNichenView.setOnClickListener(null);
    rlNichenView = null;
    rlSexView.setOnClickListener(null);
    rlSexView = null;
    rlModifyPwView.setOnClickListener(null);
    rlModifyPwView = null;
    rlWeixinView.setOnClickListener(null);
    rlWeixinView = null;
    rlWeiboView.setOnClickListener(null);
    rlWeiboView = null;
    rlQqView.setOnClickListener(null);
    rlQqView = null;
    tvExitLoginView.setOnClickListener(null);
    tvExitLoginView = null;
  }
}
