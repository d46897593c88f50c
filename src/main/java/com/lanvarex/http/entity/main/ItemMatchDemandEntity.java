/*
 * The fields come from the response and are read through getters. extend alone has a setter, so a
 * row can be marked as contacted after parsing.
 */
package com.lanvarex.http.entity.main;

import com.lanvarex.http.entity.member.KeyValueInfo;

import java.util.ArrayList;

/**
 * A demand that matches the user's house. A non-null extend means the user has contacted it.
 */
public class ItemMatchDemandEntity {
    private String title;
    private String tel;
    private String district;
    private String lastUpdateTime;
    /**
     * Null when the response has no attached features.
     */
    private ArrayList<Attached> attached;
    private String area;
    private String className;
    private String createUserName;
    /**
     * A list, so one demand may carry several trade entries.
     */
    private ArrayList<KeyValueInfo<Integer, String>> trade;//key 1 租, 2 买
    private String description;
    /**
     * A Boolean keeps a null state. Since only null counts as not contacted, setExtend(false) also
     * marks the demand as contacted.
     */
    private Boolean extend;

    public String getTitle() {
        return title;
    }

    public String getTel() {
        return tel;
    }

    public String getDistrict() {
        return district;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public ArrayList<Attached> getAttached() {
        return attached;
    }

    public String getArea() {
        return area;
    }

    public String getClassName() {
        return className;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public ArrayList<KeyValueInfo<Integer, String>> getTrade() {
        return trade;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Unboxing a null result into a boolean throws NullPointerException.
     */
    public Boolean getExtend() {
        return extend;
    }

    public void setExtend(Boolean extend) {
        this.extend = extend;
    }

    /**
     * An attached feature of the demand, such as its decoration.
     */
    public static class Attached {
        private String value;

        public String getValue() {
            return value;
        }
    }
}
