/*
 * Matching and contact requests, each chosen by a type string.
 */
package com.lanvarex.mvp.presenter;

import java.util.ArrayList;

public interface MatchingPresenter {
    void match(String type, ArrayList<Integer> ids);

    void contact(String type, int id);
}
