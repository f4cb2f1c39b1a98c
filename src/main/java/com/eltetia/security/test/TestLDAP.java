package com.eltetia.security.test;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

public class TestLDAP
{

	public static void main(String[] args) throws Exception
	{
		// Subtree scope lets later statements name entries under ou=eibs users by relative DN.
		// The system property ldap.url, where set, points it at another directory.
		String hostUrl = System.getProperty("ldap.url",
				"jdbc:ldap://203.0.113.10:389/ou=eibs users?SEARCH_SCOPE:=subTreeScope");
	
		System.out.println("Welcome to the JDBC LDAP eIBS Application.");
		// Load the driver
		Class.forName("com.octetstring.jdbcLdap.sql.JdbcLdapDriver");

		// Get a connection to the directory
		Connection con =
		 DriverManager.getConnection( hostUrl, "cn=Administrator", "PASSWORD_PLACEHOLDER");
		 
		System.out.println("Connection established");

		// Insert failures are only printed, so the connection close below still runs; connect
		// failures leave main.
		try
		{
			System.out.println("Attempting to insert user record...");
			// Get a Statement object
			Statement stmt = con.createStatement();
			
			// Add a user to the entity.
			//try to add the ou, if exists then the exception is ok.
			try
			{
				// Repeated objectClass columns pair by position with top and organizationalunit.
				stmt.executeUpdate("INSERT INTO ou=production environment "
					+ "(objectClass,objectClass,ou) "
					+ "VALUES (top,organizationalunit,production environment)");
			}
			catch(Exception e){}

			//add the user
			stmt.executeUpdate("INSERT INTO uid=JSMITH,ou=production environment "
				+ "(objectClass,objectClass,uid,cn,sn,userState) "
				+ "VALUES (top,eIBSUser,JSMITH,Jane Smith,Smith,active)");

			System.out.println("User Insert succeeded.");

			stmt.close();
		}
		catch (java.sql.SQLException ex)
		{
			ex.printStackTrace();
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
			         

		// Close the connection
		con.close();

		System.out.println("Connection finished.");

	}

}
