/*
 * Shows or hides a view depending on whether its data exists, and returns whether the view is now
 * visible.
 */
package com.lanvarex.utils;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class ViewHideUtils {
    public static boolean showViewJudge(ViewGroup viewGroup, Object obj) {
        // Only null or an empty ArrayList hide the group; an empty LinkedList, an empty string or
        // an empty array still show it.
        if (obj instanceof ArrayList && ((ArrayList) obj).size() == 0) {
            viewGroup.setVisibility(View.GONE);
            return false;
        }
        if (obj == null) {
            viewGroup.setVisibility(View.GONE);
            return false;
        } else {
            viewGroup.setVisibility(View.VISIBLE);
        }
        return true;
    }

    /**
     * Same rule for any View; the ViewGroup overload is chosen only when the argument's static
     * type is ViewGroup.
     */
    public static boolean showViewJudge(View view, Object obj) {
        if (obj instanceof ArrayList && ((ArrayList) obj).size() == 0) {
            view.setVisibility(View.GONE);
            return false;
        }
        if (obj == null) {
            view.setVisibility(View.GONE);
            return false;
        } else {
            view.setVisibility(View.VISIBLE);
        }
        return true;
    }
}
