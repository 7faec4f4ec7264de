// Stand-in for the R8-named task of i7.d: its queue c and the work it runs.
package i7;

public class a_2 {
    public final c c;
    private final Runnable work;

    public a_2(c queue, Runnable work) {
        this.c = queue;
        this.work = work;
    }

    void run() {
        work.run();
    }
}
