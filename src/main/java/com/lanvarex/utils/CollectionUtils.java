/*
 * Returns a new list of the entries of left whose path matches no entry's path in right. It keeps
 * left's order and any duplicates, and the nested scan makes left size times right size
 * comparisons.
 */
package com.lanvarex.utils;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class CollectionUtils {

    /**集合相减*/
    public static ArrayList<LocalMedia> subtract(List<LocalMedia> left, List<LocalMedia> right) {
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (LocalMedia l1 : left) {
            boolean isRealDeleteVideo = true;
            for (LocalMedia l2 : right) {
                // Items are compared by path string only, so two distinct LocalMedia objects with
                // the same path count as the same item.
                if (l1.getPath().equals(l2.getPath())) {
                    isRealDeleteVideo = false;
                    break;
                }
            }
            if (isRealDeleteVideo) {
                result.add(l1);
            }
        }
        return result;
    }
}
