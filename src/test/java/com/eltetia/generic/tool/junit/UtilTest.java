/*
 * JUnit 3-style TestCase whose test methods all have empty bodies, so each passes without calling
 * any code; main runs the class through the text runner.
 */
package com.eltetia.generic.tool.junit;

import junit.framework.TestCase;
import junit.textui.TestRunner;

public class UtilTest extends TestCase {
    
	/**
	 * TestCase keeps this name and runs the test method it matches, so the runner can build one
	 * instance per test.
	 */
	public UtilTest(String arg0) {
		super(arg0);
	}

	/**
	 * Runs every public void test method through the console runner and prints the results.
	 */
	public static void main(String args[]) {
		TestRunner.run(UtilTest.class);
	}
	

	

	/**
	 * Like every method below, this body is empty and passes without asserting anything.
	 */
	public void testUtil() {
	}

	public void testAddDot() {
	}

	public void testAddLeftChar() {
	}

	public void testColorCCY() {
	}

	public void testFcolorCCYString() {
	}

	public void testFormatAdd() {
	}

	public void testFormatBlank() {
	}

	public void testFormatCCYString() {
	}

	public void testFormatCCYStringString() {
	}

	public void testFormatCell() {
	}

	public void testFormatDateStringStringString() {
	}

	public void testFormatID() {
	}

	public void testFormatTime() {
	}

	public void testFormatYearI() {
	}

	public void testFormatYearString() {
	}

	public void testJustifyLeft() {
	}

	public void testJustifyRight() {
	}

	public void testLeftValue() {
	}

	public void testRightValue() {
	}

	public void testSplitField() {
	}

	public void testTakeComa() {
	}

	public void testTakeDot() {
	}

	public void testAddRightChar() {
	}

	public void testConcat() {
	}

	public void testConcatBR() {
	}

	public void testFcolorDate() {
	}

	public void testFormatDateString() {
	}

	public void testTrim() {
	}

	public void testGetCurrentMMDDYY() {
	}

	public void testGetCurrentHHMMSS() {
	}

	public void testGetMonth() {
	}

	public void testGetYear() {
	}

	public void testGetDay() {
	}

	public void testGetHour() {
	}

	public void testGetMinute() {
	}

	public void testGetSecond() {
	}

	public void testGetTimestamp() {
	}

	public void testFormatCCYBigDecimal() {
	}

	public void testGetCurrentYMDHMSS() {
	}

	public void testFormatStrStringD() {
	}

	public void testFormatStrStringString() {
	}

	public void testParseInt() {
	}

	public void testParseBigDec() {
	}

	public void testFcolorCCYBigDecimal() {
	}

	public void testGetNewReference() {
	}

}
