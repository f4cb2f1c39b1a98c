package com.eltetia.generic.beanutil;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * <p>Title: BeanSql</p>
 * <p>Description: Utilities for using bean attributes in PreparedStatements
 * and other apps that need SQL statements.</p>
 */
public class BeanSql {

  private static final Logger log =
   Logger.getLogger (BeanSql.class);

  private Object bean;
  private BeanParser parser;
  private int length;

  /** Constructor */
  public BeanSql() {
  }

  /**
   * Constructor which sets the bean.
   * @param obj Object The bean to use.
   */
  public BeanSql(Object obj) {
      setBean(obj);
  }

  /**
   * Construct a SQL Prepared Statement that will insert data into this bean's database table.
   * @return String The SQL Prepared Statement in a String.
   */
  public String insertPrepareStatement() {
      // Column order follows the key set iteration, and parsePrepareStatement binds in the same
      // order. Example: keys id, name on Customer give "INSERT INTO Customer (id, name) VALUES (?,
      // ?)".
      StringBuffer names = new StringBuffer();
      StringBuffer values = new StringBuffer();
      Set keys = parser.getTypes().keySet();
      Iterator iter = keys.iterator();
      while (iter.hasNext()) {
        String name = (String) iter.next();
        names.append(name);
        values.append("?");
        if (iter.hasNext()) {
          names.append(", ");
          values.append(", ");
        }
      }
      String sql = "INSERT INTO " + getTableName() + " (" + names + ") VALUES (" + values + ")";
      return sql;
  }

  /**
   * Construct a SQL Prepared Statement that will update data in this bean's database table.
   * @return String The SQL Prepared Statement in a String.
   */
  public String updatePrepareStatement() {
      StringBuffer names = new StringBuffer();
      Set keys = parser.getTypes().keySet();
      Iterator iter = keys.iterator();
      while (iter.hasNext()) {
        String name = (String) iter.next();
        names.append(name);
        names.append(" = ?");
        if (iter.hasNext()) {
          names.append(", ");
        }
      }
      // No WHERE clause is added. The caller appends one and binds its values from
      // getNextParamIndex onward.
      String sql = "UPDATE " + getTableName() + " SET " + names;
      return sql;
  }

    /**
     * Get a class name from a bean, and try to determine the database table name.
     * @return String name of database table.
     */
    public String getTableName() {
        String className = bean.getClass().getName();
        int idx = className.lastIndexOf(".");
        // Uses the simple class name, e.g. "com.x.Customer" gives "Customer"; a name without a dot
        // is used whole.
        String table = (idx > 0 ? className.substring(idx + 1) : className);
        return table;
    }


    /**
    * populate a PreparedStatement with data from a bean.<BR/>
    * @param ps PreparedStatement Statement to populate
    * @throws SQLException If SQL problems found.
    */
    public void parsePrepareStatement(PreparedStatement ps) throws SQLException {
       Set keys = parser.getTypes().keySet();
       int i = 0;
        try {
          Iterator iter = keys.iterator();
          while (iter.hasNext()) {
            String name = (String) iter.next();
            ++i;
            // JDBC parameters are 1-based, hence the increment before the first set.
            ps.setObject(i, parser.get(name));
          }
        } catch (Exception e) {
           // A failure stops binding, is logged at debug level and reaches the caller as an
           // SQLException.
           if (log.isDebugEnabled()) {
             log.debug(e);
          }
          throw (e instanceof SQLException ? (SQLException) e : new SQLException(e.toString()));
       }
    }


  public Object getBean() {
    return bean;
  }

  /**
   * Must be called before any statement method; the no-arg constructor leaves parser null.
   */
  public void setBean(Object bean) {
    this.bean = bean;
    this.parser = new BeanParser(bean);
    this.length = parser.getTypes().size();
  }

  /**
   * One past the bean's parameters: with 3 attributes this returns 4.
   */
  public int getNextParamIndex() {
     return length + 1;
  }

}
