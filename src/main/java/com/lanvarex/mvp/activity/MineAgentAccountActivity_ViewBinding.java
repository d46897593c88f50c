/*
 * Binds the views of MineAgentAccountActivity's layout into that activity's fields and wires its
 * click handlers, then undoes both in unbind. The constructor looks up each required view by id
 * inside a source view, which defaults to the window's decor view. It casts each view to its
 * declared type and assigns it to the target. Clickable rows are also kept in private fields so
 * their listeners can be detached later. Clicks go to target methods: the avatar row to
 * headerClick and the exit text to finishActivity. Profile rows go to updateDataClick and account
 * rows go to bindDataClick, and both of these handlers receive the clicked view as a
 * RelativeLayout. unbind may run only once.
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

public class MineAgentAccountActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private MineAgentAccountActivity target;

  /**
   * Each clickable view is kept here so unbind can remove its listener, including rows such as
   * rl_nichen through rl_weibo that have no matching field on the target.
   */
  private View rlAvatarView;
  private View rlQqView;
  private View tvExitLoginView;
  private View rlNichenView;
  private View rlSexView;
  private View rlRegionView;
  private View rlJyscropeView;
  private View rlCompanyView;
  private View rlIntroduceView;
  private View rlExperiencesView;
  private View rlModifyPwView;
  private View rlWeixinView;
  private View rlWeiboView;

  @UiThread
  public MineAgentAccountActivity_ViewBinding(MineAgentAccountActivity target) {
    // Binding against the decor view means setContentView must already have run; otherwise the
    // required lookups cannot find the ids and binding fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineAgentAccountActivity_ViewBinding(final MineAgentAccountActivity target, View source) {
    this.target = target;

    // Reused for every clickable view: each lookup result is cast into the target field where one
    // exists, stored in the private field, and then given its listener.
    View view;
    // Each findRequiredViewAsType throws when the id is absent or the view has another type, and
    // the quoted field name appears in the error, so a layout mismatch surfaces at bind time.
    target.editBt = Utils.findRequiredViewAsType(source, R.id.bt_edit, "field 'editBt'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_comm, "field 'toolbar'", Toolbar.class);
    // A view that is both a field and a click target is found once; the description names both the
    // field and the method so a failed lookup reports the two together.
    view = Utils.findRequiredView(source, R.id.rl_avatar, "field 'rlAvatar' and method 'headerClick'");
    target.rlAvatar = Utils.castView(view, R.id.rl_avatar, "field 'rlAvatar'", RelativeLayout.class);
    rlAvatarView = view;
    // DebouncingOnClickListener ignores further clicks until a reset it posts to the main thread
    // has run, so a rapid double tap reaches headerClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headerClick();
      }
    });
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvNichen = Utils.findRequiredViewAsType(source, R.id.tv_nichen, "field 'tvNichen'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvPhonenum = Utils.findRequiredViewAsType(source, R.id.tv_phonenum, "field 'tvPhonenum'", TextView.class);
    target.tvWeixin = Utils.findRequiredViewAsType(source, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
    target.tvWeibo = Utils.findRequiredViewAsType(source, R.id.tv_weibo, "field 'tvWeibo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_qq, "field 'rlQQ' and method 'bindDataClick'");
    target.rlQQ = Utils.castView(view, R.id.rl_qq, "field 'rlQQ'", RelativeLayout.class);
    rlQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam converts the clicked view to RelativeLayout for the handler, which switches on
        // its id; rows sharing a handler are told apart only by that id.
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
        target.finishActivity();
      }
    });
    target.tv_region = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tv_region'", TextView.class);
    target.tv_jyscrope = Utils.findRequiredViewAsType(source, R.id.tv_jyscrope, "field 'tv_jyscrope'", TextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.tv_introduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tv_introduce'", TextView.class);
    target.tv_experiences = Utils.findRequiredViewAsType(source, R.id.tv_experiences, "field 'tv_experiences'", TextView.class);
    target.region_iv = Utils.findRequiredViewAsType(source, R.id.region_iv, "field 'region_iv'", ImageView.class);
    // rl_nichen is a click target without a target field, so only the private reference is kept,
    // solely for unbind.
    view = Utils.findRequiredView(source, R.id.rl_nichen, "method 'updateDataClick'");
    rlNichenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateDataClick(Utils.castParam(p0, "doClick", 0, "updateDataClick", 0, RelativeLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sex, "method 'updateDataClick'");
    rlSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateDataClick(Utils.castParam(p0, "doClick", 0, "updateDataClick", 0, RelativeLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_region, "method 'updateDataClick'");
    rlRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateDataClick(Utils.castParam(p0, "doClick", 0, "updateDataClick", 0, RelativeLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_jyscrope, "method 'updateDataClick'");
    rlJyscropeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateDataClick(Utils.castParam(p0, "doClick", 0, "updateDataClick", 0, RelativeLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_company, "method 'updateDataClick'");
    rlCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateDataClick(Utils.castParam(p0, "doClick", 0, "updateDataClick", 0, RelativeLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_introduce, "method 'updateDataClick'");
    rlIntroduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateDataClick(Utils.castParam(p0, "doClick", 0, "updateDataClick", 0, RelativeLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_experiences, "method 'updateDataClick'");
    rlExperiencesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateDataClick(Utils.castParam(p0, "doClick", 0, "updateDataClick", 0, RelativeLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_modify_pw, "method 'updateDataClick'");
    rlModifyPwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateDataClick(Utils.castParam(p0, "doClick", 0, "updateDataClick", 0, RelativeLayout.class));
      }
    });
    // The Weixin and Weibo rows share bindDataClick with the QQ row bound earlier, so that handler
    // must cover all three ids.
    view = Utils.findRequiredView(source, R.id.rl_weixin, "method 'bindDataClick'");
    rlWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindDataClick(Utils.castParam(p0, "doClick", 0, "bindDataClick", 0, RelativeLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_weibo, "method 'bindDataClick'");
    rlWeiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindDataClick(Utils.castParam(p0, "doClick", 0, "bindDataClick", 0, RelativeLayout.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is nulled so the rest of the method can still reach the
    // activity.
    MineAgentAccountActivity target = this.target;
    // A second call fails here instead of dereferencing views whose references were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these fields sees null, so it must not touch them
    // once unbind has run.
    target.editBt = null;
    target.titleTv = null;
    target.toolbar = null;
    target.rlAvatar = null;
    target.ivAvatar = null;
    target.tvNichen = null;
    target.tvSex = null;
    target.tvPhonenum = null;
    target.tvWeixin = null;
    target.tvWeibo = null;
    target.rlQQ = null;
    target.tvQQ = null;
    target.tvExitLogin = null;
    target.tv_region = null;
    target.tv_jyscrope = null;
    target.tv_company = null;
    target.tv_introduce = null;
    target.tv_experiences = null;
    target.region_iv = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the target and would keep it reachable from the views.
    rlAvatarView.setOnClickListener(null);
    rlAvatarView = null;
    rlQqView.setOnClickListener(null);
    rlQqView = null;
    tvExitLoginView.setOnClickListener(null);
    tvExitLoginView = null;
    rlNichenView.setOnClickListener(null);
    rlNichenView = null;
    rlSexView.setOnClickListener(null);
    rlSexView = null;
    rlRegionView.setOnClickListener(null);
    rlRegionView = null;
    rlJyscropeView.setOnClickListener(null);
    rlJyscropeView = null;
    rlCompanyView.setOnClickListener(null);
    rlCompanyView = null;
    rlIntroduceView.setOnClickListener(null);
    rlIntroduceView = null;
    rlExperiencesView.setOnClickListener(null);
    rlExperiencesView = null;
    rlModifyPwView.setOnClickListener(null);
    rlModifyPwView = null;
    rlWeixinView.setOnClickListener(null);
    rlWeixinView = null;
    rlWeiboView.setOnClickListener(null);
    rlWeiboView = null;
  }
}
