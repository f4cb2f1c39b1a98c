package com.eltetia.sql.manager;

import java.io.InputStream;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * Proprietes de connexion lues dans DBConnector.properties (classpath).
 *
 */
public class DBConnectorProperty {

   private static final Logger log = Logger.getLogger(DBConnectorProperty.class);
   private static final String PROPERTY_FILE = "/DBConnector.properties";

   private Properties props = new Properties();

   /**
    *  Lit DBConnector.properties; sans fichier, aucune propriete n'est definie
    */
   public DBConnectorProperty() {
		try {
			InputStream in = DBConnectorProperty.class.getResourceAsStream(PROPERTY_FILE);
			props.load(in);
			in.close();
		}
		catch (Exception e) {
			log.error("Can't read " + PROPERTY_FILE + ": " + e);
		}
   }

   /**
    *  Retourne la valeur de la propriete, null si elle n'existe pas
    *
    *@param  key nom de la propriete
    *@return   valeur
    */
   public String get(String key) {
		return props.getProperty(key);
   }
}
