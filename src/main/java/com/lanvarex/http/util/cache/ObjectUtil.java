/*
 * Turns a cached value that Gson read back as a LinkedTreeMap into the requested class by writing
 * it to JSON and parsing it again. Any other value is only cast.
 */
package com.lanvarex.http.util.cache;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

public class ObjectUtil {
    @SuppressWarnings("unchecked")
    public static <T> T retrunObj(Object mDiskEntity, Class<T> class1){
        if(mDiskEntity instanceof LinkedTreeMap){
            String json = new Gson().toJson(mDiskEntity);
            return new Gson().fromJson(json,class1);
        }
        return (T) mDiskEntity;
    }
}
