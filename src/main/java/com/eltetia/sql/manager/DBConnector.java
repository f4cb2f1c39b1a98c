package com.eltetia.sql.manager;

import java.sql.Connection;
import java.sql.DriverManager;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.sql.DataSource;

/**
 * Gestion des connexions.
 *
 */
public class DBConnector {

   /**
    * Connection type codes used throughout: B is the broker pool, D is a JNDI data source, J is a
    * direct JDBC driver. Any other value gives no connection, and close does nothing.
    */
   private String _DBID;  //ID BASE DE DONNEE
   private String _DBCNXTYP; //TYPE DE DATASOURCE ou JDBC DRIVER OU BROKER
   private String _DBUSRNME; //USERID BASE DE DONNEE
   private String _DBUSRPSW; // USER PASSWORD 
   private String _DBJNDIDTASRC; //NOM DE DATA SOURCE JNDI
   private String _DBJNDIFACCLS; //NOM DE CLASS CONTEXT FACTORY JNDI
   private String _DBDRV;   //NOM DE DRIVER JDBC
   private String _DBURL;   //NOM DE L'URL DE LA BASE DE DONNE
   private String _DBBRKLOG; //NOM DE LA RUBRIQUE DE LOG
   private String _DBBRKMAXPOOL; //NOM DE LA RUBRIQUE DE NOMBRE DE POOL MAX
   private String _DBBRKMINPOOL; //NOM DE LA RUBRIQUE DE NOMBRE DE POOL MIN 
   private String _DBBRKRSTTME; //NOM DE LA RUBRIQUE TEMPS DE RESET LES POOLS

   /**
    * Looked up once per connector, then reused for every data source connection.
    */
   private DataSource ds = null; //DATASOURCE
   private String propertyFile ; //NOM DE FICHIER DE PROPRIETES
   private boolean isBrokerCreated = false; //INITIALISATION DE CONNEXION BROKER UNE FOIS

   //INITIALISATION DE DATASOURCE UNE FOIS
   private boolean  isDataSourceCreated = false; 

   /**
    * Built on the first broker request and shared by every later call on this connector.
    */
   private DBConnectionBroker cnxBroker; //Connection Broker

   private static DBConnector _instance = null; //Singleton si l'application contient un seul base de donnée.
   /**
    * Filled once by initConnectors in property order, so position i holds the entry with suffix
    * i+1.
    */
   private static Vector dbConnectors  = null; //tableau de connectors
   private static DBConnectorProperty dbProp = null; //prprietes de connexion

   /**
    *  Constructeur par défaut (ne fait rien)
    */
   public DBConnector() {

   }

   /**
    *  Initialize l'objet DBConnector avec chaque rubriqiue est donnée
    *  explicitement
    *
    *@param  DBID DB ID
    *@param  DBCNXTYP  DATASOURCE / DRIVER / BROKER
    *@param  USRNME USER ID
    *@param  USRPSW USER PASSWORD
    *@param  JNDIDTASRC JNDI DATASOURCE 
    *@param  JNDIFACCLS CONTEXT FACTORY pour connection JNDI 
    *@param  DRV Nom de DRIVER
    *@param  URL Nom de URL
    *@param  BRKLOG Nom de LOG file
    *@param  BRKMAXPOOL Nom de MAX POOLS
    *@param  BRKMINPOOL Nom de MIN POOLS
    *@param  BRKRSTTME Nom de TIME pour relachement inactivity pool
    */
   public void init(
	    String DBID, String DBCNXTYP, String USRNME, 
	    String USRPSW, String JNDIDTASRC, String JNDIFACCLS,
	    String DRV, String URL, String BRKLOG, 
	    String BRKMAXPOOL, String BRKMINPOOL, String BRKRSTTME) {
		// Values are stored as given. The numeric broker settings stay strings until the broker is
		// first built, so a bad number only fails there.
		_DBID=DBID;
		_DBCNXTYP=DBCNXTYP;
		_DBUSRNME=USRNME;
		_DBUSRPSW=USRPSW;
		_DBJNDIDTASRC=JNDIDTASRC;
		_DBJNDIFACCLS=JNDIFACCLS;
		_DBDRV=DRV;
		_DBURL=URL;
		_DBBRKLOG=BRKLOG;
		_DBBRKMAXPOOL=BRKMAXPOOL;
		_DBBRKMINPOOL=BRKMINPOOL;
		_DBBRKRSTTME=BRKRSTTME;
   }

   public String getDBID() {
		return _DBID;
   }

   /**
    *  Ferme la connexion
    */
   public synchronized void close(StringBuffer UniqueKey) {
		// Only the broker can release by key. For D and J a keyed close does nothing, so those
		// connections must go through close(Connection). A null type is caught here and only
		// printed.
		try {
                        if ( _DBCNXTYP.equals("B") ){ cnxBroker.freeConnection(UniqueKey); }
                        else
	                if ( _DBCNXTYP.equals("D") ){}
		    	else
			if ( _DBCNXTYP.equals("J") ) {  }
                }
                catch (Exception e) {System.out.println("Error :" + e);}
   }

   /**
    *  Ferme la connexion
    */
   public synchronized void close(Connection conn) {
		// A null connection is ignored. Broker connections go back to the pool, while D and J
		// connections are closed.
		try {
                        if (conn != null) {
				if ( _DBCNXTYP.equals("B") ) { cnxBroker.freeConnection(conn); }
                                else
			        if ( _DBCNXTYP.equals("D") ) { conn.close(); }
		            	else 
			        if ( _DBCNXTYP.equals("J") ) { conn.close(); }
			}
                }
                catch (Exception e){System.out.println("Error :" + e);}
   }

   /**
    *  Vérifie si le type de connexion est source de données
    *
    *@return    if true
    */
   public boolean isDataSource() {
		// Throws NullPointerException if the type was never set, since equals is called on the
		// field; the same holds for isJDBCDriver and isBroker.
		return _DBCNXTYP.equals("D");
   }

   /**
    *  Vérifie si le type de connexion est driver JDBC
    *
    *@return   if true
    */
   public boolean isJDBCDriver() {
		return _DBCNXTYP.equals("J");
   }

   /**
    *  Vérifie si le type de connexion est broker
    *
    *@return   if true
    */
   public boolean isBroker() {
         return _DBCNXTYP.equals("B");
   }

   /**
    *  Retrourne la consexion 
    *
    *@return  Connection
    */
   public synchronized Connection getDBConnection(StringBuffer UniqueKey) {
		
		
		Connection conn = null;
		// Codes are compared case-sensitively, and an unknown code leaves conn null.
		if ( _DBCNXTYP.equals("B") ) {
	 	    conn = getBrokerConnection(UniqueKey);
		}
		else if ( _DBCNXTYP.equals("J") ) {
		    conn = getJDBCConnection();
		}
		else if ( _DBCNXTYP.equals("D") ) {
		    conn = getDataSourceConnection();
		}
                System.out.println("UniqueKey getDBConnection"+UniqueKey);
		return conn;
   }

   /**
    *  Retrourne la connexion 
    *
    *@return  Connection
    */
   public synchronized Connection getDBConnection() {
		Connection conn = null;
		if ( _DBCNXTYP.equals("B") ) {
		    conn = getBrokerConnection();
		}
		else if ( _DBCNXTYP.equals("J") ) {
		    conn = getJDBCConnection();
		}
		else if ( _DBCNXTYP.equals("D") ) {
		    conn = getDataSourceConnection();
		}
		return conn;
   }

   /**
    *  Retrourne la connexion pour source de données
    *
    *@return  Connection
    */
   protected  Connection getDataSourceConnection() {

		// Not synchronized itself; the one-time lookup relies on the lock held by getDBConnection.
		Connection conn = null;
		// The lookup runs until it succeeds once. If it fails, the flag stays false and the next
		// call retries, while this call goes on with ds null and returns null after the caught
		// error.
		if (!isDataSourceCreated) {
			try {
				// _DBJNDIFACCLS, where set, names the initial context factory; otherwise
				// InitialContext uses the default JNDI settings.
				Hashtable parms = new Hashtable();
				if (_DBJNDIFACCLS != null) parms.put(Context.INITIAL_CONTEXT_FACTORY, _DBJNDIFACCLS);
				Context ctx = new InitialContext(parms);
                                ds = (DataSource)ctx.lookup(_DBJNDIDTASRC);
                                System.out.println("Datasource : " + ds);
                                isDataSourceCreated = true;
		     	}
		        catch (Exception e) {System.out.println("Error : "+ e);} 
		}
		 try {
	  	       // Credentials are sent on every request.
	  	       conn = ds.getConnection( _DBUSRNME, _DBUSRPSW );
                 }
		 catch (Exception e) {System.out.println("Error : "+ e);}
		 return conn;
   }

   /**
    *  Retourne la connexion pour le broker
    *
    *@return  Connection
    */
   protected Connection getBrokerConnection(StringBuffer UniqueKey) {

		Connection conn = null; 
		try {
 		 // A parse error in the pool settings is caught below, leaves isBrokerCreated false and
 		 // gives a null connection, so each later call tries the build again.
 		 if (!isBrokerCreated) {
      		    // Argument order is min pool, then max pool, then log name, then reset time parsed
      		    // as a float, for example "0.5".
      		    cnxBroker = new DBConnectionBroker(_DBDRV,_DBURL,_DBUSRNME,_DBUSRPSW, 
						       Integer.parseInt(_DBBRKMINPOOL), 
						       Integer.parseInt(_DBBRKMAXPOOL),
						       _DBBRKLOG, 
						       Float.parseFloat(_DBBRKRSTTME));  
				isBrokerCreated = true;
		}
                // This same key is what close(StringBuffer) hands to freeConnection.
                conn = cnxBroker.getConnection(UniqueKey);
                System.out.println("UniqueKey getBrokerConnection"+UniqueKey);
                }
		catch (Exception e) {System.out.println("Error : "+ e);}
		return conn;
   }

   /**
    *  Retourne la connexion pour le broker
    *
    *@return  Connection
    */
   protected Connection getBrokerConnection() {

                Connection conn = null;
                try {
                 // Same one-time build as the keyed variant. Both share cnxBroker, so whichever
                 // runs first fixes the pool settings.
                 if (!isBrokerCreated) {
                            cnxBroker = new DBConnectionBroker(_DBDRV,_DBURL,_DBUSRNME,_DBUSRPSW,
                                                               Integer.parseInt(_DBBRKMINPOOL),
                                                               Integer.parseInt(_DBBRKMAXPOOL),
                                                               _DBBRKLOG,
                                                               Float.parseFloat(_DBBRKRSTTME));
                                isBrokerCreated = true;
                }
                conn = cnxBroker.getConnection();
                }
                catch (Exception e) {System.out.println("Error : "+ e);}
                return conn;
   }

   /**
    *  Retourne la connexion Jdbc driver
    *
    *@return  Connection
    */
   protected Connection getJDBCConnection() {

		Connection conn = null;  
		try {
    	 	    // Loading the class lets the driver register with DriverManager; this runs on
    	 	    // every call.
    	 	    Class.forName( _DBDRV ).newInstance();
		    // Opens a new connection each time, with no pooling for type J.
		    conn = DriverManager.getConnection( _DBURL, _DBUSRNME, _DBUSRPSW );
                }
                catch (Exception e){System.out.println("Error : "+ e);}
		return conn;
  }

   /**
    *  singleton de database connecteur
    *
    *@param  DBID Nom de DataBase ID
    *@return  DBConnector
    */
   static public synchronized DBConnector instance(String DBID) {

		// Builds the connector list on the first call. It is synchronized so two threads cannot
		// build it twice.
		if (dbConnectors == null) { initConnectors();}
		return getConnector(DBID);
    }    

   /**
    *  Retourne le connecteur pour une base de donnée spécifiée
    *  Par son id 
    *
    *@param  DBID
    *@return   DBConnector
    */
   static public DBConnector getConnector(String DBID){
		// Needs instance() to have run first, otherwise dbConnectors is null. If no ID matches,
		// it returns null. A connector with a null ID throws NullPointerException.
		DBConnector dbcnxtmp = null;
		for (int i=0; i<dbConnectors.size();i++) {
			 dbcnxtmp = (DBConnector)dbConnectors.get(i);
		         if (dbcnxtmp.getDBID().equals(DBID)) {return dbcnxtmp;}
		}
		return null;
    }

   /**
    *  Retourne la index de connexion en utilisant le nom de base de donnée.
    *
    *@param  DBID
    *@return   index de connexion (a partir de 1)
    */
   static public int getPropIndex(String DBID){
		// The index is 1-based to match the property suffixes, so the second entry gives 2. An
		// unknown ID gives size+1, for example 4 when there are three connectors.
		DBConnector dbcnxtmp = null;
		int i = 0;
		for (i=0; i<dbConnectors.size();i++) {
			 dbcnxtmp = (DBConnector)dbConnectors.get(i);
                         if (dbcnxtmp.getDBID().equals(DBID)) {break;}
		}
		return  i + 1;
    }

   
   /**
    * initiialisation par défaut du connecteur 
    *
    */
   private static void initConnectors() {
		DBConnector dbcnx = null;
		dbConnectors = new Vector();
		dbProp = new DBConnectorProperty();
		// dbNUMDB is parsed on each pass, and a non-numeric value throws NumberFormatException out
		// of instance().
		for (int i=0;i<Integer.parseInt(dbProp.get("dbNUMDB")); i++)
		{
                        dbcnx = new DBConnector();
                        // Keys take a 1-based suffix, for example dbID1 and dbCNXTYP1 for the
                        // first database.
                        dbcnx.init(dbProp.get("dbID"+(String.valueOf(i+1)).trim()),
                                   dbProp.get("dbCNXTYP"+(String.valueOf(i+1)).trim()),
	  	 		   dbProp.get("dbUSRNME"+(String.valueOf(i+1)).trim()),
			  	   dbProp.get("dbUSRPSW"+(String.valueOf(i+1)).trim()),
				   dbProp.get("dbJNDIDTASRC"+(String.valueOf(i+1)).trim()),
				   dbProp.get("dbJNDIFACCLS"+(String.valueOf(i+1)).trim()),
			  	   dbProp.get("dbDRV"+(String.valueOf(i+1)).trim()),	 
			   	   dbProp.get("dbURL"+(String.valueOf(i+1)).trim()),
			           dbProp.get("dbBRKLOG"+(String.valueOf(i+1)).trim()),
				   dbProp.get("dbBRKMAXPOOL"+(String.valueOf(i+1)).trim()),
	 			   dbProp.get("dbBRKMINPOOL"+(String.valueOf(i+1)).trim()),
				   dbProp.get("dbBRKRSTTME"+(String.valueOf(i+1)).trim()));
		        dbConnectors.addElement(dbcnx);
                }
   }

   static synchronized public  String getUniqueID(){
   // The pattern yields 15 characters. With the 2 random digits added, every ID is 17 characters
   // long.
   SimpleDateFormat formatter
      = new SimpleDateFormat ("yyMMddHHmmssSSS");
   Date currentTime = new Date();
   String rdateString = formatter.format(currentTime);
   // Math.random()*99 rounds to 0..99. Values below 10 are left-padded, so 7 becomes 07 and the
   // suffix is always two digits.
   String randomNumber = String.valueOf(Math.round(Math.random()*99));
   while (randomNumber.length() < 2){randomNumber = "0"+randomNumber;}
   return rdateString + randomNumber;
  }
}
