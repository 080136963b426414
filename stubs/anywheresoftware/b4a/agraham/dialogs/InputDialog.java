// Small replacement of the agraham Dialogs library (only InputDialog.CustomDialog), written for this app.
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.view.View;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;

public class InputDialog {
    public static class CustomDialog {
        private BALayout layout;

        public void AddView(View v, int left, int top, int width, int height) {
            if (layout == null) {
                layout = new BALayout(v.getContext());
            }
            layout.addView(v, new BALayout.LayoutParams(left, top, width, height));
        }

        // Shows the added views modally on the current activity and returns the DialogInterface button pressed.
        public int Show(String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
            AlertDialog.Builder builder = new AlertDialog.Builder(ba.currentActivity()).setTitle(title).setView(layout);
            return Msgbox.showModal(builder, positive, cancel, negative);
        }
    }
}
