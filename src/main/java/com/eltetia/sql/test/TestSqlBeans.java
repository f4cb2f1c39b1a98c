/*
 * Runs one connection through creating the ACCOUNTS table and then an insert, a select, an update
 * and a delete on it, printing each generated statement and its row count or rows. Each SQL bean
 * is given the table name and a value object, a key or both. The helpers execute and print then
 * take the SQL text from prepareStatement, have the bean bind its values through
 * parsePreparedStatement and run the statement. That order is needed because values can only be
 * bound to a statement prepared from that text.
 */
package com.eltetia.sql.test;

import com.eltetia.access.Key;
import com.eltetia.access.ValueObject;
import com.eltetia.sql.beanutil.BeanSql;
import com.eltetia.sql.beanutil.DeleteSqlBean;
import com.eltetia.sql.beanutil.InsertSqlBean;
import com.eltetia.sql.beanutil.SelectSqlBean;
import com.eltetia.sql.beanutil.UpdateSqlBean;
import com.eltetia.sql.manager.DBConnector;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

/**
 * The data tier as an application uses it: a keyed connection from the DEMO database of
 * DBConnector.properties, and the SQL beans on its ACCOUNTS table.
 */
public class TestSqlBeans
{
  /** Key of ACCOUNTS; an attribute left null is left out of the WHERE. */
  public static class AccountKey extends Key
  {
    private Integer ACCNUM;
    private String CUSTID;

    public AccountKey(Integer ACCNUM, String CUSTID)
    {
      this.ACCNUM = ACCNUM;
      this.CUSTID = CUSTID;
    }
    public Integer getACCNUM() { return ACCNUM; }
    public void setACCNUM(Integer ACCNUM) { this.ACCNUM = ACCNUM; }
    public String getCUSTID() { return CUSTID; }
    public void setCUSTID(String CUSTID) { this.CUSTID = CUSTID; }
  }

  /** One row of ACCOUNTS. */
  public static class Account extends ValueObject
  {
    private Integer ACCNUM;
    private String CUSTID;
    private BigDecimal BALANCE;

    public Account(int ACCNUM, String CUSTID, String BALANCE)
    {
      this.ACCNUM = new Integer(ACCNUM);
      this.CUSTID = CUSTID;
      this.BALANCE = new BigDecimal(BALANCE);
    }
    public Integer getACCNUM() { return ACCNUM; }
    public void setACCNUM(Integer ACCNUM) { this.ACCNUM = ACCNUM; }
    public String getCUSTID() { return CUSTID; }
    public void setCUSTID(String CUSTID) { this.CUSTID = CUSTID; }
    public BigDecimal getBALANCE() { return BALANCE; }
    public void setBALANCE(BigDecimal BALANCE) { this.BALANCE = BALANCE; }
  }

  public static void main(String[] args) throws Exception
  {
    DBConnector connector = DBConnector.instance("DEMO");
    StringBuffer uniqueKey = new StringBuffer();
    // The same uniqueKey buffer is passed to close at the end, so it must be kept unchanged until
    // then.
    Connection con = connector.getDBConnection(uniqueKey);
    Statement stmt = con.createStatement();
    // ACCNUM is the primary key, so the inserts below must each use a different account number.
    stmt.executeUpdate("CREATE TABLE ACCOUNTS (ACCNUM INT PRIMARY KEY, CUSTID VARCHAR(10), "
                       + "BALANCE DECIMAL(12,2))");
    stmt.close();

    InsertSqlBean insert = new InsertSqlBean();
    insert.setTableName("ACCOUNTS");
    // One InsertSqlBean is reused, with setVo swapping in the next row before each execute. Only
    // the third insert's count is printed.
    insert.setVo(new Account(1, "C1", "100.00"));
    execute(con, insert);
    insert.setVo(new Account(2, "C1", "250.50"));
    execute(con, insert);
    insert.setVo(new Account(3, "C2", "75.25"));
    System.out.println("Inserted " + execute(con, insert) + " row with: " + insert.prepareStatement());

    SelectSqlBean select = new SelectSqlBean();
    select.setTableName("ACCOUNTS");
    select.setVoClass(Account.class);
    // With ACCNUM null and CUSTID "C1", the select matches accounts 1 and 2, and ACCNUM DESC
    // prints them as 2 then 1.
    select.setKey(new AccountKey(null, "C1"));
    select.setOrderBy("ACCNUM DESC");
    print(con, select);

    UpdateSqlBean update = new UpdateSqlBean();
    update.setTableName("ACCOUNTS");
    update.setVo(new Account(2, "C1", "300.00"));
    // The Account carries the new balance of 300.00, while the key with only ACCNUM 2 picks the
    // row that changes.
    update.setKey(new AccountKey(new Integer(2), null));
    System.out.println("Updated " + execute(con, update) + " row with: " + update.prepareStatement());

    DeleteSqlBean delete = new DeleteSqlBean();
    delete.setTableName("ACCOUNTS");
    // Deleting account 1 leaves accounts 2 and 3 for the final listing.
    delete.setKey(new AccountKey(new Integer(1), null));
    System.out.println("Deleted " + execute(con, delete) + " row with: " + delete.prepareStatement());

    // Both key attributes are null, so the last listing has no condition and shows every remaining
    // row.
    select.setKey(new AccountKey(null, null));
    print(con, select);

    connector.close(uniqueKey);
  }

  /**
   * Returns executeUpdate's count, so each insert, update or delete here reports 1 when its key
   * matches one row.
   */
  private static int execute(Connection con, BeanSql bean) throws Exception
  {
    PreparedStatement ps = con.prepareStatement(bean.prepareStatement());
    bean.parsePreparedStatement(ps);
    int rows = ps.executeUpdate();
    ps.close();
    return rows;
  }

  private static void print(Connection con, SelectSqlBean select) throws Exception
  {
    // prepareStatement is called twice, once for the printed text and once for the statement that
    // runs.
    System.out.println(select.prepareStatement());
    PreparedStatement ps = con.prepareStatement(select.prepareStatement());
    select.parsePreparedStatement(ps);
    ResultSet rs = ps.executeQuery();
    while (rs.next())
    {
      // Columns are read by name, so they must match the names in the CREATE TABLE above.
      System.out.println("   ACCNUM=" + rs.getInt("ACCNUM") + " CUSTID=" + rs.getString("CUSTID")
                         + " BALANCE=" + rs.getBigDecimal("BALANCE"));
    }
    ps.close();
  }
}
