/*
 * Adds only a defineClass list of ItemDefineEntity to ReleaseDevelopBaseFormEntity, so it also
 * carries every inherited field. getDefineClass returns the list as stored, or null if it was
 * never set.
 */
package com.lanvarex.http.entity.member;

import java.util.List;

//==============================================================================
// 土地开发发布表单
//==============================================================================
public class ReleaseDevelopFormEntity extends ReleaseDevelopBaseFormEntity
{
    
    private List<ItemDefineEntity> defineClass;
    
    public List<ItemDefineEntity> getDefineClass()
    {
        return defineClass;
    }
    
    public void setDefineClass(List<ItemDefineEntity> defineClass)
    {
        this.defineClass = defineClass;
    }
    
}
