/*
 * Holds one directory user for LDAP.crtUser, which puts ou and uid into the entry's DN and sends
 * objClass, uid, userState, cn, sn, target and userPassword as attribute values. Every field
 * starts as an empty string except objClass. crtUser never reads description, seeAlso or
 * telephoneNumber.
 */
package com.eltetia.security;

public class LDAPUser {
	/**
	 * Unit that must already exist for crtUser to succeed; it is escaped there, so commas are
	 * allowed.
	 */
	private String ou;
	private String uid;
	private String userState;
	private String cn;
	private String objClass;
	private String sn;
	/**
	 * Written to the userEnvironment attribute by crtUser.
	 */
	private String target;
	private String description;
	private String seeAlso;
	private String telephoneNumber;
	private String userPassword;

	public LDAPUser() {
		this.ou = "";
		this.uid = "";
		this.userState = "";
		this.cn = "";
		// Sent as the second objectClass value, after top.
		this.objClass = "eIBSUser";
		this.sn = "";
		this.target = "";
		this.description = "";
		this.seeAlso = "";
		this.telephoneNumber = "";
		this.userPassword = "";
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getCn() {
		return cn;
	}

	public String getDescription() {
		return description;
	}

	public String getObjClass() {
		return objClass;
	}

	public String getSeeAlso() {
		return seeAlso;
	}

	public String getSn() {
		return sn;
	}

	public String getTarget() {
		return target;
	}

	public String getTelephoneNumber() {
		return telephoneNumber;
	}

	public String getUserPassword() {
		return userPassword;
	}

	public String getUserState() {
		return userState;
	}

	public void setCn(String cn) {
		this.cn = cn;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setObjClass(String objClass) {
		this.objClass = objClass;
	}

	public void setSeeAlso(String seeAlso) {
		this.seeAlso = seeAlso;
	}

	public void setSn(String sn) {
		this.sn = sn;
	}

	public void setTarget(String target) {
		this.target = target;
	}

	public void setTelephoneNumber(String telephoneNumber) {
		this.telephoneNumber = telephoneNumber;
	}

	public void setUserPassword(String userPassword) {
		this.userPassword = userPassword;
	}

	public void setUserState(String userState) {
		this.userState = userState;
	}

	public String getOu() {
		return ou;
	}

	public void setOu(String ou) {
		this.ou = ou;
	}

}
