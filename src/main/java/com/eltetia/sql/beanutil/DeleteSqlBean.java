package com.eltetia.sql.beanutil;

import com.eltetia.access.Key;
import com.eltetia.access.ValueObject;
import com.eltetia.exception.BeanSqlException;
import com.eltetia.generic.beanutil.BeanParser;

import java.sql.PreparedStatement;

/**
 * This class is used for preparing SQL Delete statement, based on application
 * defined Key
 *
 */
public class DeleteSqlBean extends BeanSql
{

  private Key key = null;

  /** Creates a new instance of DeleteSqlBean */
  public DeleteSqlBean () {
  }


  /**
   * assigns key object to key attribute
   *
   * @param key object
   * @throws BeanSqlException
   */
  public void setKey( Key key ) throws BeanSqlException
  {
    this.key = key;
    // The key field is assigned first, so it keeps the new key even if building the parser throws.
    super.setKeyParser( key );
  }


  /**
   * retrieves key object
   *
   * @return key object
   */
  public Key getKey()
  {
    return key;
  }


  /**
   * not used
   *
   * @return ValueObject
   * @throws BeanSqlException
   */
  public ValueObject getVo() throws BeanSqlException
  {
    // Always throws. A DeleteSqlBean used as the source bean for setVoParser therefore makes that
    // call fail.
    throw new BeanSqlException( "errorMsg" );
  }

  /**
   * prepares Delete statement
   * @example "DELETE FROM <i>Table_Name</i> "
   *          <br>"WHERE column1 = ? AND column2 = ? ...",
   *              where "column" is determined over bean attribute
   *
   * @return prepared Delete statement
   */
  public String prepareStatement() throws BeanSqlException
  {
    final String DELETESTR = "DELETE FROM ";

    StringBuffer sb = new StringBuffer( DELETESTR );

    sb.append( getTableName() );
    // The WHERE text comes from the key parser. With no key, or only null key values, it is empty,
    // and the statement, which would delete every row, is refused.
    StringBuffer where = formatSqlWhereStatement();
    if( where.length() == 0 )
    {
      throw new BeanSqlException( "No key value to delete from " + getTableName() );
    }
    sb.append( where );

    return sb.toString();
  }

  /**
   * parses (loads) Prepared Statement with a set of values
   */
  public void parsePreparedStatement( PreparedStatement ps )
      throws BeanSqlException
  {
    BeanParser bp = super.getKeyParser();
    // Binds only the non-null key values, in the same order as the WHERE clause, starting at
    // parameter 1.
    super.parsePreparedStatement(ps, bp );
  }
}
