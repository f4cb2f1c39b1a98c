/*
 * Stand-in for the customer's LDAP directory: the UnboundID in-memory directory server on
 * 127.0.0.1, base DN "ou=eibs users" holding its base entry, bind DN cn=Administrator, the
 * standard schema plus the eIBSUser schema that ships with the library.
 */
package ldapdirectory;

import java.net.InetAddress;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.sdk.schema.Schema;

public class EibsDirectory {

	public static final String BASE_DN = "ou=eibs users";

	/**
	 * Starts the directory on 127.0.0.1:port with the Administrator's password.
	 */
	public static InMemoryDirectoryServer start(int port, String password) throws Exception {
		InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig(BASE_DN);
		config.addAdditionalBindCredentials("cn=Administrator", password);
		config.setSchema(Schema.mergeSchemas(Schema.getDefaultStandardSchema(),
				Schema.getSchema(EibsDirectory.class.getResourceAsStream("/eIBSUser-schema.ldif"))));
		config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap",
				InetAddress.getByName("127.0.0.1"), port, null));
		InMemoryDirectoryServer server = new InMemoryDirectoryServer(config);
		server.add("dn: " + BASE_DN, "objectClass: top", "objectClass: organizationalUnit",
				"ou: eibs users");
		server.startListening();
		return server;
	}

	/**
	 * Arguments: port and password. Runs until the process is stopped.
	 */
	public static void main(String[] args) throws Exception {
		start(Integer.parseInt(args[0]), args[1]);
		System.out.println("Directory " + BASE_DN + " listening on 127.0.0.1:" + args[0]);
		Thread.currentThread().join();
	}
}
