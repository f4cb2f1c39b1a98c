/*
 * Runs the insert, select, update and delete SQL beans against an in-memory H2 database: each bean
 * builds its SQL with prepareStatement and binds its values with parsePreparedStatement, and the
 * tests check row counts, generated SQL and the rows read back. rows turns the matches of a key
 * into short text so each check fits in one assertion. testProgram runs the TestSqlBeans example
 * and checks its printed summary.
 */
package com.eltetia.sql.beanutil.junit;

import com.eltetia.exception.BeanSqlException;
import com.eltetia.generic.beanutil.junit.ProgramsTest;
import com.eltetia.sql.beanutil.BeanSql;
import com.eltetia.sql.beanutil.DeleteSqlBean;
import com.eltetia.sql.beanutil.InsertSqlBean;
import com.eltetia.sql.beanutil.SelectSqlBean;
import com.eltetia.sql.beanutil.UpdateSqlBean;
import com.eltetia.sql.test.TestSqlBeans;
import com.eltetia.sql.test.TestSqlBeans.Account;
import com.eltetia.sql.test.TestSqlBeans.AccountKey;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import junit.framework.TestCase;
import junit.textui.TestRunner;

/**
 * The SQL beans on an ACCOUNTS table of H2 in memory that holds 1 C1 100.00, 2 C1 200.00 and
 * 3 C2 300.00, with the example's Key and ValueObject.
 */
public class SqlBeanTest extends TestCase {

	private Connection con;

	public SqlBeanTest(String name) {
		super(name);
	}

	public static void main(String[] args) {
		TestRunner.run(SqlBeanTest.class);
	}

	protected void setUp() throws Exception {
		// An unnamed-delay H2 memory database lasts only while a connection to it is open, so
		// closing it in tearDown drops the table and the next setUp can create it again.
		con = DriverManager.getConnection("jdbc:h2:mem:sqlbeans", "sa", "");
		con.createStatement().executeUpdate(
				"CREATE TABLE ACCOUNTS (ACCNUM INT, CUSTID VARCHAR(10), BALANCE DECIMAL(12,2))");
		InsertSqlBean insert = new InsertSqlBean();
		insert.setTableName("ACCOUNTS");
		for (int i = 1; i <= 3; i++) {
			// Rows 1 and 2 go to customer C1 and row 3 to C2; the balance text is i followed by
			// "00.00", so i = 3 gives "300.00".
			insert.setVo(new Account(i, i < 3 ? "C1" : "C2", i + "00.00"));
			assertEquals(1, execute(insert));
		}
	}

	protected void tearDown() throws Exception {
		con.close();
	}

	private int execute(BeanSql bean) throws Exception {
		// The bean's SQL has to be prepared first, because parsePreparedStatement binds the bean's
		// values into that statement.
		PreparedStatement ps = con.prepareStatement(bean.prepareStatement());
		bean.parsePreparedStatement(ps);
		return ps.executeUpdate();
	}

	/** The rows the key selects, as "ACCNUM:BALANCE " each, in ACCNUM order. */
	private String rows(AccountKey key) throws Exception {
		SelectSqlBean select = new SelectSqlBean();
		select.setTableName("ACCOUNTS");
		select.setVoClass(Account.class);
		select.setKey(key);
		select.setOrderBy("ACCNUM");
		PreparedStatement ps = con.prepareStatement(select.prepareStatement());
		select.parsePreparedStatement(ps);
		ResultSet rs = ps.executeQuery();
		StringBuffer rows = new StringBuffer();
		while (rs.next()) {
			rows.append(rs.getInt("ACCNUM")).append(':').append(rs.getBigDecimal("BALANCE")).append(' ');
		}
		return rows.toString();
	}

	public void testInsertSelect() throws Exception {
		// A key with both fields null selects every row; each non-null field narrows the match, so
		// (2, "C1") leaves only row 2.
		assertEquals("1:100.00 2:200.00 3:300.00 ", rows(new AccountKey(null, null)));
		assertEquals("1:100.00 2:200.00 ", rows(new AccountKey(null, "C1")));
		assertEquals("2:200.00 ", rows(new AccountKey(new Integer(2), "C1")));
	}

	public void testUpdate() throws Exception {
		UpdateSqlBean update = new UpdateSqlBean();
		update.setTableName("ACCOUNTS");
		update.setVo(new Account(2, "C2", "250.00"));
		update.setKey(new AccountKey(new Integer(2), null));
		// SET lists the value object's columns in alphabetical order, while WHERE holds only the
		// key's non-null field.
		assertEquals("UPDATE ACCOUNTS SET ACCNUM = ?, BALANCE = ?, CUSTID = ? WHERE ACCNUM = ?",
				update.prepareStatement());
		assertEquals(1, execute(update));
		// Row 2 now belongs to C2 with 250.00, so C2 selects it together with row 3.
		assertEquals("2:250.00 3:300.00 ", rows(new AccountKey(null, "C2")));
	}

	public void testUpdateFromSourceBean() throws Exception {
		UpdateSqlBean source = new UpdateSqlBean();
		source.setVo(new Account(1, "C1", "100.00"));
		source.setKey(new AccountKey(new Integer(1), null));
		UpdateSqlBean update = new UpdateSqlBean();
		update.setTableName("ACCOUNTS");
		update.setSrcBean(source);
		update.setVo(new Account(2, "C1", "999.00"));
		update.setKey(new AccountKey(new Integer(2), null));
		assertEquals(1, execute(update));
		// With a source bean set the update still changes only row 2, the row its own key names,
		// while row 1, the source's key, keeps 100.00.
		assertEquals("1:100.00 2:999.00 ", rows(new AccountKey(null, "C1")));
	}

	public void testDelete() throws Exception {
		DeleteSqlBean delete = new DeleteSqlBean();
		delete.setTableName("ACCOUNTS");
		delete.setKey(new AccountKey(null, "C1"));
		// Two rows belong to C1, so the delete reports 2.
		assertEquals(2, execute(delete));
		delete.setKey(new AccountKey(null, null));
		try {
			// A key with no non-null field makes the delete throw BeanSqlException instead of
			// deleting every row, which is why row 3 is still there.
			execute(delete);
			fail("no key value");
		} catch (BeanSqlException e) {
		}
		assertEquals("3:300.00 ", rows(new AccountKey(null, null)));
	}

	public void testProgram() throws Exception {
		String printed = ProgramsTest.run(TestSqlBeans.class, new String[0]);
		assertTrue(printed, printed.indexOf("Updated 1 row") >= 0);
		assertTrue(printed, printed.indexOf("Deleted 1 row") >= 0);
		// The program must end with these two rows in this order, and the check needs \n as the
		// line separator.
		assertTrue(printed, printed.endsWith("   ACCNUM=3 CUSTID=C2 BALANCE=75.25\n"
				+ "   ACCNUM=2 CUSTID=C1 BALANCE=300.00\n"));
	}
}
