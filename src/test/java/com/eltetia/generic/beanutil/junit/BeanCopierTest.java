package com.eltetia.generic.beanutil.junit;

import junit.framework.TestCase;
import junit.textui.TestRunner;

public class BeanCopierTest extends TestCase {

	/**
	 * JUnit builds one instance per test method through this String constructor, passing the
	 * method name.
	 */
	public BeanCopierTest(String name) {
		super(name);
	}

	public static void main(String[] args) {
	    Class cls;

	    // The first run caches the looked-up Class, and later runs reuse it.
	    cls = cachedClass;
	    if (cls == null) {
	        try {
	            cls = Class.forName("com.eltetia.generic.beanutil.junit.BeanCopierTest");
	        } catch (ClassNotFoundException e) {
	            throw new NoClassDefFoundError(e.getMessage());
	        }
	        cachedClass = cls;
	    }    
		TestRunner.run(cls);
	}

	protected void setUp() throws Exception {
		super.setUp();
    }

	protected void tearDown() throws Exception {
		super.tearDown();
    }

	public void testPopulate() {

	}

	public void testCopyMsgToBean() {

	}

	public void testCopyBeanToMsg() {

	}
	static Class cachedClass;
}
