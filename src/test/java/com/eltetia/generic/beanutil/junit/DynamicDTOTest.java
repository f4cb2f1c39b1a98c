package com.eltetia.generic.beanutil.junit;

import junit.framework.TestCase;
import junit.textui.TestRunner;

public class DynamicDTOTest extends TestCase {

	/**
	 * JUnit creates each test instance through this constructor, passing the method name.
	 */
	public DynamicDTOTest(String name) {
		super(name);
	}

	public static void main(String[] args) {
	    Class cls;

	    cls = cachedClass;
	    if (cls == null) {
	        try {
	            cls = Class.forName("com.eltetia.generic.beanutil.junit.DynamicDTOTest");
	        } catch (ClassNotFoundException e) {
	            throw new NoClassDefFoundError(e.getMessage());
	        }
	        cachedClass = cls;
	    }    
		TestRunner.run(cls);
	}

	public void testDynamicDTO() {

	}

	public void testLoad() {

	}

	public void testExtract() {

	}

	public void testUnload() {

	}
	static Class cachedClass;
}
