// Stand-in for the R8-named settings holder of the crash uploader (k2.b): the application
// context a, and the config c that l() marks as loaded before an upload.
package k2;

import android.content.Context;

public final class b {
    public static Context a;
    public static final Config c = new Config();

    private b() {
    }

    public static final class Config {
        public boolean loaded;

        public void l() {
            loaded = true;
        }
    }
}
