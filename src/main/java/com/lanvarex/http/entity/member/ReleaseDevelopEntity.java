/*
 * Wraps one ReleaseDevelopFormEntity as form on top of BaseEntity. This gives the chain
 * ReleaseDevelopEntity, then ReleaseDevelopFormEntity, then ReleaseDevelopBaseFormEntity, then
 * ReleaseBaseEntity.
 */
package com.lanvarex.http.entity.member;

import com.lanvarex.http.entity.BaseEntity;

//==============================================================================
// 土地开发发布表单
//==============================================================================
public class ReleaseDevelopEntity extends BaseEntity
{
    private ReleaseDevelopFormEntity form;
    
    public ReleaseDevelopFormEntity getForm ( )
    {
        return form;
    }
    
    public void setForm ( ReleaseDevelopFormEntity form )
    {
        this.form = form;
    }
    
}
