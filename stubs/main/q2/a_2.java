// Stand-in for the R8-named crash uploader (q2.a_2): e posts a report. The report address it is
// given is not called: the uploadBase setting (this machine) takes its scheme, host and port.
package q2;

import android.content.Context;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class a_2 {
    /** Where reports go instead of the address in the code. */
    public static String uploadBase = "http://localhost:8765";

    private a_2() {
    }

    /** Posts body to url's path on uploadBase; true when the server took it. */
    public static boolean e(String url, String body, boolean encrypt) {
        try {
            URL target = new URL(uploadBase + new URL(url).getPath());
            HttpURLConnection connection = (HttpURLConnection) target.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            connection.disconnect();
            return status / 100 == 2;
        } catch (Exception e) {
            return false;
        }
    }

    public static Context c() {
        return k2.b.a;
    }
}
