package com.eltetia.exception;

/**
 * ServiceLocatorException -- Capture any errors looking up JNDI objects.
 */
public class ServiceLocatorException extends java.lang.Exception
{
  /** Constructs a ServiceLocatorException with no specific detail message.*/
   public ServiceLocatorException ()
   {
     super ();
   }

  /**
   * Constructs a ServiceLocatorException with the specified detail message.
   * @param s the detail message.
   */
   public ServiceLocatorException (String s)
   {
      // Checked exception holding only a detail message; no constructor accepts an underlying
      // cause.
      super (s);
   }
}
