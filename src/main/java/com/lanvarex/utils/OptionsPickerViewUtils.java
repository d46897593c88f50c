/*
 * Fills a cascading OptionsPickerView from a DistrictsEntity tree and reports the chosen ids and
 * names to a ReleaseCityView. One shared singleton holds the label lists and the last selection,
 * so each setup clears and rebuilds the lists before calling setPicker. The three-level layout
 * reads the tree's top level as cities, then regions, then streets; the two-level layout reads the
 * top level as regions and the next as streets. Selection callbacks index back into the entity
 * with the picker positions, so each label list must stay aligned with the tree.
 */
package com.lanvarex.utils;

import android.content.Context;

import com.bigkoo.pickerview.OptionsPickerView;
import com.lanvarex.http.entity.member.DistrictsEntity;
import com.lanvarex.http.entity.member.ItemDistrictsInfo;
import com.lanvarex.mvp.view.ReleaseCityView;
import com.lanvarex.utils.sharedPreferences.UserSharedPreferences;

import java.util.ArrayList;

/**
 * @Description: 城市选择器
 */
public class OptionsPickerViewUtils {

    /**
     * Created on the first getInstance call; every caller then shares this one instance, its label
     * lists and its stored selection.
     */
    private static OptionsPickerViewUtils optionsPickerViewUtils;

    private Context context;
    /**
     * cityId stays 0, and cityName stays empty, until a three-level selection sets them.
     */
    private int cityId;
    private int regionId;
    private String regionName;
    private int streetId;
    private String streetName;
    /**
     * Selection fields persist. If the chosen item has no streets, streetId and streetName are
     * cleared.
     */
    private String cityName = "";

    /**
     * Holds the top-level names, one per entry of getDistricts and in the same order.
     */
    private ArrayList<String> oneList = new ArrayList<String>();
    /**
     * twoList.get(i) holds the child names of top-level entry i, and is empty when that entry has
     * no children.
     */
    private ArrayList<ArrayList<String>> twoList = new ArrayList<ArrayList<String>>();
    /**
     * threeList.get(i).get(j) holds the names under child j of top-level entry i.
     */
    private ArrayList<ArrayList<ArrayList<String>>> threeList = new ArrayList<ArrayList<ArrayList<String>>>();

    public static OptionsPickerViewUtils getInstance() {
        if (optionsPickerViewUtils == null) {
            optionsPickerViewUtils = new OptionsPickerViewUtils();
        }
        return optionsPickerViewUtils;
    }

    /**
     * Chooses the depth from the signed-in user's role: "user", in any letter case, gets the city,
     * region and street levels, and every other role gets region and street only.
     */
    public OptionsPickerView OptionsPickerViewUtils(Context context, DistrictsEntity districtsEntity, ReleaseCityView releaseCityView) {
        OptionsPickerView optionsPickerView = new OptionsPickerView(context);
        if (UserSharedPreferences.returnUserObjEntity().getRole().toLowerCase().equals("user")) {
            threeLevel(optionsPickerView ,districtsEntity, releaseCityView);
        } else {
            twoLevel(optionsPickerView ,districtsEntity, releaseCityView);
        }
        return optionsPickerView;
    }

    /**
     * A levels value other than 2 or 3 returns a picker with no data and no listener set.
     */
    public OptionsPickerView OptionsPickerViewUtils(Context context, DistrictsEntity districtsEntity, ReleaseCityView releaseCityView ,int levels) {
        OptionsPickerView optionsPickerView = new OptionsPickerView(context);
        switch (levels) {
            case 2:
                twoLevel(optionsPickerView ,districtsEntity, releaseCityView);
                break;
            case 3:
                threeLevel(optionsPickerView ,districtsEntity, releaseCityView);
                break;
        }
        return optionsPickerView;
    }

    public void twoLevel(OptionsPickerView optionsPickerView , DistrictsEntity districtsEntity, ReleaseCityView releaseCityView) {
        // The lists must be cleared first because the singleton reuses them; without this, a
        // second setup would append duplicate entries.
        oneList.clear();
        twoList.clear();
        enableCitiesTree2(districtsEntity);
        //二级联动效果
        try {
            // The true flag links the wheels, so the second wheel shows the children of the item
            // selected in the first.
            optionsPickerView.setPicker(oneList, twoList, true);
            optionsPickerView.setTitle("区域选择");
            //设置是否循环滚动
            optionsPickerView.setCyclic(false, false, false);
            //设置默认选中的项目
            optionsPickerView.setSelectOptions(0, 0 ,0);
            optionsPickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3) {
                    // options1 indexes both oneList and getDistricts, because enableCitiesTree2
                    // added exactly one name per district, in order.
                    regionId = districtsEntity.getDistricts().get(options1).getId();
                    regionName = oneList.get(options1);
                    if (districtsEntity.getDistricts().get(options1).getSub() != null && districtsEntity.getDistricts().get(options1).getSub().size() > 0) {
                        streetId = districtsEntity.getDistricts().get(options1).getSub().get(options2).getId();
                        streetName = twoList.get(options1).get(options2);
                    } else {
                        streetId = 0;
                        streetName = null;
                    }
                    // This layout never sets cityId or cityName, so they carry over from the last
                    // three-level selection, or stay 0 and "" if none has run.
                    releaseCityView.selectCities(cityId ,cityName ,regionId ,regionName ,streetId ,streetName);
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Unlike twoLevel, this also rebuilds threeList, and each selection overwrites all six
     * selection fields.
     */
    public void threeLevel(OptionsPickerView optionsPickerView , DistrictsEntity districtsEntity, ReleaseCityView releaseCityView) {
        oneList.clear();
        twoList.clear();
        threeList.clear();
        enableCitiesTree(districtsEntity);
        //三级联动效果
        try {
            optionsPickerView.setPicker(oneList, twoList, threeList, true);
            optionsPickerView.setTitle("区域选择");
            //设置是否循环滚动
            optionsPickerView.setCyclic(false, false, false);
            //设置默认选中的三级项目
            optionsPickerView.setSelectOptions(0, 0 ,0);
            optionsPickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3) {
                    // Example: picking the second city gives cityId of districts[1] and cityName
                    // oneList[1], and its regions are then read from districts[1].getSub().
                    cityId = districtsEntity.getDistricts().get(options1).getId();
                    cityName = oneList.get(options1);
                    // A city may have no regions; its region and street are then cleared.
                    if (districtsEntity.getDistricts().get(options1).getSub() != null && districtsEntity.getDistricts().get(options1).getSub().size() > 0) {
                        regionId = districtsEntity.getDistricts().get(options1).getSub().get(options2).getId();
                        regionName = twoList.get(options1).get(options2);
                        // options3 is used only when the selected region has streets; otherwise
                        // the street is cleared to 0 and null.
                        if (districtsEntity.getDistricts().get(options1).getSub().get(options2).getSub() != null && districtsEntity.getDistricts().get(options1).getSub().get(options2).getSub().size() > 0) {
                            streetId = districtsEntity.getDistricts().get(options1).getSub().get(options2).getSub().get(options3).getId();
                            streetName = threeList.get(options1).get(options2).get(options3);
                        } else {
                            streetId = 0;
                            streetName = null;
                        }
                    } else {
                        regionId = 0;
                        regionName = null;
                        streetId = 0;
                        streetName = null;
                    }
                    // All six values are always passed, so the view receives 0 and null for any
                    // missing level.
                    releaseCityView.selectCities(cityId ,cityName ,regionId ,regionName ,streetId ,streetName);
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * 三级联动数据
     */
    private void enableCitiesTree(DistrictsEntity districtsEntity) {
        // Any exception while walking the tree is caught, which leaves the lists filled only up to
        // the entry that failed.
        try {
            for (int i = 0; i < districtsEntity.getDistricts().size(); i++) {
                // Every city gets an entry in twoList and threeList, empty when it has no regions,
                // so they stay aligned with oneList.
                ArrayList<ArrayList<String>> clist = new ArrayList<>();
                oneList.add(districtsEntity.getDistricts().get(i).getName());
                ArrayList<String> cList = new ArrayList<>();
                if (districtsEntity.getDistricts().get(i).getSub() != null && districtsEntity.getDistricts().get(i).getSub().size() > 0) {
                    for (int j = 0; j < districtsEntity.getDistricts().get(i).getSub().size(); j++) {
                        cList.add(districtsEntity.getDistricts().get(i).getSub().get(j).getName());
                        // A region without streets still adds an empty qlist, so
                        // threeList.get(i).get(j) exists for every region j.
                        ArrayList<String> qlist = new ArrayList<>();
                        if (districtsEntity.getDistricts().get(i).getSub().get(j).getSub() != null && districtsEntity.getDistricts().get(i).getSub().get(j).getSub().size() > 0) {
                            for (int z = 0; z < districtsEntity.getDistricts().get(i).getSub().get(j).getSub().size(); z++) {
                                qlist.add(districtsEntity.getDistricts().get(i).getSub().get(j).getSub().get(z).getName());
                            }
                        }
                        clist.add(qlist);
                    }
                }
                threeList.add(clist);
                twoList.add(cList);
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Fills oneList with the top-level names and twoList with the children of each, for the
     * two-level picker.
     */
    private void enableCitiesTree2(DistrictsEntity districtsEntity) {
        try {
            for (int i = 0; i < districtsEntity.getDistricts().size(); i++) {
                oneList.add(districtsEntity.getDistricts().get(i).getName());
                ArrayList<String> list = new ArrayList<>();
                if (districtsEntity.getDistricts().get(i).getSub() != null && districtsEntity.getDistricts().get(i).getSub().size() > 0) {
                    for (int f = 0; f < districtsEntity.getDistricts().get(i).getSub().size(); f++) {
                        list.add(districtsEntity.getDistricts().get(i).getSub().get(f).getName());
                    }
                }
                // Added for every entry, even when empty, so twoList.get(i) always lines up with
                // oneList.get(i).
                twoList.add(list);
            }
        } catch (Exception e) {
            e.toString();
        }
    }

}
