package com.eltetia.generic.beanutil.junit;

import junit.framework.TestCase;
import junit.textui.TestRunner;

public class BeanProxyTest extends TestCase {

	/**
	 * JUnit builds one instance per test method through this String constructor, passing the
	 * method name.
	 */
	public BeanProxyTest(String name) {
		super(name);
	}

	public static void main(String[] args) {
	    Class cls;

	    // The Class is looked up once and cached in a static field for later runs.
	    cls = cachedClass;
	    if (cls == null) {
	        try {
	            cls = Class.forName("com.eltetia.generic.beanutil.junit.BeanProxyTest");
	        } catch (ClassNotFoundException e) {
	            throw new NoClassDefFoundError(e.getMessage());
	        }
	        cachedClass = cls;
	    }    
		TestRunner.run(cls);
	}

	public void testBeanProxyClass() {

	}

	public void testBeanProxyObject() {

	}

	public void testGetBean() {

	}

	public void testSetBean() {

	}

	public void testGet() {

	}

	public void testSet() {

	}

	public void testInvoke() {

	}
	static Class cachedClass;
}
