/*
 * Adds six values to ReleaseBaseEntity, with mixed types: leftYear and classId as int,
 * buildingHeight as double, and volumeRate, buildingDensity and greenSpace as strings.
 * ReleaseDevelopFormEntity extends this class. No setter here validates or converts its input.
 */
package com.lanvarex.http.entity.member;

//==============================================================================
// 土地开发发布表单基本属性
//==============================================================================
public class ReleaseDevelopBaseFormEntity extends ReleaseBaseEntity
{
    
    /**
     * The int and double fields default to 0 and cannot show a missing value, while the string
     * fields stay null until set.
     */
    private int leftYear;
    
    /**
     * volumeRate, buildingDensity and greenSpace are kept as the given text; nothing here parses
     * them into numbers.
     */
    private String volumeRate;
    
    private String buildingDensity;
    
    /**
     * buildingHeight is the only fractional numeric field, so a value such as 45.5 survives here,
     * whereas leftYear and classId hold whole numbers only.
     */
    private double buildingHeight;
    
    private String greenSpace;
    
    private int classId;
    
    public int getLeftYear()
    {
        return leftYear;
    }
    
    public void setLeftYear(int leftYear)
    {
        this.leftYear = leftYear;
    }
    
    public String getVolumeRate()
    {
        return volumeRate;
    }
    
    public void setVolumeRate(String volumeRate)
    {
        this.volumeRate = volumeRate;
    }
    
    public String getBuildingDensity()
    {
        return buildingDensity;
    }
    
    public void setBuildingDensity(String buildingDensity)
    {
        this.buildingDensity = buildingDensity;
    }
    
    public double getBuildingHeight ( )
    {
        return this.buildingHeight;
    }

    public void setBuildingHeight ( double buildingHeight )
    {
        this.buildingHeight = buildingHeight;
    }

    public String getGreenSpace()
    {
        return greenSpace;
    }
    
    public void setGreenSpace (String greenSpace)
    {
        this.greenSpace =greenSpace;
    }
    
    public int getClassId()
    {
        return classId;
    }
    
    public void setClassId(int classId)
    {
        this.classId = classId;
    }
    
}
