// Stand-in for the R8-named active-resource cache of an image loader (b4.o) as DispatchTask drains
// it: c_3 is the queue cleared references arrive on, i cleans one up.
package b4;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.List;

public class o {
    public final ReferenceQueue<Object> c_3 = new ReferenceQueue<>();
    public final List<k1.b> cleaned = new ArrayList<>();

    public synchronized void i(k1.b reference) {
        cleaned.add(reference);
    }
}
