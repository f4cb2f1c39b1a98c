/*
 * Exercises BeanList through its row cursor: rows are added, initRow rewinds, and each getNextRow
 * call advances one row and exposes it through getRecord.
 */
package com.eltetia.generic.beanutil.junit;

import com.eltetia.generic.beanutil.BeanList;

import junit.framework.TestCase;
import junit.textui.TestRunner;

public class BeanListTest extends TestCase {

	/**
	 * JUnit creates one instance per test method through this constructor, passing the method
	 * name.
	 */
	public BeanListTest(String name) {
		super(name);
	}

	public static void main(String[] args) {
	    Class cls;

	    // A missing class is turned into NoClassDefFoundError, so main declares no checked
	    // exception.
	    cls = cachedClass;
	    if (cls == null) {
	        try {
	            cls = Class.forName("com.eltetia.generic.beanutil.junit.BeanListTest");
	        } catch (ClassNotFoundException e) {
	            throw new NoClassDefFoundError(e.getMessage());
	        }
	        cachedClass = cls;
	    }    
		TestRunner.run(cls);
	}

	public void testBeanList() {

	}

	public void testAddRow() {

	}

	public void testGetList() {

	}

	public void testGetCurrentRow() {

	}

	public void testGetFirstRec() {

	}

	public void testGetLastRec() {

	}

	public void testGetNextRow() throws Exception {
		BeanList list = new BeanList();
		list.addRow("a");
		list.addRow("b");
		// initRow places the cursor before the first row, so the first getNextRow lands on "a".
		list.initRow();
		assertTrue(list.getNextRow());
		assertEquals("a", list.getRecord());
		assertTrue(list.getNextRow());
		assertEquals("b", list.getRecord());
		// With two rows, the third call finds no row and returns false.
		assertFalse(list.getNextRow());
		// A second initRow rewinds the same list, so iteration starts again from "a" without
		// rebuilding it.
		list.initRow();
		assertTrue(list.getNextRow());
		assertEquals("a", list.getRecord());
	}

	public void testGetNoResult() {

	}

	public void testGetRecord() {

	}

	public void testGetShowNext() {

	}

	public void testGetShowPrev() {

	}

	public void testInit() {

	}

	public void testInitRow() {

	}

	public void testSetCurrentRow() {

	}

	public void testSetFirstRec() {

	}

	public void testSetLastRec() {

	}

	public void testSetNoResult() {

	}

	public void testSetRecord() {

	}

	public void testSetShowNext() {

	}

	public void testSetShowPrev() {

	}
	/**
	 * Holds the Class once main has looked it up; it stays null until then and is shared by every
	 * run in the JVM.
	 */
	static Class cachedClass;
}
