/* Stand-in for the AndroidPicker library (not served by any registry): common part of Province,
 * City and County, a JSON bean with areaId and areaName ("name" is the areaName). */
package cn.qqtheme.framework.entity;

public abstract class Area {

    private String areaId;
    private String areaName;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getName() {
        return areaName;
    }

    @Override
    public String toString() {
        return areaName;
    }
}
