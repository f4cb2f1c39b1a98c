/*
 * Builds the JUnit suite of the security tests from LDAPTest and LDAPUserTest, loading each class
 * by name through class$ and keeping it in a static field so a later suite call reuses it; main
 * runs that suite in the text runner.
 */
package com.eltetia.security.junit;

import junit.framework.Test;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class AllTests {
    /**
     * Classes loaded by name on first use.
     */
    static Class allTestsClass;
    static Class ldapTestClass;
    static Class ldapUserTestClass;

    public static void main(String args[]) {
        TestRunner.run(suite());
    }

    public static Test suite() {
        TestSuite suite= new TestSuite("Test for com.eltetia.security.test");
        //$JUnit-BEGIN$
        suite.addTest(new TestSuite((ldapTestClass == null) ? (ldapTestClass = class$("com.eltetia.security.junit.LDAPTest")) : ldapTestClass));
        suite.addTest(new TestSuite((ldapUserTestClass == null) ? (ldapUserTestClass = class$("com.eltetia.security.junit.LDAPUserTest")) : ldapUserTestClass));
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
            // A class missing from the class path turns into NoClassDefFoundError, an Error, so
            // suite fails outright instead of returning a partial suite.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
