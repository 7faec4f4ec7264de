/*
 * Holds field-free methods that each work alone: static greetings print to standard output, clock
 * checks print which way time moved between reads, date methods return new Date objects,
 * wrapped-error methods always throw, and loop methods count without effect. No method depends on
 * an earlier call.
 */
package com.lanterel.sjzmcw.dummy;

import java.util.Date;

public class DummyBravo {

    /**
     * Writes the fixed line "Hello"; the args array is ignored, so its contents and length do not
     * matter.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * System.currentTimeMillis follows the wall clock, which can be set back, so the first branch
     * is reachable when that happens between reads.
     */
    public void checkTimeDirection1() {
        long today = System.currentTimeMillis();
        if (System.currentTimeMillis() < today) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == today) {
            // The test above took its own fresh reading instead of reusing the one from the if, so
            // this prints only when that reading still equals today to the millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a distinct Date holding the time of the call.
     */
    public Date createDate1() {
        return new Date();
    }

    public Date createDate2() {
        return new Date();
    }

    /**
     * The try block always throws, so the catch always runs and rethrows the exception wrapped in
     * an unchecked RuntimeException; the method never returns normally.
     */
    public void throwWrappedError1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDate3() {
        return new Date();
    }

    public void checkTimeDirection3() {
        long today = System.currentTimeMillis();
        if (System.currentTimeMillis() < today) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == today) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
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

    public Date createDate4() {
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

    public void spinEmptyLoop3() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public void spinEmptyLoop4() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    /**
     * Ten empty iterations, with i going from 0 to 9, then a normal return with no state touched.
     */
    public void spinEmptyLoop5() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }
}
