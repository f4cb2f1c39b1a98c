/*
 * Drives DynamicBeanProxy, which wraps a bean either created from a class or passed in, and reads,
 * writes and invokes its methods by property or method name.
 */
package com.eltetia.generic.beanutil.junit;

import com.eltetia.generic.beanutil.DynamicBeanProxy;
import com.eltetia.generic.beanutil.IBeanProxy;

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

	public void testBeanProxyClass() throws Exception {
		IBeanProxy proxy = DynamicBeanProxy.newProxyInstance(Person.class);
		// set returns the value the property held before, so a fresh bean gives null and the
		// second call gives "Ann".
		assertNull(proxy.set("name", "Ann"));
		assertEquals("Ann", proxy.set("name", "Bob"));
		assertEquals("Bob", ((Person) proxy.getBean()).getName());
		try {
			// A property with only a getter cannot be written, and the proxy is expected to throw.
			proxy.set("class", String.class);
			fail("class has no setter");
		} catch (Exception e) {
		}
	}

	public void testBeanProxyObject() throws Exception {
		Person person = new Person();
		IBeanProxy proxy = DynamicBeanProxy.newProxyInstance(person);
		// The proxy wraps the given instance rather than a copy, so the reflected setAge call is
		// seen on person itself.
		proxy.invoke("setAge", new Class[] {int.class}, new Object[] {new Integer(7)});
		assertEquals(7, person.getAge());
		// The int property comes back boxed as an Integer.
		assertEquals(new Integer(7), proxy.get("age"));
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
