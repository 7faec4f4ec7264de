// Stand-in for the R8-named task queue of i7.d: a name to log tasks under.
package i7;

public class c {
    public final String name;

    public c(String name) {
        this.name = name;
    }
}
