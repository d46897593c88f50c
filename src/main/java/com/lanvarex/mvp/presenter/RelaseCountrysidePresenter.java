/*
 * Declares the rural-land release requests: load a form by id, load the enabled cities tree,
 * submit a form, and run onCanLine on a list of ids.
 */
package com.lanvarex.mvp.presenter;

import com.lanvarex.http.entity.member.RuralLandFormBaseEntity;

import java.util.ArrayList;

public interface RelaseCountrysidePresenter {
     void getRUrallandForm(int id);
     void getEnableCitiesTree();
     void releaseUserRuralland(RuralLandFormBaseEntity formBaseEntity);
     void  onCanLineRuralLand(ArrayList<Integer> ids);
}
