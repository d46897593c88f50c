/*
 * Wires the views of the account-settings screen into a MineAccountSettingActivity and routes
 * their events back to it. The constructor looks up each required view by id, stores it in the
 * activity's fields, and attaches listeners: three commit labels forward clicks to the activity's
 * click method, and three radio buttons forward check changes to its checkedChanged method. unbind
 * reverses this by clearing the activity's fields and detaching every listener, and may be called
 * only once.
 */
package com.lanvarex.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.changxin.lanvarex.R;

public class MineAccountSettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as its "already cleared"
   * marker.
   */
  private MineAccountSettingActivity target;

  /**
   * Kept only so unbind can remove the click listeners from these views; the activity gets its own
   * references through its fields.
   */
  private View nichenCommitView;
  private View jyscropeCommitView;
  private View bangdingCommitView;

  /**
   * The radio buttons are not stored in any activity field, so these are the only references
   * unbind has for detaching their listeners.
   */
  private View womenRadioView;
  private View manRadioView;
  private View secretRadioView;

  /**
   * Uses the window's decor view as the search root, so every id below is looked up across the
   * whole activity layout.
   */
  @UiThread
  public MineAccountSettingActivity_ViewBinding(MineAccountSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id below that is missing from source, or that resolves to a view of the wrong class, makes
   * Butterknife throw at once. The quoted description names the field or method in that error.
   */
  @UiThread
  public MineAccountSettingActivity_ViewBinding(final MineAccountSettingActivity target,
      View source) {
    this.target = target;

    target.editBt = Utils.findRequiredViewAsType(source, R.id.bt_edit, "field 'editBt'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_comm, "field 'toolbar'", Toolbar.class);
    target.llNichen = Utils.findRequiredViewAsType(source, R.id.ll_nichen, "field 'llNichen'", LinearLayout.class);
    target.etNichen = Utils.findRequiredViewAsType(source, R.id.et_nichen, "field 'etNichen'", EditText.class);
    View view;
    // Looked up as a plain View first because the same instance serves two roles: it is cast into
    // the activity field and it also receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_commit_nichen, "field 'tv_commit_nichen' and method 'click'");
    target.tv_commit_nichen = Utils.castView(view, R.id.tv_commit_nichen, "field 'tv_commit_nichen'", TextView.class);
    nichenCommitView = view;
    // Butterknife's debouncing listener drops further clicks that arrive before the next frame.
    // The click method receives the TextView that was tapped, so it must tell the three commit
    // labels apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(Utils.castParam(p0, "doClick", 0, "click", 0, TextView.class));
      }
    });
    target.llSex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
    target.llJYscrope = Utils.findRequiredViewAsType(source, R.id.ll_jyscrope, "field 'llJYscrope'", LinearLayout.class);
    target.etJYscrope = Utils.findRequiredViewAsType(source, R.id.et_jyscrop, "field 'etJYscrope'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit_jyscrope, "field 'tv_commit_jyscrope' and method 'click'");
    target.tv_commit_jyscrope = Utils.castView(view, R.id.tv_commit_jyscrope, "field 'tv_commit_jyscrope'", TextView.class);
    jyscropeCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(Utils.castParam(p0, "doClick", 0, "click", 0, TextView.class));
      }
    });
    target.llBangding = Utils.findRequiredViewAsType(source, R.id.ll_bangding, "field 'llBangding'", LinearLayout.class);
    target.ivBangding = Utils.findRequiredViewAsType(source, R.id.iv_bangding, "field 'ivBangding'", ImageView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntroduce'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit_bangding, "field 'tv_commit_bangding' and method 'click'");
    target.tv_commit_bangding = Utils.castView(view, R.id.tv_commit_bangding, "field 'tv_commit_bangding'", TextView.class);
    bangdingCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(Utils.castParam(p0, "doClick", 0, "click", 0, TextView.class));
      }
    });
    target.llRegion = Utils.findRequiredViewAsType(source, R.id.ll_region, "field 'llRegion'", LinearLayout.class);
    target.lvRegion = Utils.findRequiredViewAsType(source, R.id.lv_region, "field 'lvRegion'", ListView.class);
    target.hasnumTV = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'hasnumTV'", TextView.class);
    target.radio_group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radio_group'", RadioGroup.class);
    // Only the listener is bound here, with no field, so the activity reaches these buttons only
    // through the checkedChanged callback or radio_group.
    view = Utils.findRequiredView(source, R.id.rb_women, "method 'checkedChanged'");
    womenRadioView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.checkedChanged(Utils.castParam(p0, "onCheckedChanged", 0, "checkedChanged", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_man, "method 'checkedChanged'");
    manRadioView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.checkedChanged(Utils.castParam(p0, "onCheckedChanged", 0, "checkedChanged", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_secret, "method 'checkedChanged'");
    secretRadioView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.checkedChanged(Utils.castParam(p0, "onCheckedChanged", 0, "checkedChanged", 0, RadioButton.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineAccountSettingActivity target = this.target;
    // A second unbind fails here because the first one nulled the reference below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so any later call fails at the check above.
    this.target = null;

    target.editBt = null;
    target.titleTv = null;
    target.toolbar = null;
    target.llNichen = null;
    target.etNichen = null;
    target.tv_commit_nichen = null;
    target.llSex = null;
    target.llJYscrope = null;
    target.etJYscrope = null;
    target.tv_commit_jyscrope = null;
    target.llBangding = null;
    target.ivBangding = null;
    target.tvIntroduce = null;
    target.tv_commit_bangding = null;
    target.llRegion = null;
    target.lvRegion = null;
    target.hasnumTV = null;
    target.radio_group = null;

    // Each anonymous listener captures the activity, so it stays reachable while a view keeps its
    // listener. Detaching here breaks that link. This relies on the constructor having completed,
    // since these fields are non-null only after it has.
    nichenCommitView.setOnClickListener(null);
    nichenCommitView = null;
    jyscropeCommitView.setOnClickListener(null);
    jyscropeCommitView = null;
    bangdingCommitView.setOnClickListener(null);
    bangdingCommitView = null;
    ((CompoundButton) womenRadioView).setOnCheckedChangeListener(null);
    womenRadioView = null;
    ((CompoundButton) manRadioView).setOnCheckedChangeListener(null);
    manRadioView = null;
    ((CompoundButton) secretRadioView).setOnCheckedChangeListener(null);
    secretRadioView = null;
  }
}
