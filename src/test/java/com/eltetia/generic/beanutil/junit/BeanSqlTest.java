/*
 * Runs BeanSql against an in-memory H2 table. It inserts a Person built from its attributes, then
 * updates that row through an extra WHERE clause, and reads the row back to check it. Last, it
 * checks that binding into a closed statement throws SQLException.
 */
package com.eltetia.generic.beanutil.junit;

import com.eltetia.generic.beanutil.BeanSql;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import junit.framework.TestCase;
import junit.textui.TestRunner;

public class BeanSqlTest extends TestCase {

	public BeanSqlTest(String name) {
		super(name);
	}

	public static void main(String[] args) {
		TestRunner.run(BeanSqlTest.class);
	}

	public void testInsertAndUpdate() throws Exception {
		Connection con = DriverManager.getConnection("jdbc:h2:mem:beansql", "sa", "");
		con.createStatement().executeUpdate("CREATE TABLE Person (name VARCHAR(20), age INT)");
		Person person = new Person();
		person.setName("Ann");
		person.setAge(30);
		BeanSql sql = new BeanSql(person);
		PreparedStatement ps = con.prepareStatement(sql.insertPrepareStatement());
		sql.parsePrepareStatement(ps);
		assertEquals(1, ps.executeUpdate());

		person.setAge(31);
		sql.setBean(person);
		ps = con.prepareStatement(sql.updatePrepareStatement() + " WHERE name = ?");
		sql.parsePrepareStatement(ps);
		// The WHERE placeholder comes after those in the update text, so its index is taken from
		// the bean rather than counted here.
		ps.setString(sql.getNextParamIndex(), "Ann");
		assertEquals(1, ps.executeUpdate());

		ResultSet rs = con.createStatement().executeQuery("SELECT name, age FROM Person");
		assertTrue(rs.next());
		assertEquals("Ann", rs.getString(1));
		assertEquals(31, rs.getInt(2));
		ps.close();
		// Once the PreparedStatement is closed, the binding inside parsePrepareStatement fails
		// with SQLException, which is the outcome the test expects.
		try {
			sql.parsePrepareStatement(ps);
			fail("the statement is closed");
		} catch (SQLException e) {
		}
		con.close();
	}
}
