// Stand-in for the R8-named weak reference of b4.o's cache.
package k1;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class b extends WeakReference<Object> {
    public b(Object referent, ReferenceQueue<Object> queue) {
        super(referent, queue);
    }
}
