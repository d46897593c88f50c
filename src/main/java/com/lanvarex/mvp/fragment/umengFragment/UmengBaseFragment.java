package com.lanvarex.mvp.fragment.umengFragment;

import android.support.v4.app.Fragment;

/**
 * Description : Fragment的基类。不注册EventBus：需要事件的Fragment在onCreate中自行注册，在onDestroy中注销
 */
public class UmengBaseFragment extends Fragment {
}
