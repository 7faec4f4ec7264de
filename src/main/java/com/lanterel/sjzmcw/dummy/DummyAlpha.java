/*
 * Groups helpers that have no fields and never call each other: greetings printed to the console,
 * clock comparisons, fresh Date objects, methods that always throw, and counting loops with empty
 * bodies. Since nothing is stored, the order of calls never changes a result.
 */
package com.lanterel.sjzmcw.dummy;

import java.util.Date;

public class DummyAlpha {

    /**
     * Prints "Hello" and a newline to standard output; args is never read, so null or an empty
     * array behaves the same.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The first clock read is kept in today, and each comparison reads the clock again, so the
     * less-than test and the equals test look at different later readings.
     */
    public void checkTimeDirection1() {
        long today = System.currentTimeMillis();
        if (System.currentTimeMillis() < today) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == today) {
            // Example: today is 1000, the second read is 1000 (not less), and the third read is
            // 1000, so this line prints; a third read of 1001 prints the forward line instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is the caught Exception "Failed", so
     * callers need no throws clause.
     */
    public void throwWrappedError1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date set to the moment of this call.
     */
    public Date createDate1() {
        return new Date();
    }

    public Date createDate2() {
        return new Date();
    }

    public Date createDate3() {
        return new Date();
    }

    public Date createDate4() {
        return new Date();
    }

    public void throwWrappedError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedError3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeDirection2() {
        long today = System.currentTimeMillis();
        if (System.currentTimeMillis() < today) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == today) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDate5() {
        return new Date();
    }

    public Date createDate6() {
        return new Date();
    }

    public Date createDate7() {
        return new Date();
    }

    public void throwWrappedError4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinEmptyLoop1() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public void spinEmptyLoop2() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body, then returns having changed nothing.
     */
    public void spinEmptyLoop3() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }
}
