/*
 * Checks BeanCopier as it copies between beans and between a bean and a MessageRecord. Same-named
 * properties move from bean to bean, a name prefix can be swapped on the way, record text is
 * converted into typed bean properties and back to text, and the tests expect String values to
 * arrive upper-cased.
 */
package com.eltetia.generic.beanutil.junit;

import com.eltetia.generic.beanutil.BeanCopier;
import com.eltetia.generic.beanutil.test.Bean;
import com.eltetia.generic.beanutil.test.BeanC;
import com.eltetia.sockets.MessageRecord;

import java.math.BigDecimal;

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
		TestRunner.run(BeanCopierTest.class);
	}

	protected void setUp() throws Exception {
		super.setUp();
    }

	protected void tearDown() throws Exception {
		super.tearDown();
    }

	public void testPopulate() throws Exception {
		Bean from = new Bean();
		from.setBTHKEY("ORESTES");
		Bean to = new Bean();
		assertTrue(BeanCopier.populate(from, to));
		assertEquals("ORESTES", to.getBTHKEY());
		BeanC prefixed = new BeanC();
		// The source prefix BTH is replaced by APP on the target, so BTHKEY lands in APPKEY.
		assertTrue(BeanCopier.copyPrefixBeanToBean("BTH", from, "APP", prefixed));
		assertEquals("ORESTES", prefixed.getAPPKEY());
		// A null source is reported by a false return rather than by an exception.
		assertFalse(BeanCopier.populate(null, to));
	}

	public void testCopyMsgToBean() throws Exception {
		MessageRecord msg = new MessageRecord();
		msg.addField("APPKEY");
		msg.addField("APPF01");
		msg.addField("APPFB1");
		msg.addField("APPTB1");
		msg.getField("APPKEY").setString("k1");
		msg.getField("APPFB1").setString("12.50");
		msg.getField("APPTB1").setString("not a number");
		BeanC bean = new BeanC();
		bean.setAPPF01("kept");
		bean.setAPPCCY("usd");
		BeanCopier.copyMsgToBean(msg, bean);
		// The record held "k1"; the copy is expected to upper-case it.
		assertEquals("K1", bean.getAPPKEY());
		assertEquals(new BigDecimal("12.50"), bean.getAPPFB1());
		// null in the record, a value that does not convert, a field the record lacks
		assertEquals("KEPT", bean.getAPPF01());
		assertNull(bean.getAPPTB1());
		assertEquals("USD", bean.getAPPCCY());
	}

	public void testCopyBeanToMsg() throws Exception {
		BeanC bean = new BeanC();
		bean.setAPPKEY("k1");
		bean.setAPPFB1(new BigDecimal("3.5"));
		MessageRecord msg = new MessageRecord();
		msg.addField("APPKEY");
		msg.addField("APPFB1");
		BeanCopier.copyBeanToMsg(bean, msg);
		assertEquals("K1", msg.getFieldString("APPKEY"));
		assertEquals("3.5", msg.getFieldString("APPFB1"));
		// The record only holds fields added to it; the copy added no APPF01, so reading it
		// throws.
		try {
			msg.getFieldString("APPF01");
			fail("a field the record lacks");
		} catch (IllegalArgumentException e) {
		}
	}
}
