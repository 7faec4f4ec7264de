/*
 * Offers independent methods with no shared state: static ones print "Hello", time checks compare
 * a saved clock reading with later ones and print the outcome, date makers return a new Date per
 * call, and error methods always end in an unchecked exception. Loop methods only count and
 * return, so every method can be called in any order.
 */
package com.lanterel.sjzmcw.dummy;

import java.util.Date;

public class DummyCharlie {

    /**
     * Emits "Hello" on standard output regardless of args, which may be null.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call makes at least two and at most three clock reads: one into today and one for each
     * comparison that is reached.
     */
    public void checkTimeDirection1() {
        long today = System.currentTimeMillis();
        if (System.currentTimeMillis() < today) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == today) {
            // Example: today 2000, the if read gives 2000, and the else-if read gives 2000, which
            // lands here; had the else-if read given 2001, the last branch would print.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * getCause() on the thrown RuntimeException returns the Exception with message "Failed", so a
     * caller can still see the inner failure.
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

    /**
     * Hands back a newly built Date stamped with the current time; callers never share an
     * instance.
     */
    public Date createDate1() {
        return new Date();
    }

    public Date createDate2() {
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

    public Date createDate3() {
        return new Date();
    }

    public Date createDate4() {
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

    /**
     * Works the same way as the other time checks: no argument or field alters which branch runs,
     * only the clock readings do.
     */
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

    /**
     * The loop variable stays local and the body is empty, so the method only spends ten
     * iterations and returns.
     */
    public void spinEmptyLoop4() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }
}
