package com.eltetia.access;

import com.eltetia.exception.DAOException;

import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

/**
 * DAOFactory -- The Factory, implemented as a Singleton pattern, which returns Data Access Objects (DAO)
 * back to the client.
 */
public class DAOFactory
{
   /**
    * Name of the system property that can override the bundle base name; the value is not a file
    * name.
    */
   static private final Logger log =
       Logger.getLogger (DAOFactory.class);
   private static final String PROPERTY_NAME = "datatier.properties";
   private static PropertyResourceBundle classInfo = null;
   private static  DAOFactory daoFactoryRef = null;

   /**
    * Creates the single instance when the class loads. If the bundle cannot be found, getBundle
    * throws and the class fails to initialise.
    */
   static
   {
      daoFactoryRef = new DAOFactory();
   }
/**
 * DAOFactory constructor.  THe Key is the logical name of the DAO
 * required by the calling client, and the Value is the package name + 
 * class name implementing the DAO.
 */
  private DAOFactory()
   {
      // With no override the base name is "DAOFactory", so a DAOFactory.properties must be on the
      // classpath. The cast below also requires a properties-file bundle.
      String daoFileName = System.getProperty(PROPERTY_NAME, "DAOFactory");
      classInfo = (PropertyResourceBundle)
         ResourceBundle.getBundle(daoFileName);
   }

  static public DAOFactory getInstance()
   {
      return daoFactoryRef;
   }

/**
 * Obtain the appropriate DAO, based upon the calling client's needs.
 * @param desiredDAO String logical name of the required DAO.
 * @returns DataAccessObject
 */
   public DataAccessObject getDAO(String desiredDAO)
      throws DAOException
   {
       DataAccessObject dao = null;

//look up the class name of the requested DAO. If it is not there, we will
//not be able to satisfy the request

      String className = (String) classInfo.handleGetObject(desiredDAO);

      if (className != null)
      {
//instantiate the requested DAO, and return worker back to calling client
         try
         {
              // The named class must extend DataAccessObject and have an accessible no-arg
              // constructor. A wrong type raises an unchecked ClassCastException that is not
              // wrapped.
              Class desiredClass = Class.forName(className);
              dao  = (DataAccessObject) desiredClass.newInstance();
          }
          catch (InstantiationException e)
          {
              // Only the message text is kept; the original stack trace is lost.
              throw  new DAOException(e.toString());
          }
          catch (IllegalAccessException e)
          {
              throw  new DAOException(e.toString());
          }
          catch (ClassNotFoundException e)
          {
              throw  new DAOException(e.toString());
          }

          return dao;
      }
      else
      {
         throw new DAOException("Unable to locate the DAO requested in DAOFactory.getDAO(): "
             + desiredDAO);
      }
   }

}
