/*
 * Creates and deletes directory entries through a JDBC driver for LDAP. Units and users are
 * treated as rows, addressed by SQL-style INSERT and DELETE text whose target is a DN relative to
 * the URL's base. The four-argument constructor builds the URL and bind name and connects at once.
 * The no-argument one only fills fields, so connect() must run before any operation. Every
 * operation uses the shared connection in con, runs one statement and turns any exception into a
 * false result.
 */
package com.eltetia.security;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Statement;

public class LDAP {
	
	/**
	 * Set by each successful connect(); a failed connect() leaves the previous value in place.
	 */
	private Connection con;
	/**
	 * Unit named in the DELETE target of dltEnvironment; only the four-argument constructor and
	 * setTou set it.
	 */
	private String tou;
	private String url;
	private String usr;
	private String psw;
	
	public LDAP(String sr, String ou, String us, String ps) {
		this.tou = ou;
		this.url = new StringBuffer("jdbc:ldap://")
						.append(sr)
						.append(":389/")
						.append(ou)
						.append("?SEARCH_SCOPE:=subTreeScope").toString();
		this.usr = new StringBuffer("cn=").append(us).toString();
		this.psw = ps;

		// The result is dropped, so a failed bind shows only later, as false from an operation
		// whose use of a null con throws inside its try.
		connect();
	}

	/**
	 * Leaves tou null and opens no connection.
	 */
	public LDAP() {
		this.url = "jdbc:ldap://203.0.113.10:389/ou=eibs users?SEARCH_SCOPE:=subTreeScope";
		this.usr = "cn=Administrator";
		this.psw = "PASSWORD_PLACEHOLDER";
	}

	/**
	 * Loads the driver class by name before asking DriverManager for a connection; a missing
	 * driver or rejected credentials both give false.
	 */
	public boolean connect() {
		boolean ok = true;
		try {
			Class.forName("com.octetstring.jdbcLdap.sql.JdbcLdapDriver");
			this.con = DriverManager.getConnection(this.url, this.usr, this.psw);
		} catch (Exception e) {
			ok = false;
		}
		return ok;
	}

	/**
	 * Errors on close, including a null con, are ignored.
	 */
	public void disconnect() {
		try {
			con.close();
		} catch (Exception e) {
		}
	}

	public boolean crtEnvironment(String ou) {
		boolean ok = true;
		try {
			PreparedStatement stmt = this.con.prepareStatement(
								new StringBuffer("INSERT INTO ou=").append(escapeRdnValue(ou))
								.append(" (objectClass,objectClass,ou) VALUES (?,?,?)").toString());
			stmt.setString(1, "top");
			stmt.setString(2, "organizationalunit");
			// The ou attribute gets the raw name while the DN text gets the escaped form, e.g.
			// Sales, North against ou=Sales\, North.
			stmt.setString(3, ou);
			stmt.executeUpdate();
			stmt.close();
		} catch (Exception e) {
			ok = false;
		}
		return ok;
	}

	public boolean dltEnvironment(String ou) {
		boolean ok = true;
		try {
			String sql =
						new StringBuffer("DELETE FROM ou=")	.append(this.tou).
						append(" WHERE ou=?") .toString();

			// Only the unit name is bound; it picks which child of ou=tou is removed.
			PreparedStatement ps = this.con.prepareStatement(sql);
			ps.setString(1, ou);
			ps.execute();
			ps.close();
		} catch (Exception e) {
			ok = false;
		}
		return ok;
	}

	public boolean crtUser(LDAPUser user) {
		boolean ok = true;
		try {
			// For uid JSMITH and ou prod this builds INSERT INTO uid=JSMITH,ou=prod(...) VALUES
			// (?,...), so the unit entry must already exist.
			String sql =new StringBuffer("INSERT INTO uid=").append(escapeRdnValue(user.getUid()))
						.append(",").append("ou=").append(escapeRdnValue(user.getOu()))
						.append("(objectClass,objectClass,uid,userState,cn,sn,userEnvironment,userPassword) VALUES ")
						.append("(?,?,?,?,?,?,?,?)").toString();
			PreparedStatement stmt = this.con.prepareStatement(sql);
			stmt.setString(1, "top");
			// Two objectClass values go out: top, then the user's class.
			stmt.setString(2, user.getObjClass());
			stmt.setString(3, user.getUid());
			stmt.setString(4, user.getUserState());
			stmt.setString(5, user.getCn());
			stmt.setString(6, user.getSn());
			// The user's target is stored as the userEnvironment attribute.
			stmt.setString(7, user.getTarget());
			stmt.setString(8, user.getUserPassword());
			stmt.executeUpdate();
			stmt.close();
		} catch (Exception e) {
			ok = false;
		}
		return ok;
	}


	public boolean dltUser(String ou, String uid) {
		boolean ok = true;
		try {
			String sql =
						new StringBuffer("DELETE FROM ou=").append(escapeRdnValue(ou))
									.append(" WHERE uid=?").toString();

			PreparedStatement ps = this.con.prepareStatement(sql);
			ps.setString(1, uid);
			ps.execute();
			ps.close();
		} catch (Exception e) {
			ok = false;
		}
		return ok;
	}

	public boolean dltUsers(String ou) {
		boolean ok = true;
		try {
			Statement del = this.con.createStatement();
			// uid=* matches every entry under the unit that has a uid and leaves the unit entry
			// itself; nothing is bound, so a plain Statement serves.
			String sql = new StringBuffer("DELETE FROM ou=").append(escapeRdnValue(ou)).append(" WHERE uid=*").toString();

			del.executeUpdate(sql);
			del.close();
		} catch (Exception e) {
			ok = false;
		}
		return ok;
	}

	/**
	 * Puts a backslash before any comma, plus, double quote, backslash, angle bracket, semicolon
	 * or equals sign, before a leading # or space and before a trailing space; null returns null.
	 * Example: Sales, North becomes Sales\, North.
	 */
	private static String escapeRdnValue(String value) {
		if (value == null) {
			return null;
		}
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			if (",+\"\\<>;=".indexOf(c) >= 0
					|| (i == 0 && (c == '#' || c == ' '))
					|| (i == value.length() - 1 && c == ' ')) {
				sb.append('\\');
			}
			sb.append(c);
		}
		return sb.toString();
	}

	public String getPsw() {
		return psw;
	}

	public String getTou() {
		return tou;
	}

	public String getUrl() {
		return url;
	}

	public String getUsr() {
		return usr;
	}

	/**
	 * Setters change only fields; a new URL, user or password takes effect on the next connect().
	 */
	public void setPsw(String psw) {
		this.psw = psw;
	}

	public void setTou(String tou) {
		this.tou = tou;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setUsr(String usr) {
		this.usr = usr;
	}

}
