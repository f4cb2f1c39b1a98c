package com.eltetia.generic.tool.junit;

import junit.framework.Test;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class AllTests {
	/**
	 * Classes loaded by name on first use.
	 */
    static Class allTestsClass;
	static Class utilTestClass;

    public static void main(String args[]) {
        TestRunner.run(suite());
    }

    public static Test suite() {
        TestSuite suite= new TestSuite("Test for com.eltetia.generics.junit");
        //$JUnit-BEGIN$
		suite.addTest(new TestSuite((utilTestClass == null) ? (utilTestClass = class$("com.eltetia.generic.tool.junit.UtilTest")) : utilTestClass));
		//$JUnit-END$
        return suite;
    }

    /**
     * Loads the named class, reporting a missing class as NoClassDefFoundError.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
