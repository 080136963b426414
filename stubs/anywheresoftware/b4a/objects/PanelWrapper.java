// A small replacement of the event runtime's PanelWrapper, written for this app: a panel that
// places views at absolute positions.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BALayout;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
    @Override
    protected ViewGroup createView(Context context) {
        return new BALayout(context);
    }

    public void AddView(View view, int left, int top, int width, int height) {
        if (getObject() instanceof BALayout) {
            getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
        } else {
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(width, height);
            lp.leftMargin = left;
            lp.topMargin = top;
            getObject().addView(view, lp);
        }
    }
}
