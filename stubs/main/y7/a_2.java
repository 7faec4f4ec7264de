// Stand-in for the R8-named vivo identifier client (y7.a_2) as DispatchTask reports from it: twelve
// call counters (l..w), b joins four of them into one value, k holds the Context to report with.
package y7;


public class a_2 {
    public static int l, m, n, o, p, q, r, s, t, u, v, w;
    public static com.bumptech.glide.manager.o k;

    public static String b(a_2 client, int first, int second, int third, int fourth) {
        return first + "," + second + "," + third + "," + fourth;
    }
}
