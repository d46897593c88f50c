/*
 * Lets the user edit one account attribute per launch: nickname, sex, region, one of four
 * free-text fields, or the WeChat, Weibo or QQ binding. The choice comes from the title string
 * that onEventSticky stores, and initView shows only the section that title selects. Each edit is
 * packed into an UpdateAgentEntity and sent through the presenter. On success, updateAgentOnNext
 * returns the new value in a RESULT_OK intent and finishes. Binding starts a Umeng authorization
 * whose authListener hands the platform id to bindThird or deleteThird. The success callbacks then
 * flip the per-platform flag, relabel the button and post a BindThirdEntity on EventBus.
 */
package com.lanvarex.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.changxin.lanvarex.R;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.lanvarex.http.entity.member.BindThirdEntity;
import com.lanvarex.http.entity.member.EnableCitiesEntity;
import com.lanvarex.http.entity.member.LoginUserEntity;
import com.lanvarex.http.entity.member.UpdateAgentEntity;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.activity.baseActivity.SwipeActivity;
import com.lanvarex.mvp.adapter.SettingRegionAdapter;
import com.lanvarex.mvp.intentExtraEntity.SettingActivityBindEnty;
import com.lanvarex.mvp.intentExtraEntity.SettingActivityTitleEnty;
import com.lanvarex.mvp.presenter.MineAccountSettingActivityPresenter;
import com.lanvarex.mvp.presenter.MineAccountSettingActivityPresenterImpl;
import com.lanvarex.mvp.view.MineAccountSettingActivityView;
import com.lanvarex.utils.sharedPreferences.UserSharedPreferences;
import com.lanvarex.widget.dialog.SelfRxDialog;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @类描述 我的账户页面点击某参数设置进入的设置修改界面
 */
public class MineAccountSettingActivity extends SwipeActivity implements MineAccountSettingActivityView {

    @BindView(R.id.toolbar_comm)
    Toolbar toolbar;
    @BindView(R.id.ll_sex)
    LinearLayout llSex;
    @BindView(R.id.ll_nichen)
    LinearLayout llNichen;
    @BindView(R.id.ll_jyscrope)
    LinearLayout llJYscrope;
    @BindView(R.id.ll_bangding)
    LinearLayout llBangding;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.bt_edit)
    TextView editBt;
    @BindView(R.id.et_nichen)
    EditText etNichen;
    @BindView(R.id.tv_commit_nichen)
    TextView tv_commit_nichen;
    @BindView(R.id.et_jyscrop)
    EditText etJYscrope;
    @BindView(R.id.tv_commit_jyscrope)
    TextView tv_commit_jyscrope;
    @BindView(R.id.tv_num)
    TextView hasnumTV;
    @BindView(R.id.tv_intro)
    TextView tvIntroduce;
    @BindView(R.id.tv_commit_bangding)
    TextView tv_commit_bangding;
    @BindView(R.id.iv_bangding)
    ImageView ivBangding;
    @BindView(R.id.radio_group)
    RadioGroup radio_group;
    @BindView(R.id.ll_region)
    LinearLayout llRegion;
    @BindView(R.id.lv_region)
    ListView lvRegion;

    /**
     * Created lazily on the first region tap and reused afterwards; its sure listener reads
     * regionId when clicked, so it submits the most recently tapped city.
     */
    private SelfRxDialog rxDialogSureCancel;
    /**
     * Request body for the presenter; initData, click and checkedChanged each replace it with a
     * fresh instance before filling it, so only the fields set for the current edit are sent.
     */
    private UpdateAgentEntity updateAgentEntity = new UpdateAgentEntity();
    /**
     * Selects which section initView shows and how every callback branches; it is assigned in
     * onEventSticky, and content holds the current value used to prefill the editors.
     */
    private String title;
    private String content;
    private Context mContext;
    /**
     * Sex code set by checkedChanged: 0 for rb_women, 1 for rb_man, 2 for rb_secret; it is
     * returned as a string in the result intent.
     */
    private int sex = 0;
    /**
     * Bound state per platform; it decides whether the commit button starts a bind or an unbind,
     * and authListener branches on it as well.
     */
    private Boolean weixinbangding = false,weibobangding = false,qqbangding = false;
    /**
     * Values last entered or received, kept so updateAgentOnNext and the bind callbacks can return
     * or post them after the presenter answers.
     */
    private String jyScrope,niChen,weixin,weibo,qq,region;
    private int regionId;

    /**
     * Character limit for the shared text editor: 50 for the company title, 200 for every other
     * title.
     */
    private int num;
    private MineAccountSettingActivityPresenter mineAccountSettingActivityPresenter;
    private SettingRegionAdapter settingRegionAdapter;
    /**
     * Backs the region list; a ListView position indexes getCities() of this object, the same list
     * handed to the adapter.
     */
    private EnableCitiesEntity enableCitiesEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_agent_setting);

        mContext = this;
        // The activity is passed as both context and view, so the presenter's results come back
        // through the *OnNext and getEnableCities methods below.
        mineAccountSettingActivityPresenter = new MineAccountSettingActivityPresenterImpl(this, this);

        // Binding has to happen before initView, which dereferences the bound views.
        ButterKnife.bind(this);

        initView();

        initData();
    }

    @Override
    public void initView() {
        // Reads title, so the sticky event that sets title must already have been received at this
        // point.
        initToolBar(toolbar, titleTv, editBt, title, false, "");

        if ("所在公司".equals(title)) {
            num = 50;
        } else {
            num = 200;
        }

        // Starts the counter at the full limit. The watcher is added before the setText calls
        // below, so prefilled content updates it at once: 30 characters under a 200 limit shows
        // 170.
        hasnumTV.setText("可输入字数： " + num);

        etJYscrope.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Keeps the text seen before the edit; the overflow check in afterTextChanged
                // measures it against num.
                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Remaining characters are the limit minus the current length; for example 48
                // characters under the company limit of 50 leaves 2.
                int number = num - s.length();
                hasnumTV.setText("可输入字数： " + number);

                selectionStart = etJYscrope.getSelectionStart();
                selectionEnd = etJYscrope.getSelectionEnd();

                // 超出字数时删掉刚输入的字符
                if (temp.length() > num) {
                    // Removes the character just before the cursor, the one just typed. With the
                    // cursor at 51 it deletes index 50, then restores the text and moves the
                    // cursor back one place.
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart - 1;
                    // setText fires this watcher again with the shortened text, which recomputes
                    // the counter.
                    etJYscrope.setText(s);
                    etJYscrope.setSelection(tempSelection);
                }
            }
        });

        lvRegion.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                settingRegionAdapter.notifyDataSetChanged();
                // The position indexes the same list given to SettingRegionAdapter in
                // getEnableCities, so the name and id belong to the tapped row.
                region = enableCitiesEntity.getCities().get(position).getName();
                regionId = enableCitiesEntity.getCities().get(position).getId();

                Log.i("DEV REGION","***********" + region);

                if(rxDialogSureCancel==null){
                    // The dialog asks for confirmation because the message says the region cannot
                    // be changed once it is submitted.
                    rxDialogSureCancel = new SelfRxDialog(context);
                    rxDialogSureCancel.setTitle("提示");
                    rxDialogSureCancel.setContent("提交后不可修改!");
                    rxDialogSureCancel.setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            rxDialogSureCancel.dismiss();
                        }
                    });
                    rxDialogSureCancel.setSureListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only the region field is set on the entity created in initData; the
                            // dialog closes only after the request has been handed to the
                            // presenter.
                            updateAgentEntity.setRegion(regionId);

                            mineAccountSettingActivityPresenter.updateAgent(updateAgentEntity);

                            rxDialogSureCancel.dismiss();
                        }
                    });
                    rxDialogSureCancel.show();
                } else {
                    rxDialogSureCancel.show();
                }
            }
        });

        // Each branch makes one of the five sections visible and hides the other four; a title
        // that matches no branch leaves the layout's default visibility.
        if ("修改昵称".equals(title)) {
            llNichen.setVisibility(View.VISIBLE);
            llSex.setVisibility(View.GONE);
            llJYscrope.setVisibility(View.GONE);
            llBangding.setVisibility(View.GONE);
            llRegion.setVisibility(View.GONE);
            etNichen.setText(content);
        } else if ("性别".equals(title)) {
            llSex.setVisibility(View.VISIBLE);
            llNichen.setVisibility(View.GONE);
            llJYscrope.setVisibility(View.GONE);
            llBangding.setVisibility(View.GONE);
            llRegion.setVisibility(View.GONE);

            // content must be non-null for the sex title. "女" marks rb_women, "男" marks rb_man,
            // and any other text marks rb_secret.
            if (content.contains("女")) {
                radio_group.findViewById(R.id.rb_women).setSelected(true);
            } else if (content.contains("男")) {
                radio_group.findViewById(R.id.rb_man).setSelected(true);
            } else {
                radio_group.findViewById(R.id.rb_secret).setSelected(true);
            }
        } else if ("所在区域".equals(title)) {
            llRegion.setVisibility(View.VISIBLE);
            llSex.setVisibility(View.GONE);
            llNichen.setVisibility(View.GONE);
            llJYscrope.setVisibility(View.GONE);
            llBangding.setVisibility(View.GONE);
        }else if ("经营范围".equals(title)) {
            // Business scope, company, intro and experience share this editor; they differ only in
            // the limit (num) and in which entity field click fills.
            llJYscrope.setVisibility(View.VISIBLE);
            llNichen.setVisibility(View.GONE);
            llSex.setVisibility(View.GONE);
            llBangding.setVisibility(View.GONE);
            llRegion.setVisibility(View.GONE);
            etJYscrope.setText(content);

        } else if ("所在公司".equals(title)) {
            llJYscrope.setVisibility(View.VISIBLE);
            llNichen.setVisibility(View.GONE);
            llSex.setVisibility(View.GONE);
            llBangding.setVisibility(View.GONE);
            llRegion.setVisibility(View.GONE);
            etJYscrope.setText(content);

        } else if ("个人简介".equals(title)) {
            llJYscrope.setVisibility(View.VISIBLE);
            llNichen.setVisibility(View.GONE);
            llSex.setVisibility(View.GONE);
            llBangding.setVisibility(View.GONE);
            llRegion.setVisibility(View.GONE);
            etJYscrope.setText(content);

        } else if ("从业经历".equals(title)) {
            llJYscrope.setVisibility(View.VISIBLE);
            llNichen.setVisibility(View.GONE);
            llSex.setVisibility(View.GONE);
            llBangding.setVisibility(View.GONE);
            llRegion.setVisibility(View.GONE);
            etJYscrope.setText(content);

        } else if ("微信".equals(title)) {
            // The binding sections differ only in icon, intro text and button label; the label
            // reads the flag set from SettingActivityBindEnty.
            llBangding.setVisibility(View.VISIBLE);
            llNichen.setVisibility(View.GONE);
            llSex.setVisibility(View.GONE);
            llJYscrope.setVisibility(View.GONE);
            llRegion.setVisibility(View.GONE);
            ivBangding.setImageResource(R.drawable.icon_mine_setting_weixin);
            tvIntroduce.setText("绑定微信，蓝桥置业会帮你找到微信好友中注册了蓝桥置业的朋友");

            if(weixinbangding){
                tv_commit_bangding.setText("解除绑定微信账号");
            }else {
                tv_commit_bangding.setText("绑定微信账号");
            }
        } else if ("微博".equals(title)) {
            llBangding.setVisibility(View.VISIBLE);
            llNichen.setVisibility(View.GONE);
            llSex.setVisibility(View.GONE);
            llJYscrope.setVisibility(View.GONE);
            llRegion.setVisibility(View.GONE);
            ivBangding.setImageResource(R.drawable.icon_mine_setting_weibo);
            tvIntroduce.setText("绑定新浪微博，蓝桥置业会帮你找到微博好友中注册了蓝桥置业的朋友");

            if(weibobangding){
                tv_commit_bangding.setText("解除绑定微博账号");
            }else {
                tv_commit_bangding.setText("绑定微博账号");
            }
        } else if ("QQ".equals(title)) {
            llBangding.setVisibility(View.VISIBLE);
            llNichen.setVisibility(View.GONE);
            llSex.setVisibility(View.GONE);
            llJYscrope.setVisibility(View.GONE);
            llRegion.setVisibility(View.GONE);
            ivBangding.setImageResource(R.drawable.icon_mine_setting_qq);
            tvIntroduce.setText("绑定QQ，蓝桥置业会帮你找到QQ好友中注册了蓝桥置业的朋友");

            if(qqbangding){
                tv_commit_bangding.setText("解除绑定QQ账号");
            }else {
                tv_commit_bangding.setText("绑定QQ账号");
            }
        }
    }

    @Override
    public void initData() {
        // Only the region screen needs remote data; the presenter answers through getEnableCities,
        // which fills lvRegion.
        updateAgentEntity = new UpdateAgentEntity();

        if("所在区域".equals(title)){
            mineAccountSettingActivityPresenter.getEnableCities();
        }
    }

    @Override
    public void updateAgentOnNext() {
        ToastUtil.showShortToast("修改成功");

        Intent intent = new Intent();

        // A region change is also written into the cached LoginUserEntity, so code reading
        // UserSharedPreferences sees the new id and name.
        if(title.equals("所在区域")){
            LoginUserEntity entity = UserSharedPreferences.returnUserEntity();

            entity.getUserInfo().setRegion(regionId);
            entity.getUserInfo().setRegionName(region);
            UserSharedPreferences.saveUserEntity(entity);

            intent.putExtra("content", region);
            intent.putExtra("regionId",regionId);
        }else if ("性别".equals(title)) {
            // Sent as a string, for example "1" after choosing rb_man.
            intent.putExtra("content", sex+"");
        }else if ("修改昵称".equals(title)){
            intent.putExtra("content", niChen);
        }else if ("经营范围".equals(title) || "所在公司".equals(title) || "个人简介".equals(title) || "从业经历".equals(title)) {
            intent.putExtra("content", jyScrope);
        }

        // The caller receives the new value under "content", plus "regionId" for a region change;
        // other titles return an intent with no extras.
        setResult(RESULT_OK, intent);

        MineAccountSettingActivity.this.finish();
    }

    @Override
    public void bindThirdOnNext() {
        // Runs after the server accepted the binding: it sets the flag, relabels the button to
        // unbind, and notifies subscribers with the platform key, id and new state.
        if ("微信".equals(title)) {
            weixinbangding = true;

            EventBus.getDefault().post(new BindThirdEntity("weixin",weixin,weixinbangding));

            tv_commit_bangding.setText("解除绑定微信账号");

            // The Umeng authorization is cleared with a null listener. The flag is already true,
            // so passing authListener here would make its onComplete call deleteThird.
            UMShareAPI.get(mContext).deleteOauth(this, SHARE_MEDIA.WEIXIN, null);
        } else if ("微博".equals(title)) {
            weibobangding = true;

            tv_commit_bangding.setText("解除绑定微博账号");

            EventBus.getDefault().post(new BindThirdEntity("weibo",weibo,weibobangding));

            UMShareAPI.get(mContext).deleteOauth(this, SHARE_MEDIA.SINA, null);
        } else if ("QQ".equals(title)) {
            qqbangding = true;

            tv_commit_bangding.setText("解除绑定QQ账号");

            EventBus.getDefault().post(new BindThirdEntity("QQ",qq,qqbangding));

            UMShareAPI.get(mContext).deleteOauth(this, SHARE_MEDIA.QQ, null);
        }

        ToastUtil.showShortToast("绑定成功");
    }

    @Override
    public void deleteThirdOnNext() {
        // Clears the flag, relabels the button to bind, and posts the new state. The posted id is
        // whatever was stored in this session and stays null if no bind happened here.
        if ("微信".equals(title)) {
            weixinbangding = false;

            tv_commit_bangding.setText("绑定微信账号");

            EventBus.getDefault().post(new BindThirdEntity("weixin",weixin,weixinbangding));
        } else if ("微博".equals(title)) {
            weibobangding = false;

            tv_commit_bangding.setText("绑定微博账号");

            EventBus.getDefault().post(new BindThirdEntity("weibo",weibo,weibobangding));
        } else if ("QQ".equals(title)) {
            qqbangding = false;

            tv_commit_bangding.setText("绑定QQ账号");

            EventBus.getDefault().post(new BindThirdEntity("QQ",qq,qqbangding));
        }

        ToastUtil.showShortToast("已解绑");
    }

    @Override
    public void getEnableCities(EnableCitiesEntity enableCitiesEntity) {
        this.enableCitiesEntity = enableCitiesEntity;
        // The adapter receives the same list the item-click handler indexes into.
        settingRegionAdapter = new SettingRegionAdapter(this,this.enableCitiesEntity.getCities());
        lvRegion.setAdapter(settingRegionAdapter);
    }

    @OnClick({R.id.tv_commit_jyscrope, R.id.tv_commit_nichen, R.id.tv_commit_bangding})
    void click(TextView textView) {

        switch (textView.getId()) {
            case R.id.tv_commit_jyscrope:
                // Trimmed text is checked in two steps: one or two characters, such as "ab", are
                // rejected as too short, empty text is rejected separately, and "abc" passes.
                jyScrope = etJYscrope.getText().toString().trim();

                if(!TextUtils.isEmpty(jyScrope) && jyScrope.length() <= 2){
                    ToastUtil.showShortToast("您输入的内容过于简单，请详细描述");
                    return;
                }

                if(TextUtils.isEmpty(jyScrope)){
                    ToastUtil.showShortToast("请输入内容");
                    return;
                }

                updateAgentEntity = new UpdateAgentEntity();
                // Carries the user id from preferences and sets exactly one text field, chosen by
                // title; any other title sends only the id.
                updateAgentEntity.setId(UserSharedPreferences.userIdInt());

                if("经营范围".equals(title)){
                    updateAgentEntity.setTerritory(jyScrope);
                }else if("所在公司".equals(title)){
                    updateAgentEntity.setCompany(jyScrope);
                }else if("个人简介".equals(title)){
                    updateAgentEntity.setIntro(jyScrope);
                }else if("从业经历".equals(title)){
                    updateAgentEntity.setExperience(jyScrope);
                }

                mineAccountSettingActivityPresenter.updateAgent(updateAgentEntity);
                break;
            case R.id.tv_commit_nichen:
                niChen = etNichen.getText().toString().trim();

                // Nickname text that is empty after trimming, such as "   ", is rejected before
                // any request is sent.
                if(niChen == null || "".equals(niChen)){
                    ToastUtil.showShortToast("昵称不能为空");
                    return;
                }

                updateAgentEntity = new UpdateAgentEntity();
                updateAgentEntity.setId(UserSharedPreferences.userIdInt());
                updateAgentEntity.setNickName(niChen);
                mineAccountSettingActivityPresenter.updateAgent(updateAgentEntity);
                break;
            case R.id.tv_commit_bangding:
                // When unbound, getPlatformInfo runs the platform's authorization; when bound,
                // deleteOauth runs. Both report to authListener, which then calls bindThird or
                // deleteThird. Exceptions raised here are caught and do not reach the caller.
                try {
                    if ("微信".equals(title)) {
                        if(!weixinbangding){
                            UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
                        }else {
                            UMShareAPI.get(mContext).deleteOauth(this, SHARE_MEDIA.WEIXIN, authListener);
                        }
                    } else if ("微博".equals(title)) {
                        if(!weibobangding){
                            UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.SINA, authListener);
                        }else {
                            UMShareAPI.get(mContext).deleteOauth(this, SHARE_MEDIA.SINA, authListener);
                        }
                    } else if ("QQ".equals(title)) {
                        if(!qqbangding){
                            UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, authListener);
                        }else {
                            UMShareAPI.get(mContext).deleteOauth(this, SHARE_MEDIA.QQ, authListener);
                        }
                    }
                } catch (Exception e) {
                    e.toString();
                }
                break;
        }

    }

    @OnCheckedChanged({R.id.rb_women, R.id.rb_man, R.id.rb_secret})
    void checkedChanged(RadioButton radioButton) {
        // Maps the radio button that fired to the sex code described at the field.
        switch (radioButton.getId()) {
            case R.id.rb_women:
                sex = 0;
                break;
            case R.id.rb_man:
                sex = 1;
                break;
            case R.id.rb_secret:
                sex = 2;
                break;
        }

        // Every change is sent at once, in a new entity that carries only the sex field.
        updateAgentEntity = new UpdateAgentEntity();
        updateAgentEntity.setSex(sex);
        mineAccountSettingActivityPresenter.updateAgent(updateAgentEntity);
    }

    //接收粘性事件并做处理
    @SuppressWarnings("unused")
    @Override
    public void onEventSticky(Object object) {
        // A title event serves the edit screens and a bind event serves the binding screens. All
        // sticky events are removed after one is consumed, so a later launch does not pick up a
        // stale one.
        if(object instanceof SettingActivityTitleEnty){
            SettingActivityTitleEnty enty = (SettingActivityTitleEnty)object;
            title = enty.getTitle();
            content = enty.getContent();
            EventBus.getDefault().removeAllStickyEvents();
        } else if(object instanceof SettingActivityBindEnty){
            SettingActivityBindEnty enty = (SettingActivityBindEnty) object;
            title = enty.getTitle();

            if ("微信".equals(title)) {
                // Only the flag for the platform named by the title is copied; the other two keep
                // their current values.
                weixinbangding = enty.isBind();
            } else if ("微博".equals(title)) {
                weibobangding = enty.isBind();
            } else if ("QQ".equals(title)) {
                qqbangding = enty.isBind();
            }

            EventBus.getDefault().removeAllStickyEvents();
        }
    }

    // 获取用户授权信息
    UMAuthListener authListener = new UMAuthListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

            // Platform ids come from the auth map: "unionid" for WeChat and "uid" for Weibo and
            // QQ. The presenter gets the keys "weixin", "weibo" and "qq".
            if ("微信".equals(title)) {
                if (!weixinbangding) {
                    weixin = map.get("unionid");

                    mineAccountSettingActivityPresenter.bindThird("weixin", weixin);
                } else {
                    mineAccountSettingActivityPresenter.deleteThird("weixin");
                }
            } else if ("微博".equals(title)) {
                if (!weibobangding) {
                    weibo = map.get("uid");

                    mineAccountSettingActivityPresenter.bindThird("weibo", weibo);
                } else if (weibobangding) {
                    mineAccountSettingActivityPresenter.deleteThird("weibo");
                }
            } else if ("QQ".equals(title)) {
                if (!qqbangding) {
                    qq = map.get("uid");

                    mineAccountSettingActivityPresenter.bindThird("qq", qq);
                } else if (qqbangding) {
                    mineAccountSettingActivityPresenter.deleteThird("qq");
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            // Only errors whose text contains "没有安装" (not installed) are shown to the user; other
            // failures and cancellations produce no message.
            if (throwable.toString().contains("没有安装")) {
                ToastUtil.showLongToast("没有安装该应用");
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {

        }
    };

    //此事件是用于第三方绑定
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI so the platform's authorization screen can report back
        // through authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
