// Small replacement of the AHLocale library, written for this app.
package de.amberhome.locale;

import java.util.Locale;

public class AHLocale {
    private Locale locale;


    public void Initialize() {
        locale = Locale.getDefault();
    }

    public String getISO3Language() {
        return locale.getISO3Language();
    }
}
