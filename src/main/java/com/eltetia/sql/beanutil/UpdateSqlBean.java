package com.eltetia.sql.beanutil;

import com.eltetia.access.Key;
import com.eltetia.access.ValueObject;
import com.eltetia.exception.BeanSqlException;
import com.eltetia.generic.beanutil.BeanParser;

import java.sql.PreparedStatement;
import java.util.Iterator;
import java.util.Set;

/**
 * This class is used for preparing SQL Update statement, based on application
 * defined Key or ValueObject
 *
 */
public class UpdateSqlBean extends BeanSql
{

  private Key key;
  private ValueObject vo;

  /** Creates a new instance of UpdateSqlBean */
  public UpdateSqlBean() {
  }

  /**
   * retrieves key object
   *
   * @return Key object
   */
  public Key getKey() throws BeanSqlException {
    return key;
  }


  /**
   * retrieves value object
   *
   * @return Value Object
   */
  public ValueObject getVo() throws BeanSqlException {
    return vo;
  }


  /**
   * prepares Update statement
   * @example "UPDATE <i>Table_Name</i>"
   *          <br>"SET column1 = ?, column2 = ?"
   *          <br>"WHERE column1 = ? AND column2 = ? ...",
   *              where "column" is determined over bean attribute
   *
   * @return prepared Update statement
   */
  public String prepareStatement() throws BeanSqlException
  {
    final String UPDATESTR = "UPDATE ";
    final String SETSTR = " SET ";
    final String CONTSTR = ", ";
    final String PARAMSTR = " = ?";

    // This is null until setVo is called, and the keySet call then throws a NullPointerException.
    BeanParser bp = super.getVoParser();
    StringBuffer names = new StringBuffer();
    String sql;

    // Every VO attribute goes into SET, including null ones. Those are bound as NULL, so the
    // matching columns are set to NULL.
    Set ks = bp.getTypes().keySet();
    Iterator iter = ks.iterator();

    while( iter.hasNext() )
    {
      String name = ( String ) iter.next();

      names.append( name );
      names.append( PARAMSTR ) ;

      // The separator is added only between entries. The result looks like "UPDATE T SET a = ?, b
      // = ? WHERE k = ?".
      if( iter.hasNext() )
      {
        names.append( CONTSTR );
      }
    }

    sql = new StringBuffer( UPDATESTR ).append( getTableName() )
            .append( SETSTR ).append( names ).append( formatSqlWhereStatement() )
                .toString();

    return sql;
  }

  /**
   * parses (loads) Prepared Statement for update operation with a set of
   * values
   *
   * @param ps Statement
   * @throws BeanSqlException when the values can't be set
   */
  public void parsePreparedStatement( PreparedStatement ps )
      throws BeanSqlException
  {
    BeanParser bp = super.getVoParser();
    // VO values take parameters 1 to n because SET comes before WHERE. With two VO attributes,
    // numbers is 2.
    int numbers = super.parsePreparedStatement( ps, bp ); //numbers - number of Value Object Values
    bp = super.getKeyParser();
    // Key values continue from n + 1, for example parameter 3. With no key parser, there is no
    // WHERE clause and no key parameters.
    if( bp != null ) super.parsePreparedStatement( ps, bp, numbers ); //Key Values follow the Value Object Values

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
    super.setVoParser( vo );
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

}
