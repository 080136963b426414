// A small replacement of the event runtime's ActivityWrapper, written for this app: the
// activity's root panel, which loads layouts and binds their views to the activity's fields.
package anywheresoftware.b4a.objects;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ActivityWrapper extends PanelWrapper {
    private final BA ba;

    public ActivityWrapper(BA ba, String eventName) {
        this.ba = ba;
        setObject(ba.vg);
    }

    /** Inflates res/layout/name.xml over the whole activity and binds each view with an id. */
    public void LoadLayout(String name, BA ba) throws Exception {
        // Inflates an Android XML layout looked up by name in res/layout, unlike B4A, whose
        // LoadLayout reads a designer layout file from the assets; views bind through fields named
        // underscore plus id.
        int layoutId = ba.context.getResources().getIdentifier(name, "layout", ba.context.getPackageName());
        View root = LayoutInflater.from(ba.context).inflate(layoutId, getObject(), false);
        AddView(root, 0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bind(ba, root);
    }

    @SuppressWarnings("unchecked")
    private void bind(final BA ba, View view) throws Exception {
        if (view.getId() != View.NO_ID) {
            final String id = ba.context.getResources().getResourceEntryName(view.getId());
            ((AbsObjectWrapper<View>) ba.activity.getClass().getField("_" + id).get(ba.activity)).setObject(view);
            if (view instanceof CompoundButton) {
                ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    public void onCheckedChanged(CompoundButton button, boolean checked) {
                        ba.raiseEvent(button, id + "_checkedchange", checked);
                    }
                });
            } else if (ba.subExists(id + "_click")) {
                view.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        ba.raiseEvent(v, id + "_click");
                    }
                });
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                bind(ba, ((ViewGroup) view).getChildAt(i));
        }
    }

    public void Finish() {
        ba.activity.finish();
    }

    public void reinitializeForShell(BA ba, String eventName) {
    }
}
