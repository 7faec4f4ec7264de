// Stand-in for the R8-named job (l2.b) whose static b(job) runs it.
package l2;

public class b {
    private final Runnable work;

    public b(Runnable work) {
        this.work = work;
    }

    public static void b(b job) {
        job.work.run();
    }
}
