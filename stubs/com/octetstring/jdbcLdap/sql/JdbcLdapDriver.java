/*
 * Stand-in for the JDBC-LDAP bridge's driver, which no package registry serves.
 * It does for real, through the JDK's JNDI LDAP provider, the SQL that
 * com.eltetia.security.LDAP and TestLDAP send: INSERT INTO <dn> (attr,...) VALUES (...)
 * and DELETE FROM <dn> WHERE attr=value, with the Connection and Statement calls
 * those files make. Any other call throws SQLFeatureNotSupportedException.
 */
package com.octetstring.jdbcLdap.sql;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.directory.Attribute;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapName;

public class JdbcLdapDriver implements Driver {

	private static final String PREFIX = "jdbc:ldap://";
	private static final Pattern INSERT = Pattern.compile(
			"\\s*INSERT\\s+INTO\\s+(.+?)\\s*\\(([^)]*)\\)\\s*VALUES\\s*\\((.*)\\)\\s*",
			Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
	private static final Pattern DELETE = Pattern.compile(
			"\\s*DELETE\\s+FROM\\s+(.+?)\\s+WHERE\\s+(\\w+)\\s*=\\s*(.*?)\\s*",
			Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

	static {
		try {
			DriverManager.registerDriver(new JdbcLdapDriver());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	/**
	 * Binds to jdbc:ldap://host:port/baseDN?... with the user and password given.
	 */
	public Connection connect(String url, Properties info) throws SQLException {
		if (!acceptsURL(url)) {
			return null;
		}
		String rest = url.substring(PREFIX.length());
		int slash = rest.indexOf('/');
		int query = rest.indexOf('?');
		Hashtable env = new Hashtable();
		env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
		env.put(Context.PROVIDER_URL, "ldap://" + rest.substring(0, slash));
		env.put(Context.SECURITY_AUTHENTICATION, "simple");
		env.put(Context.SECURITY_PRINCIPAL, info.getProperty("user"));
		env.put(Context.SECURITY_CREDENTIALS, info.getProperty("password"));
		try {
			Handler h = new Handler(new InitialDirContext(env),
					rest.substring(slash + 1, query < 0 ? rest.length() : query), null);
			return (Connection) h.proxy(Connection.class);
		} catch (Exception e) {
			throw new SQLException(e.toString(), e);
		}
	}

	public boolean acceptsURL(String url) {
		return url != null && url.startsWith(PREFIX);
	}

	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
		return new DriverPropertyInfo[0];
	}

	public int getMajorVersion() {
		return 1;
	}

	public int getMinorVersion() {
		return 0;
	}

	public boolean jdbcCompliant() {
		return false;
	}

	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		throw new SQLFeatureNotSupportedException("getParentLogger");
	}

	/**
	 * The Connection, Statement or PreparedStatement (with its SQL) over one directory context.
	 */
	private static class Handler implements InvocationHandler {
		private final DirContext ctx;
		private final String baseDN;
		private final String sql;
		private final Map params = new HashMap();

		Handler(DirContext ctx, String baseDN, String sql) {
			this.ctx = ctx;
			this.baseDN = baseDN;
			this.sql = sql;
		}

		Object proxy(Class type) {
			return Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type }, this);
		}

		public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
			String name = method.getName();
			int argc = (args == null ? 0 : args.length);
			if (name.equals("prepareStatement") && argc == 1) {
				return new Handler(ctx, baseDN, (String) args[0]).proxy(PreparedStatement.class);
			} else if (name.equals("createStatement") && argc == 0) {
				return new Handler(ctx, baseDN, null).proxy(Statement.class);
			} else if (name.equals("setString")) {
				params.put(args[0], args[1]);
				return null;
			} else if (name.equals("executeUpdate") && argc == 1) {
				return new Integer(execute((String) args[0]));
			} else if (name.equals("executeUpdate") && argc == 0) {
				return new Integer(execute(sql));
			} else if (name.equals("execute") && argc == 0) {
				execute(sql);
				return Boolean.FALSE;
			} else if (name.equals("close")) {
				if (proxy instanceof Connection) {
					ctx.close();
				}
				return null;
			}
			// Any method not matched above, executeQuery among them, throws
			// SQLFeatureNotSupportedException in this stub, whereas the JDBC-LDAP bridge also
			// answers SELECT statements with a ResultSet.
			throw new SQLFeatureNotSupportedException(name);
		}

		private int execute(String statement) throws SQLException {
			try {
				Matcher m = INSERT.matcher(statement);
				if (m.matches()) {
					return insert(m.group(1), m.group(2).split(","), m.group(3).split(","));
				}
				m = DELETE.matcher(statement);
				if (m.matches()) {
					return delete(m.group(1), m.group(2), m.group(3));
				}
			} catch (Exception e) {
				throw new SQLException(e.toString(), e);
			}
			// Only INSERT and DELETE statements of the two patterns above are carried out here;
			// the JDBC-LDAP bridge also accepts SELECT and UPDATE statements.
			throw new SQLException("Statement not understood: " + statement);
		}

		/**
		 * Adds the entry; a repeated column gives its attribute several values.
		 */
		private int insert(String dn, String[] columns, String[] values) throws Exception {
			BasicAttributes attrs = new BasicAttributes(true);
			int param = 0;
			for (int i = 0; i < columns.length; i++) {
				String value = values[i].trim();
				if (value.equals("?")) {
					value = (String) params.get(new Integer(++param));
				}
				Attribute attr = attrs.get(columns[i].trim());
				if (attr == null) {
					attrs.put(new BasicAttribute(columns[i].trim(), value));
				} else {
					attr.add(value);
				}
			}
			ctx.createSubcontext(fullName(dn), attrs).close();
			return 1;
		}

		/**
		 * Deletes the entries at or under the DN whose attribute matches.
		 */
		private int delete(String dn, String attr, String value) throws Exception {
			SearchControls controls = new SearchControls();
			controls.setSearchScope(SearchControls.SUBTREE_SCOPE);
			controls.setReturningAttributes(new String[0]);
			Object[] filterArgs = new Object[0];
			String filter = "(" + attr + "=" + value + ")";
			if (value.equals("?")) {
				filterArgs = new Object[] { params.get(new Integer(1)) };
				filter = "(" + attr + "={0})";
			}
			List found = new ArrayList();
			NamingEnumeration results = ctx.search(fullName(dn), filter, filterArgs, controls);
			while (results.hasMore()) {
				found.add(((SearchResult) results.next()).getNameInNamespace());
			}
			for (int i = 0; i < found.size(); i++) {
				ctx.destroySubcontext(new LdapName((String) found.get(i)));
			}
			return found.size();
		}

		private LdapName fullName(String dn) throws Exception {
			return new LdapName(baseDN.length() == 0 ? dn.trim() : dn.trim() + "," + baseDN);
		}
	}
}
