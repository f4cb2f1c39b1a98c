package com.eltetia.exception;

/**
 * Checked exception that carries only a message, with no underlying cause.
 */
public class BeanSqlException extends java.lang.Exception
{
  /** Constructs a BeanSqlException with no specific detail message.*/
   public BeanSqlException ()
   {
     super ();
   }

  /**
   * Constructs a BeanSqlException with the specified detail message.
   * @param s the detail message.
   */
   public BeanSqlException (String s)
   {
      super (s);
   }
}
