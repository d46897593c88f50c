// Stand-in for the FlycoTabLayout library's tab data: a title and the icons (drawable ids, 0 for none) of one tab.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
