package com.eltetia.sql.beanutil;

import com.eltetia.access.Key;
import com.eltetia.access.ValueObject;
import com.eltetia.exception.BeanSqlException;
import com.eltetia.generic.beanutil.BeanParser;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.sql.PreparedStatement;

import org.apache.log4j.Logger;

/**
 * This class is used for preparing SQL Select statement, based on application
 * defined Key and ValueObject
 *
 */
public class SelectSqlBean extends BeanSql
{
  /* Log4j logging for SelectSqlBean class */
  private static final Logger log = Logger.getLogger( SelectSqlBean.class );

  private Key key = null;
  /**
   * When set, this class takes priority over the class taken from the VO parsers.
   */
  private Class voClass = null;
  private String orderBy = null;

  /** Creates a new instance of SelectSqlBean */
  public SelectSqlBean () {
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
    super.setKeyParser( key );
  }


  /**
   * retrieves key object
   *
   * @return key object
   */
  public Key getKey()
  {
    return this.key;
  }


  /**
   * sets Value Object attribute
   *
   * @param voClass value object attribute Class
   */
  public void setVoClass( Class voClass )
  {
    this.voClass = voClass;
  }


  /**
   * retrieves Value Object attribute
   *
   * @return value object attribute Class
   */
  public Class getVoClass()
  {
    return this.voClass;
  }


  /**
   * not used
   *
   * @return ValueObject
   * @throws BeanSqlException
   */
  public ValueObject getVo() throws BeanSqlException
  {
    throw new BeanSqlException( "errorMsg" );
  }


  /**
   * prepares select statement
   * @example "SELECT column1, column2, ..."
   *          <br>"FROM <i>Table_Name</i>"
   *          <br> "WHERE column1 = ? AND ...", where "column" is determined over
   *                bean attribute
   *
   * @return prepared Select statement
   */
  public String prepareStatement() throws BeanSqlException
  {
    final String CONTSTR = ", ";

    // The fallback result is stored in the field. Later calls keep it even if the parsers change.
    if( voClass == null ) voClass = super.getVoClass();

    StringBuffer selectFrom = new StringBuffer();

    if( voClass != null )
    {
      try {
        PropertyDescriptor[] properties = Introspector.getBeanInfo( voClass )
                .getPropertyDescriptors();

        for( int i = 0; i < properties.length; i++ )
        {
          String name = properties[ i ].getDisplayName();

          // Introspector reports getClass() as a property named "class". That property is not a
          // column.
          if( !name.equals( "class" ) )//skip "class" property
          {
            selectFrom.append( CONTSTR ).append( name );
          }
        }
        if( properties.length > 0 )
        {
          // Removes the leading ", ". For properties a and b the list becomes "a, b".
          selectFrom.delete( 0, CONTSTR.length() );
        }
      }catch( IntrospectionException e )
      {
        log.error( e );
        throw new BeanSqlException( e.toString() );
      }
    }else
    {
      // With no VO class known, every column is selected.
      selectFrom.append( "*" );
    }
    // Example result: "SELECT a, b FROM T WHERE k = ? ORDER BY a". Only the WHERE part holds
    // placeholders.
    String sql = new StringBuffer( "SELECT " ).append( selectFrom )
                    .append( " FROM " ).append( getTableName() )
                    .append( formatSqlWhereStatement() )
                    .append( formatOrderByStatement() )
                    .toString();

    return sql;
  }

  /**
   * parses (loads) Prepared Statement for select operation with a set of
   * values
   *
   * @param ps Statement
   * @throws BeanSqlException when the values can't be set
   */
  public void parsePreparedStatement( PreparedStatement ps )
      throws BeanSqlException
  {
    BeanParser bp = super.getKeyParser();

    // Only key values are bound. The select list and ORDER BY take no parameters.
    super.parsePreparedStatement( ps, bp );
  }

  /**
   * ORDER BY statement
   */
  public void setOrderBy(String orderBy)
  {
    // The text is appended to the SQL unchanged.
    this.orderBy = orderBy;
  }

  public String getOrderBy()
  {
    return orderBy;
  }

  private StringBuffer formatOrderByStatement()
  {
    StringBuffer  result = new StringBuffer("");
    // When orderBy is null, no ORDER BY clause is added.
    if( getOrderBy() != null )
      result.append( " ORDER BY " ).append( getOrderBy() );
    return result;
  }
}
