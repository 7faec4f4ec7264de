// Stand-in for the R8-named task runner of an HTTP client (i7.d) as DispatchTask drains it: c()
// takes the next ready task or null, a(runner, task) runs one, i is the runner's logger and a.r
// the executor a failing drain is handed back to.
package i7;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.logging.Logger;

public class d {
    public static final Logger i = Logger.getLogger(d.class.getName());
    public final Backend a;
    private final ArrayDeque<a_2> ready;

    public d(Backend backend, a_2... tasks) {
        a = backend;
        ready = new ArrayDeque<>(Arrays.asList(tasks));
    }

    public a_2 c() {
        return ready.poll();
    }

    public static void a(d runner, a_2 task) {
        task.run();
    }

    public static final class Backend {
        public final ExecutorService r;

        public Backend(ExecutorService executor) {
            r = executor;
        }
    }
}
