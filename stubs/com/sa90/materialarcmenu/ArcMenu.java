// Small replacement for the arc menu library's ArcMenu (not served here): the item views from the
// layout stand in a column above a toggle button, and show only while the menu is open.
package com.sa90.materialarcmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class ArcMenu extends LinearLayout {

    private StateChangeListener stateChangeListener;
    private boolean open;

    public ArcMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setStateChangeListener(StateChangeListener stateChangeListener) {
        this.stateChangeListener = stateChangeListener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // A plain Button appended after the layout's items; the library's ArcMenu uses a floating
        // action button as its toggle.
        Button toggle = new Button(getContext());
        toggle.setText("Menu");
        toggle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setOpen(!open);
            }
        });
        addView(toggle);
        setItemsVisibility(GONE);
    }

    private void setOpen(boolean open) {
        this.open = open;
        setItemsVisibility(open ? VISIBLE : GONE);
        if (stateChangeListener == null) {
            return;
        }
        if (open) {
            stateChangeListener.onMenuOpened();
        } else {
            stateChangeListener.onMenuClosed();
        }
    }

    private void setItemsVisibility(int visibility) {
        for (int i = 0; i < getChildCount() - 1; i++) {
            getChildAt(i).setVisibility(visibility);
        }
    }
}
