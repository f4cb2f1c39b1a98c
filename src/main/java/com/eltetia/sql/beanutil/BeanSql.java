package com.eltetia.sql.beanutil;

import com.eltetia.access.Key;
import com.eltetia.access.ValueObject;
import com.eltetia.exception.BeanSqlException;
import com.eltetia.generic.beanutil.BeanParser;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * This abstract class is used for preparing SQL query statement,
 * based on application defined Key or ValueObject
 *
 */
public abstract class BeanSql
{

  /* Log4j logging for BeanSql class */
  private static final Logger log = Logger.getLogger(BeanSql.class);
  /**
   * The key and VO parsers must both be set before any statement is built or bound.
   */
  private BeanParser keyParser= null;
  private BeanParser voParser = null;
  /**
   * An optional source bean. Its parsers can be reused, and getVoClass falls back to it.
   */
  private BeanSql srcBean = null;
  private String tableName;

  /** Creates a new instance of BeanSql */
  public BeanSql(){
  }

  /**
   * Get value Object
   *
   * @return class of Value Object
   */
  protected Class getVoClass()
  {
    Class result = null;

    // Checks this bean's own VO parser first, then the source bean's. Returns null when neither
    // has one.
    if( this.voParser != null )
    {
      result = voParser.getBean().getClass();
    }
    else
    {
      if( this.srcBean != null && this.srcBean.getVoParser() != null )
      {
        result = srcBean.getVoParser().getBean().getClass();
      }
    }
    return result;
  }


  /**
   * sets a key object
   *
   * @param key object
   * @throws BeanSqlException can not create bean Parser
   */
  protected void setKeyParser( Key key ) throws BeanSqlException {
    if( ( srcBean != null ) &&  ( key == srcBean.getKey() ) )
    {
      this.keyParser = srcBean.getKeyParser();
    }
    else
    {
      // If building the parser throws, the assignment does not happen and the earlier parser stays
      // in place.
      this.keyParser = new BeanParser( key );
    }
  }


  /**
   * returns Bean parser for a key
   *
   * @return Bean Parser
   */
  protected BeanParser getKeyParser() {
    return keyParser;
  }


  /**
   * sets a Value object
   *
   * @param vo object
   * @throws BeanSqlException can not create bean Parser
   */
  protected void setVoParser( ValueObject vo )throws BeanSqlException {
    if( ( srcBean != null ) &&  ( vo == srcBean.getVo() ) )
    {
      this.voParser = srcBean.getVoParser();
    }
    else
    {
      // If building the parser throws, the assignment does not happen and the earlier parser stays
      // in place.
      this.voParser = new BeanParser( vo );
    }
  }


  /**
   * returns Bean parser for a VO
   *
   * @return Bean Parser
   */
  protected BeanParser getVoParser() {
    return voParser;
  }


  /**
   * sets a source bean
   *
   * @param srcBean BeanSql object
   */
  public void setSrcBean( BeanSql srcBean )
  {
    this.srcBean = srcBean;
  }


  /**
   * returns a source bean
   *
   * @return BeanSql object
   */
  public BeanSql getSrcBean()
  {
    return this.srcBean;
  }


  /**
   * retrieves Key object
   */
  public abstract Key getKey() throws BeanSqlException;


  /**
   * retrieves Value object
   */
  public abstract ValueObject getVo() throws BeanSqlException;


  /**
   * formats Where statement for PreparedStatement
   *
   * @return where statement
   */
  protected StringBuffer formatSqlWhereStatement()
  {
    final String ANDSTR = " AND ";
    final String WHERESTR = " WHERE ";
    final String CONDSTR = " = ?";

    StringBuffer names = new StringBuffer("");

    if( keyParser != null )
    {
      Set ks = keyParser.getTypes().keySet();

      HashMap vs = keyParser.getValues();
      Iterator iter = ks.iterator();
      while( iter.hasNext() )
      {
        String name = ( String ) iter.next();

        // Key attributes whose value is null get no condition. The binding code skips the same
        // nulls for Key beans, so the placeholders and the parameters stay in step.
        if( vs.get( name ) != null )
        {
          names.append( ANDSTR ).append( name ).append( CONDSTR );
        }
      }

      // The result is empty when there is no key parser or every key value is null. The statement
      // then has no WHERE clause and matches every row.
      if( names.length() > 0 )
      {
        // Strips the leading " AND ". For keys a and b, " AND a = ? AND b = ?" becomes " WHERE a =
        // ? AND b = ?".
        names.delete( 0, ANDSTR.length() );
        names = new StringBuffer( WHERESTR ).append( names );
      }
    }

    return names;
  }


  /**
   * prepares PreparedStatement for Bean class
   */
  public abstract String prepareStatement() throws BeanSqlException ;


  /**
   * parses (loads) Parameters values for a key
   *
   * @param ps PreparedStatement - holds a SQL statement
   * @throws BeanSqlException
   */
   public abstract void parsePreparedStatement(PreparedStatement ps) throws BeanSqlException ;


  /**
   * Parses a (loads) Prepared Statement with a set of values
   *
   * @param ps is a PreparedStatement to load the values into.
   * @param values is an array of Objects to be loaded into the prepared statement.
   */
  public void parsePreparedStatement(PreparedStatement ps, Object[] values)
      throws BeanSqlException
  {
    try {
      if( values != null )
      {
        // JDBC parameters are 1-based, so values[0] goes to parameter 1. A null array binds
        // nothing.
        for( int i = 1; i < values.length+1; i++ )
        {
          ps.setObject(i, values[i-1]);
        }
      }
    }catch (SQLException e) {
      log.error(e);
      // Only the exception's text is carried into the BeanSqlException.
      throw new BeanSqlException( e.toString() );
    }
  }


  /**
   * fills parameter values using BeanParser (startWithNumber = 0)
   *
   * @param ps PreparedStatement Statement
   * @param bp (Key/VO) BeanParser of Key/VO (depends on attributes in a Bean
   *           class)
   */
  protected int parsePreparedStatement(PreparedStatement ps, BeanParser bp)
      throws BeanSqlException
  {
    // Starting at 0 makes the first value bind to parameter 1.
    return parsePreparedStatement( ps, bp, 0 );
  }


  /**
   * fills parameter values using BeanParser
   *
   * @param ps PreparedStatement Statement
   * @param bp (Key/VO) BeanParser of Key/VO (depends on attributes in a Bean
   *           class)
   * @param  numbers number of parameters already set (by default 0)
   * @return number of the last parameter set
   */
  protected int parsePreparedStatement( PreparedStatement ps, BeanParser bp,
                                        int numbers ) throws BeanSqlException
  {
    Set ks = bp.getTypes().keySet();

    try {
      Iterator iter = ks.iterator();
      while( iter.hasNext() )
      {
        String name = ( String ) iter.next();

        // null key attributes are not part of the WHERE clause
        if( ( bp.get( name ) != null ) ||
            !( bp.getBean() instanceof Key ) )
        {
          // Pre-increment: numbers always holds the index of the last parameter set. The count
          // continues from the numbers passed in.
          ps.setObject( ++numbers, bp.get( name ) );
        }
      }
    }catch( Exception e )
    {
      log.error( e );
      throw new BeanSqlException( e.toString() );
    }

    // With two bound values and numbers starting at 3, this returns 5.
    return numbers;
  }

  /**
   * assigns TableName to tableName attribute
   *
   * @param tableName
   */
  public void setTableName( String tableName )
  {
    this.tableName = tableName;
  }


  /**
   * retrieves table name
   *
   * @return the name of table
   */
  public String getTableName() {
    return this.tableName;
  }
}
