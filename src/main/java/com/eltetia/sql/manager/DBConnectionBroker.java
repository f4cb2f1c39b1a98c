package com.eltetia.sql.manager;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Pool de connexions JDBC (type B de DBConnector).
 *
 */
public class DBConnectionBroker {

   private String dbServer;  //URL DE LA BASE DE DONNEE
   private String dbLogin;   //USERID BASE DE DONNEE
   private String dbPassword; // USER PASSWORD
   private int maxConns;     //NOMBRE DE CONNEXIONS MAX
   private long maxConnMSec; //AGE MAX D'UNE CONNEXION EN MILLISECONDES

   private Vector connections = new Vector(); //toutes les connexions ouvertes
   private Vector freeConnections = new Vector(); //connexions libres
   private Hashtable created = new Hashtable(); //connexion -> date d'ouverture (Long)
   private Hashtable keyed = new Hashtable();   //cle -> connexion
   private PrintWriter log;

   /**
    *  Charge le driver et ouvre les connexions minimum
    *
    *@param  dbDriver Nom de DRIVER JDBC
    *@param  dbServer URL de la base de donnee
    *@param  dbLogin USER ID
    *@param  dbPassword USER PASSWORD
    *@param  minConns nombre de connexions ouvertes au depart
    *@param  maxConns nombre de connexions max
    *@param  logFileString fichier de log (ajout)
    *@param  maxConnTime age max d'une connexion en jours, par exemple 0.5
    */
   public DBConnectionBroker(String dbDriver, String dbServer, String dbLogin,
        String dbPassword, int minConns, int maxConns, String logFileString,
        float maxConnTime) throws IOException, ClassNotFoundException, SQLException {
		this.dbServer = dbServer;
		this.dbLogin = dbLogin;
		this.dbPassword = dbPassword;
		this.maxConns = maxConns;
		this.maxConnMSec = (long) (maxConnTime * 86400000L);
		log = new PrintWriter(new FileWriter(logFileString, true), true);
		Class.forName(dbDriver);
		for (int i = 0; i < minConns; i++) {
			freeConnections.addElement(openConnection());
		}
   }

   /**
    *  Retourne une connexion libre, ou null si le pool est plein
    *
    *@return  Connection
    */
   public synchronized Connection getConnection() throws SQLException {
		if (!freeConnections.isEmpty()) {
			return (Connection) freeConnections.remove(0);
		}
		if (connections.size() < maxConns) {
			return openConnection();
		}
		return null;
   }

   /**
    *  Retourne une connexion libre et la garde sous la cle; une cle vide
    *  recoit un nouvel identifiant unique
    *
    *@return  Connection
    */
   public synchronized Connection getConnection(StringBuffer UniqueKey) throws SQLException {
		if (UniqueKey.length() == 0) {
			UniqueKey.append(DBConnector.getUniqueID());
		}
		Connection conn = getConnection();
		if (conn != null) {
			keyed.put(UniqueKey.toString(), conn);
		}
		return conn;
   }

   /**
    *  Rend la connexion au pool; une connexion trop vieille est fermee et
    *  remplacee
    */
   public synchronized void freeConnection(Connection conn) throws SQLException {
		if (!connections.contains(conn) || freeConnections.contains(conn)) {
			return;
		}
		long age = System.currentTimeMillis() - ((Long) created.get(conn)).longValue();
		if (age > maxConnMSec) {
			connections.removeElement(conn);
			created.remove(conn);
			conn.close();
			log.println(new Date() + " closed connection " + conn);
			conn = openConnection();
		}
		freeConnections.addElement(conn);
   }

   /**
    *  Rend au pool la connexion gardee sous la cle
    */
   public synchronized void freeConnection(StringBuffer UniqueKey) throws SQLException {
		Connection conn = (Connection) keyed.remove(UniqueKey.toString());
		if (conn != null) {
			freeConnection(conn);
		}
   }

   private Connection openConnection() throws SQLException {
		Connection conn = DriverManager.getConnection(dbServer, dbLogin, dbPassword);
		connections.addElement(conn);
		created.put(conn, new Long(System.currentTimeMillis()));
		log.println(new Date() + " opened connection " + conn);
		return conn;
   }
}
