/*
 * Response entity holding a list of NewsFocusInfo items; the list is null until setFocus assigns
 * it.
 */
package com.lanvarex.http.entity.news;

import com.lanvarex.http.entity.BaseEntity;

import java.util.List;

public class NewsFocusEntity extends BaseEntity {
    
    private List<NewsFocusInfo> focus;

    public List<NewsFocusInfo> getFocus() {
        return focus;
    }

    public void setFocus(List<NewsFocusInfo> focus) {
        this.focus = focus;
    }
}
