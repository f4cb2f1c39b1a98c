package com.eltetia.sql.beanutil;

import com.eltetia.access.Key;
import com.eltetia.access.ValueObject;
import com.eltetia.exception.BeanSqlException;
import com.eltetia.generic.beanutil.BeanParser;

import java.sql.PreparedStatement;
import java.util.Iterator;
import java.util.Set;

/**
 * This class is used for preparing SQL Insert statement, based on application
 * defined ValueObject
 *
 */
public class InsertSqlBean extends BeanSql {

  private ValueObject vo = null;

  /** Creates a new instance of InsertSqlBean */
  public InsertSqlBean () {
  }

  /**
   * not used
   *
   * @return Key
   * @throws BeanSqlException
   */
  public Key getKey() throws BeanSqlException
  {
    // Always throws. An InsertSqlBean used as the source bean for setKeyParser therefore makes
    // that call fail.
    throw new BeanSqlException( "errorMsg" );
  }

  /**
   * retrieves a Value Object
   *
   * @return Value Object
   */
  public ValueObject getVo() throws BeanSqlException
  {
    return vo;
  }


  /**
   * prepares Insert statement
   * @example "INSERT INTO <i>Table_Name</i> "
   *          <br>"(column1, column2, ..) VALUES (?, ?,...)",
   *          where "column" is determined over bean attribute
   *
   * @return prepared Insert statement
   */
  public String prepareStatement() throws BeanSqlException
  {
    final String INSERTSTR = "INSERT INTO ";
    final String PARAMS = ") VALUES (";

    // This is null until setVo is called, and the next line then throws a NullPointerException.
    BeanParser bp = super.getVoParser();
    StringBuffer names = new StringBuffer();
    StringBuffer values = new StringBuffer();
    String sql;

    // Every attribute is listed, including those with null values. Binding sets every VO
    // attribute, so the number and order of columns match the parameters.
    Set ks = bp.getTypes().keySet();
    Iterator iter = ks.iterator();

    while( iter.hasNext() )
    {
      String name = ( String ) iter.next();

      names.append( name );
      values.append( "?" );

      // The separator is added only between entries. For attributes a and b the result is "INSERT
      // INTO T (a, b) VALUES (?, ?)".
      if( iter.hasNext() )
      {
        names.append( ", " );
        values.append( ", " );
      }
    }

    sql = new StringBuffer( INSERTSTR ).append( getTableName() ).append( " (" )
          .append( names ).append( PARAMS ).append( values ).append( ")" )
            .toString();

    return sql;
  }


  /**
   * parses (loads) Prepared Statement with a set of values
   */
  public void parsePreparedStatement( PreparedStatement ps )
      throws BeanSqlException
  {
    BeanParser bp = super.getVoParser();
    // Binds values in the same keySet order that was used to list the columns.
    super.parsePreparedStatement(ps, bp );
  }


  /**
   * assigns Value Object vo to Value Object attribute
   *
   * @param vo Value object
   * @throws BeanSqlException
   */
  public void setVo( ValueObject vo ) throws BeanSqlException
  {
    this.vo = vo;
    // The vo field is assigned before the parser is built, so it keeps the new value even if
    // setVoParser throws.
    super.setVoParser( vo );
  }

}
