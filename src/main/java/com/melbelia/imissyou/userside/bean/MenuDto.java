/*
 * The red-dot status of one menu: menuId names the menu, status 1 hides and 2 shows the dot.
 */
package com.melbelia.imissyou.userside.bean;

public class MenuDto {

    private String menuId;
    private int status;

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
