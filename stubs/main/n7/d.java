// Stand-in for the R8-named task logging of i7.d: d logs a task event at FINE, f formats a duration.
package n7;

import i7.a_2;
import i7.c;

public final class d {
    private d() {
    }

    public static void d(a_2 task, c queue, String message) {
        i7.d.i.fine(queue.name + " " + message);
    }

    public static String f(long nanos) {
        return nanos >= 1_000_000 ? (nanos / 1_000_000) + " ms" : (nanos / 1_000) + " µs";
    }
}
