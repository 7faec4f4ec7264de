/*
 * Contains field-free methods that run independently: static greeting printers, several clock
 * checks that print whether time went back, stood still, or moved on between readings, new Date
 * factories, and methods that always throw a RuntimeException wrapping a checked one. A counting
 * loop with an empty body closes the class, and no call changes what a later call does.
 */
package com.lanterel.sjzmcw.dummy;

import java.util.Date;

public class DummyFoxtrot {

    /**
     * Prints the word "Hello" on its own line; the args parameter has no effect.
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

    /**
     * Reads the clock into today, then compares with a new read in the if and, if needed, with
     * another in the else-if, so up to three reads occur.
     */
    public void checkTimeDirection1() {
        long today = System.currentTimeMillis();
        if (System.currentTimeMillis() < today) {
            // Example: today is 1000 and the wall clock is set back before the next read, which
            // returns 900; 900 is less than 1000, so this message prints.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == today) {
            // Here the if read was not less, and the else-if read matched today exactly, such as
            // 1000, 1000, 1000.
            System.out.println("Time stood still!");
        } else {
            // Covers every other outcome, such as reads of 1000, 1000, 1001, where the third read
            // differs from today.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Wraps the always-thrown checked Exception in a RuntimeException, so callers see an unchecked
     * exception and need no try or throws for it.
     */
    public void throwWrappedError1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a separate Date holding the time at which this call ran.
     */
    public Date createDate1() {
        return new Date();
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

    public void throwWrappedError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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
     * The branch chosen depends only on System.currentTimeMillis results; calling it repeatedly
     * can print different lines as timing changes.
     */
    public void checkTimeDirection5() {
        long today = System.currentTimeMillis();
        if (System.currentTimeMillis() < today) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == today) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDate2() {
        return new Date();
    }

    public void checkTimeDirection6() {
        long today = System.currentTimeMillis();
        if (System.currentTimeMillis() < today) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == today) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedError3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDate3() {
        return new Date();
    }

    public void checkTimeDirection7() {
        long today = System.currentTimeMillis();
        if (System.currentTimeMillis() < today) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == today) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDate4() {
        return new Date();
    }

    /**
     * The method has no normal exit: control goes from the throw into the catch, which rethrows as
     * a RuntimeException.
     */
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

    /**
     * Loops ten times, i from 0 to 9, doing nothing in each pass, then returns.
     */
    public void spinEmptyLoop1() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }
}
