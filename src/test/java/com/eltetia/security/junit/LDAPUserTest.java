/*
 * JUnit 3-style TestCase whose test methods all have empty bodies, so each passes without building
 * or checking an LDAPUser; main runs the class through the text runner.
 */
package com.eltetia.security.junit;

import junit.framework.TestCase;
import junit.textui.TestRunner;

public class LDAPUserTest extends TestCase {

    /**
     * TestCase keeps this name and runs the test method it matches.
     */
    public LDAPUserTest(String arg0) {
        super(arg0);
    }

    /**
     * Runs every public void test method through the console runner and prints the results.
     */
    public static void main(String args[]) {
        TestRunner.run(LDAPUserTest.class);
    }

    /**
     * Like every method below, this body is empty and passes without asserting anything.
     */
    public void testLDAPUser() {
    }

    public void testGetUid() {
    }

    public void testSetUid() {
    }

    public void testGetCn() {
    }

    public void testGetDescription() {
    }

    public void testGetObjClass() {
    }

    public void testGetSeeAlso() {
    }

    public void testGetSn() {
    }

    public void testGetTarget() {
    }

    public void testGetTelephoneNumber() {
    }

    public void testGetUserPassword() {
    }

    public void testGetUserState() {
    }

    public void testSetCn() {
    }

    public void testSetDescription() {
    }

    public void testSetObjClass() {
    }

    public void testSetSeeAlso() {
    }

    public void testSetSn() {
    }

    public void testSetTarget() {
    }

    public void testSetTelephoneNumber() {
    }

    public void testSetUserPassword() {
    }

    public void testSetUserState() {
    }

    public void testGetOu() {
    }

    public void testSetOu() {
    }

}
