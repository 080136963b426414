// Small replacement of the B4A Phone library (Phone and Phone.PhoneIntents), written for this app.
package anywheresoftware.b4a.phone;

import android.content.Intent;
import android.net.Uri;
import anywheresoftware.b4a.BA;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

public class Phone {
    // Runs the command; stdout goes to out and stderr to err (either may be null). Returns the exit code.
    public int Shell(String command, String[] args, StringBuilder out, StringBuilder err)
            throws IOException, InterruptedException {
        String[] cmd;
        if (args == null) {
            cmd = command.trim().split(" +");
        } else {
            cmd = new String[args.length + 1];
            cmd[0] = command;
            System.arraycopy(args, 0, cmd, 1, args.length);
        }
        Process p = Runtime.getRuntime().exec(cmd);
        p.getOutputStream().close();
        Thread errReader = new Thread(() -> {
            try {
                readAll(p.getErrorStream(), err);
            } catch (IOException e) {
                // stderr is best effort
            }
        });
        errReader.start();
        try {
            readAll(p.getInputStream(), out);
        } finally {
            errReader.join();
        }
        return p.waitFor();
    }

    public void SendBroadcastIntent(Intent i) {
        BA.applicationContext.sendBroadcast(i);
    }

    // Reads the stream to its end, appending to sb when it is not null.
    private static void readAll(InputStream in, StringBuilder sb) throws IOException {
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            char[] buf = new char[4096];
            int n;
            while ((n = r.read(buf)) != -1) {
                if (sb != null) {
                    sb.append(buf, 0, n);
                }
            }
        }
    }

    public static class PhoneIntents {
        public Intent OpenBrowser(String url) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        }
    }
}
