// A small replacement of the event runtime's B4AActivity interface, written for this app.
package anywheresoftware.b4a;

public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}
