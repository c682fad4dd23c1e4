// Stand-in for the arc menu library's listener (the library is not served here).
package com.sa90.materialarcmenu;

public interface StateChangeListener {

    void onMenuOpened();

    void onMenuClosed();
}
