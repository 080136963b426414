// Small replacement of the agraham Reflection library (only GetActivity), written for this app.
package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4a.BA;

public class Reflection {

    public Object GetActivity(BA ba) {
        return ba.currentActivity();
    }
}
