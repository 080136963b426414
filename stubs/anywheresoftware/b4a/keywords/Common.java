// A small replacement of the event runtime's keywords (Common), written for this app.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.util.Log;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static float Density = 1;
    private static ProgressDialog progressDialog;

    public static class KeyCodes {
        public static final int KEYCODE_MENU = android.view.KeyEvent.KEYCODE_MENU;
        public static final int KEYCODE_BACK = android.view.KeyEvent.KEYCODE_BACK;
    }

    public static class DialogResponse {
        public static final int POSITIVE = android.content.DialogInterface.BUTTON_POSITIVE;
        public static final int NEGATIVE = android.content.DialogInterface.BUTTON_NEGATIVE;
        public static final int CANCEL = android.content.DialogInterface.BUTTON_NEUTRAL;
    }

    public static class Colors {
        public static final int White = android.graphics.Color.WHITE;
        public static final int Black = android.graphics.Color.BLACK;
        public static final int Blue = android.graphics.Color.BLUE;
    }

    public static class Typeface {
        public static final android.graphics.Typeface DEFAULT = android.graphics.Typeface.DEFAULT;
        public static final android.graphics.Typeface DEFAULT_BOLD = android.graphics.Typeface.DEFAULT_BOLD;
        public static final android.graphics.Typeface MONOSPACE = android.graphics.Typeface.MONOSPACE;
    }

    public static class Gravity {
        public static final int CENTER = android.view.Gravity.CENTER;
    }

    public static class Bit {
        public static int And(int a, int b) {
            return a & b;
        }

        public static int Or(int a, int b) {
            return a | b;
        }
    }

    public static class Regex {
        public static String[] Split(String pattern, String text) {
            return text.split(pattern);
        }
    }

    public static class Application {
        public static String getPackageName() {
            return BA.packageName;
        }
    }

    public static class File {
        private static final String assets = "AssetsDir";

        public static String getDirAssets() {
            return assets;
        }

        static InputStream open(String dir, String name) throws IOException {
            return dir.equals(assets) ? BA.applicationContext.getAssets().open(name)
                    : new FileInputStream(new java.io.File(dir, name));
        }

        public static String ReadString(String dir, String name) throws IOException {
            try (Scanner s = new Scanner(open(dir, name), "UTF-8")) {
                return s.useDelimiter("\\A").hasNext() ? s.next() : "";
            }
        }
    }

    public static boolean Not(boolean b) {
        return !b;
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static double Power(double base, double exponent) {
        return Math.pow(base, exponent);
    }

    public static boolean IsNumber(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static void LogImpl(String id, String message, int color) {
        Log.i("B4A", message);
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getWidth() * percent / 100);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getHeight() * percent / 100);
    }

    public static int DipToCurrent(int dip) {
        return (int) (dip * Density);
    }

    public static AbsObjectWrapper<Bitmap> LoadBitmap(String dir, String name) throws IOException {
        AbsObjectWrapper<Bitmap> bitmap = new AbsObjectWrapper<Bitmap>();
        try (InputStream in = File.open(dir, name)) {
            bitmap.setObject(BitmapFactory.decodeStream(in));
        }
        return bitmap;
    }

    public static void StartActivity(BA ba, Object intent) {
        ba.currentActivity().startActivity((Intent) intent);
    }

    private static Intent serviceIntent(BA ba, Object name) throws ClassNotFoundException {
        String className = BA.packageName + "." + String.valueOf(name).toLowerCase(BA.cul);
        return new Intent(ba.context, Class.forName(className));
    }

    public static void StartService(BA ba, Object name) throws ClassNotFoundException {
        ba.context.startService(serviceIntent(ba, name));
    }

    public static void StopService(BA ba, Object name) throws ClassNotFoundException {
        ba.context.stopService(serviceIntent(ba, name));
    }

    public static void ProgressDialogShow(BA ba, CharSequence text) {
        ProgressDialogHide();
        progressDialog = ProgressDialog.show(ba.currentActivity(), "", text);
    }

    public static void ProgressDialogHide() {
        if (progressDialog != null)
            progressDialog.dismiss();
        progressDialog = null;
    }

    /** Runs the messages waiting on the main queue and returns when none is ready. */
    public static void DoEvents() {
        while (!Looper.myQueue().isIdle())
            Msgbox.dispatchNextMessage();
    }

    public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
        Msgbox2(message, title, "OK", "", "", null, ba);
    }

    /**
     * The icon argument is ignored here, so no icon is shown, unlike the B4A runtime's Msgbox2,
     * which draws a given bitmap beside the title.
     */
    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel,
            String negative, Bitmap icon, BA ba) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ba.currentActivity()).setTitle(title).setMessage(message);
        return Msgbox.showModal(builder, positive, cancel, negative);
    }

    public static void WaitFor(String event, BA ba, BA.ResumableSub sub, Object sender) {
        ba.waitFor(event, sub, sender);
    }
}
