// Stand-in for the R8-named holder of a busy flag (o2.b) that DispatchTask clears.
package o2;

public class b {
    public boolean r = true;
}
