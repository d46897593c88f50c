// Stand-in for RxTools' RxDialog: a plain Dialog with the given theme.
package com.vondear.rxtools.view.dialog;

import android.app.Dialog;
import android.content.Context;

public class RxDialog extends Dialog {

    public RxDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
