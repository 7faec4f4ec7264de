/*
 * Provides self-contained methods without fields: console greetings, checks that print whether
 * later clock reads came before, at, or after a saved one, factories for current-time Date
 * objects, and methods that turn a thrown checked exception into an unchecked one. A few plain
 * counting loops finish it, and none of them keeps anything between calls.
 */
package com.lanterel.sjzmcw.dummy;

import java.util.Date;

public class DummyDelta {

    /**
     * Outputs "Hello" followed by a line break; the parameter is never used.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public Date createDate1() {
        return new Date();
    }

    /**
     * Throws and catches a checked Exception in the same method, then rethrows it as the cause of
     * a RuntimeException, so every call ends in an exception.
     */
    public void throwWrappedError1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * today holds the first reading; both later tests call currentTimeMillis again rather than
     * reusing one saved second value.
     */
    public void checkTimeDirection1() {
        long today = System.currentTimeMillis();
        if (System.currentTimeMillis() < today) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == today) {
            // Printed only when the reading taken for this test equals today, which needs both
            // later reads to fall within today's millisecond.
            System.out.println("Time stood still!");
        } else {
            // Also reached when the second read is later, e.g. today 1000 and reads of 1002 then
            // 1003, since 1002 is not less and 1003 is not equal.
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

    public void checkTimeDirection4() {
        long today = System.currentTimeMillis();
        if (System.currentTimeMillis() < today) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == today) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Creates and returns a new Date for the instant of the call.
     */
    public Date createDate2() {
        return new Date();
    }

    public Date createDate3() {
        return new Date();
    }

    public Date createDate4() {
        return new Date();
    }

    public void throwWrappedError3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedError4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedError5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDate5() {
        return new Date();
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
     * Iterates i from 0 up to 9 with nothing in the body, then returns.
     */
    public void spinEmptyLoop3() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }
}
