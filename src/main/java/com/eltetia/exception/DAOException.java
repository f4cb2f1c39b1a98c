package com.eltetia.exception;

/**
 * DAOException -- Exception raised by the data access layer.
 */
public class DAOException
    extends java.lang.Exception
{
  /** Constructs a DAOException with no specific detail message.*/
   public DAOException ()
   {
     super ();
   }

  /**
   * Constructs a DAOException with the specified detail message.
   * @param s the detail message.
   */
   public DAOException (String s)
   {
      // DAOFactory passes a wrapped exception's toString here, so callers get only text.
      super (s);
   }
}
