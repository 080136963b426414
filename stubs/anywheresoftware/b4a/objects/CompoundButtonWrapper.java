// A small replacement of the event runtime's CompoundButtonWrapper, written for this app.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.CheckBox;

public class CompoundButtonWrapper {
    public static class CheckBoxWrapper extends TextViewWrapper<CheckBox> {
        @Override
        protected CheckBox createView(Context context) {
            return new CheckBox(context);
        }

        public boolean getChecked() {
            return getObject().isChecked();
        }
    }
}
