/*
 * Five property categories, each holding a lowercase text value that returnType hands back for
 * code that needs the category as a string.
 */
package com.lanvarex.utils.enumType;

public enum HouseTypeEnum {

    OFFICEBUILD("officebuild"),//写字楼

    SHOPS("shops"),//商铺

    WORKSHOP("workshop"),//厂房

    DEVELOPLAND("developland"),//市内土地

    RURALLAND("ruralland");//农村土地

    private String type;

    HouseTypeEnum(String type){
        this.type = type;
    }

    public String returnType(){
        return type;
    }


}
