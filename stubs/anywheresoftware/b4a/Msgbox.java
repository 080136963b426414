// A small replacement of the event runtime's Msgbox, written for this app: modal dialogs that
// wait in a nested message loop until a button is pressed.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
    public static boolean isDismissing;
    private static Dialog current;
    /** MessageQueue.next(), looked up once. */
    private static Method next;

    /** Closes the open modal dialog, which ends its wait. */
    public static void dismiss(boolean closeAll) {
        if (current != null)
            current.dismiss();
    }

    /**
     * Shows the dialog with a button for each non-empty text and returns only when it closes,
     * with the DialogInterface button pressed (BUTTON_NEUTRAL, the cancel button, on back).
     */
    public static int showModal(AlertDialog.Builder builder, String positive, String cancel, String negative) {
        final int[] result = {DialogInterface.BUTTON_NEUTRAL};
        final boolean[] closed = {false};
        DialogInterface.OnClickListener onClick = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                result[0] = which;
            }
        };
        if (positive.length() > 0)
            builder.setPositiveButton(positive, onClick);
        if (cancel.length() > 0)
            builder.setNeutralButton(cancel, onClick);
        if (negative.length() > 0)
            builder.setNegativeButton(negative, onClick);
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialog) {
                closed[0] = true;
            }
        });
        Dialog previous = current;
        current = builder.show();
        try {
            while (!closed[0])
                dispatchNextMessage();
        } finally {
            current = previous;
        }
        return result[0];
    }

    /** Takes the next message of the main queue, waiting for one if needed, and dispatches it. */
    public static void dispatchNextMessage() {
        try {
            if (next == null) {
                next = MessageQueue.class.getDeclaredMethod("next");
                next.setAccessible(true);
            }
            Message msg = (Message) next.invoke(Looper.myQueue());
            msg.getTarget().dispatchMessage(msg);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
