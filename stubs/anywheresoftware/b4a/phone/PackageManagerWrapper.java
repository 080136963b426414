// Small replacement of the B4A Phone library's PackageManagerWrapper, written for this app.
package anywheresoftware.b4a.phone;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import anywheresoftware.b4a.BA;

public class PackageManagerWrapper {

    @SuppressWarnings("deprecation")
    public String GetApplicationLabel(String packageName) throws NameNotFoundException {
        PackageManager pm = BA.applicationContext.getPackageManager();
        ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
        return String.valueOf(pm.getApplicationLabel(info));
    }
}
