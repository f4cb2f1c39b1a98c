/*
 * Holds a fixed set of string and BigDecimal properties as a plain JavaBean, and is used as a copy
 * target whose property names carry an APP prefix. Every string getter returns the stored value
 * upper-cased and trimmed, while setters store whatever they are given unchanged, so the stored
 * and returned forms can differ. BigDecimal properties are stored and returned with no
 * normalisation at all. Fields start as "" for strings and null for decimals, and toString dumps
 * the raw stored fields rather than the getter results.
 */
package com.eltetia.generic.beanutil.test;

/**
 * Because each name starts with two capitals, Introspector keeps names such as APPKEY as they are,
 * instead of lower-casing the first letter, so bean tools see a property called APPKEY.
 */
public class BeanC {


/**
 * The public no-argument constructor keeps the class a JavaBean, and it sets nothing, so each
 * property starts from its field initializer.
 */
public BeanC() {
		
}

/**
 * String fields start as "" so a getter on a fresh bean returns "" instead of failing on
 * toUpperCase.
 */
protected String APPKEY = "";

 /**
  * Normalisation happens on read: after setAPPKEY(" abc ") the field holds " abc " but this
  * returns "ABC"; toUpperCase follows the default locale.
  */
 public String getAPPKEY() {
   return APPKEY.toUpperCase().trim();
 }

 /**
  * A null passed here is stored as is, and the next getAPPKEY call then throws
  * NullPointerException, because the getter calls toUpperCase on the field.
  */
 public void setAPPKEY (String APPKEY) {
   this.APPKEY = APPKEY;
 }


/**
 * Like every String property here, it starts as "" and is stored raw but read back upper-cased and
 * trimmed.
 */
protected String APPF01 = "";

 public String getAPPF01() {
   return APPF01.toUpperCase().trim();
 }

 public void setAPPF01 (String APPF01) {
   this.APPF01 = APPF01;
 }


/**
 * Decimal fields start as null and the getter passes null straight through, so callers must check
 * before doing arithmetic.
 */
protected java.math.BigDecimal APPFB1 = null;

 /**
  * The same BigDecimal reference is returned, with no scale or rounding change; because BigDecimal
  * is immutable, sharing it cannot alter this bean.
  */
 public java.math.BigDecimal getAPPFB1() {
   return APPFB1;
 }

 public void setAPPFB1 (java.math.BigDecimal APPFB1) {
   this.APPFB1 = APPFB1;
 }


protected java.math.BigDecimal APPTB1 = null;

 public java.math.BigDecimal getAPPTB1() {
   return APPTB1;
 }

 public void setAPPTB1 (java.math.BigDecimal APPTB1) {
   this.APPTB1 = APPTB1;
 }


protected java.math.BigDecimal APPFB2 = null;

 public java.math.BigDecimal getAPPFB2() {
   return APPFB2;
 }

 public void setAPPFB2 (java.math.BigDecimal APPFB2) {
   this.APPFB2 = APPFB2;
 }


protected java.math.BigDecimal APPTB2 = null;

 public java.math.BigDecimal getAPPTB2() {
   return APPTB2;
 }

 public void setAPPTB2 (java.math.BigDecimal APPTB2) {
   this.APPTB2 = APPTB2;
 }


/**
 * The string properties APPF01 to APPF03 sit between the FB/TB decimal pairs, matching the order
 * toString prints them in.
 */
protected String APPF02 = "";

 public String getAPPF02() {
   return APPF02.toUpperCase().trim();
 }

 public void setAPPF02 (String APPF02) {
   this.APPF02 = APPF02;
 }


protected java.math.BigDecimal APPFB3 = null;

 public java.math.BigDecimal getAPPFB3() {
   return APPFB3;
 }

 public void setAPPFB3 (java.math.BigDecimal APPFB3) {
   this.APPFB3 = APPFB3;
 }


protected java.math.BigDecimal APPTB3 = null;

 public java.math.BigDecimal getAPPTB3() {
   return APPTB3;
 }

 public void setAPPTB3 (java.math.BigDecimal APPTB3) {
   this.APPTB3 = APPTB3;
 }


protected String APPF03 = "";

 public String getAPPF03() {
   return APPF03.toUpperCase().trim();
 }

 public void setAPPF03 (String APPF03) {
   this.APPF03 = APPF03;
 }


/**
 * Like every String property here, it starts as "" and is stored raw but read back upper-cased and
 * trimmed.
 */
protected String APPOPR = "";

 public String getAPPOPR() {
   return APPOPR.toUpperCase().trim();
 }

 public void setAPPOPR (String APPOPR) {
   this.APPOPR = APPOPR;
 }


protected String APPAUT = "";

 public String getAPPAUT() {
   return APPAUT.toUpperCase().trim();
 }

 public void setAPPAUT (String APPAUT) {
   this.APPAUT = APPAUT;
 }


/**
 * The getter upper-cases this one as well, so mixed-case input set here cannot be read back in its
 * original case.
 */
protected String APPPSW = "";

 public String getAPPPSW() {
   return APPPSW.toUpperCase().trim();
 }

 public void setAPPPSW (String APPPSW) {
   this.APPPSW = APPPSW;
 }


protected String APPCCU = "";

 public String getAPPCCU() {
   return APPCCU.toUpperCase().trim();
 }

 public void setAPPCCU (String APPCCU) {
   this.APPCCU = APPCCU;
 }


protected String APPCAC = "";

 public String getAPPCAC() {
   return APPCAC.toUpperCase().trim();
 }

 public void setAPPCAC (String APPCAC) {
   this.APPCAC = APPCAC;
 }


protected String APPCHL = "";

 public String getAPPCHL() {
   return APPCHL.toUpperCase().trim();
 }

 public void setAPPCHL (String APPCHL) {
   this.APPCHL = APPCHL;
 }


protected String APPCGL = "";

 public String getAPPCGL() {
   return APPCGL.toUpperCase().trim();
 }

 public void setAPPCGL (String APPCGL) {
   this.APPCGL = APPCGL;
 }


/**
 * Like the other decimals, it starts as null, is returned unchanged, and accepts null from its
 * setter.
 */
protected java.math.BigDecimal APPPRB = null;

 public java.math.BigDecimal getAPPPRB() {
   return APPPRB;
 }

 public void setAPPPRB (java.math.BigDecimal APPPRB) {
   this.APPPRB = APPPRB;
 }


protected java.math.BigDecimal APPDIB = null;

 public java.math.BigDecimal getAPPDIB() {
   return APPDIB;
 }

 public void setAPPDIB (java.math.BigDecimal APPDIB) {
   this.APPDIB = APPDIB;
 }


protected String APPCDA = "";

 public String getAPPCDA() {
   return APPCDA.toUpperCase().trim();
 }

 public void setAPPCDA (String APPCDA) {
   this.APPCDA = APPCDA;
 }


protected String APPLNA = "";

 public String getAPPLNA() {
   return APPLNA.toUpperCase().trim();
 }

 public void setAPPLNA (String APPLNA) {
   this.APPLNA = APPLNA;
 }


protected String APPAOP = "";

 public String getAPPAOP() {
   return APPAOP.toUpperCase().trim();
 }

 public void setAPPAOP (String APPAOP) {
   this.APPAOP = APPAOP;
 }


protected String APPUBK = "";

 public String getAPPUBK() {
   return APPUBK.toUpperCase().trim();
 }

 public void setAPPUBK (String APPUBK) {
   this.APPUBK = APPUBK;
 }


/**
 * A BigDecimal property and not a string, so no trimming or case change is applied when it is
 * read.
 */
protected java.math.BigDecimal APPUBR = null;

 public java.math.BigDecimal getAPPUBR() {
   return APPUBR;
 }

 public void setAPPUBR (java.math.BigDecimal APPUBR) {
   this.APPUBR = APPUBR;
 }


protected String APPODL = "";

 public String getAPPODL() {
   return APPODL.toUpperCase().trim();
 }

 public void setAPPODL (String APPODL) {
   this.APPODL = APPODL;
 }


protected String APPRTL = "";

 public String getAPPRTL() {
   return APPRTL.toUpperCase().trim();
 }

 public void setAPPRTL (String APPRTL) {
   this.APPRTL = APPRTL;
 }


protected String APPASS = "";

 public String getAPPASS() {
   return APPASS.toUpperCase().trim();
 }

 public void setAPPASS (String APPASS) {
   this.APPASS = APPASS;
 }


protected String APPLIB = "";

 public String getAPPLIB() {
   return APPLIB.toUpperCase().trim();
 }

 public void setAPPLIB (String APPLIB) {
   this.APPLIB = APPLIB;
 }


protected String APPLCR = "";

 public String getAPPLCR() {
   return APPLCR.toUpperCase().trim();
 }

 public void setAPPLCR (String APPLCR) {
   this.APPLCR = APPLCR;
 }


protected String APPRBM = "";

 public String getAPPRBM() {
   return APPRBM.toUpperCase().trim();
 }

 public void setAPPRBM (String APPRBM) {
   this.APPRBM = APPRBM;
 }


protected String APPOTH = "";

 public String getAPPOTH() {
   return APPOTH.toUpperCase().trim();
 }

 public void setAPPOTH (String APPOTH) {
   this.APPOTH = APPOTH;
 }


protected String APPCLP = "";

 public String getAPPCLP() {
   return APPCLP.toUpperCase().trim();
 }

 public void setAPPCLP (String APPCLP) {
   this.APPCLP = APPCLP;
 }


protected String APPLEC = "";

 public String getAPPLEC() {
   return APPLEC.toUpperCase().trim();
 }

 public void setAPPLEC (String APPLEC) {
   this.APPLEC = APPLEC;
 }


protected String APPLIC = "";

 public String getAPPLIC() {
   return APPLIC.toUpperCase().trim();
 }

 public void setAPPLIC (String APPLIC) {
   this.APPLIC = APPLIC;
 }


protected String APPMLF = "";

 public String getAPPMLF() {
   return APPMLF.toUpperCase().trim();
 }

 public void setAPPMLF (String APPMLF) {
   this.APPMLF = APPMLF;
 }


/**
 * A BigDecimal property: it starts null and is stored and returned as given.
 */
protected java.math.BigDecimal APPBCH = null;

 public java.math.BigDecimal getAPPBCH() {
   return APPBCH;
 }

 public void setAPPBCH (java.math.BigDecimal APPBCH) {
   this.APPBCH = APPBCH;
 }


protected String APPILF = "";

 public String getAPPILF() {
   return APPILF.toUpperCase().trim();
 }

 public void setAPPILF (String APPILF) {
   this.APPILF = APPILF;
 }


protected java.math.BigDecimal APPALM = null;

 public java.math.BigDecimal getAPPALM() {
   return APPALM;
 }

 public void setAPPALM (java.math.BigDecimal APPALM) {
   this.APPALM = APPALM;
 }


/**
 * The getter trims and upper-cases, so a value set as " usd" reads back as "USD".
 */
protected String APPCCY = "";

 public String getAPPCCY() {
   return APPCCY.toUpperCase().trim();
 }

 public void setAPPCCY (String APPCCY) {
   this.APPCCY = APPCCY;
 }


protected java.math.BigDecimal APPCUN = null;

 public java.math.BigDecimal getAPPCUN() {
   return APPCUN;
 }

 public void setAPPCUN (java.math.BigDecimal APPCUN) {
   this.APPCUN = APPCUN;
 }


protected java.math.BigDecimal APPINL = null;

 public java.math.BigDecimal getAPPINL() {
   return APPINL;
 }

 public void setAPPINL (java.math.BigDecimal APPINL) {
   this.APPINL = APPINL;
 }


protected java.math.BigDecimal APPACL = null;

 public java.math.BigDecimal getAPPACL() {
   return APPACL;
 }

 public void setAPPACL (java.math.BigDecimal APPACL) {
   this.APPACL = APPACL;
 }


protected String APPAFE = "";

 public String getAPPAFE() {
   return APPAFE.toUpperCase().trim();
 }

 public void setAPPAFE (String APPAFE) {
   this.APPAFE = APPAFE;
 }


protected String APPASF = "";

 public String getAPPASF() {
   return APPASF.toUpperCase().trim();
 }

 public void setAPPASF (String APPASF) {
   this.APPASF = APPASF;
 }


/**
 * APPAM1 and APPAM2 are the last two decimal properties and are printed last by toString.
 */
protected java.math.BigDecimal APPAM1 = null;

 public java.math.BigDecimal getAPPAM1() {
   return APPAM1;
 }

 public void setAPPAM1 (java.math.BigDecimal APPAM1) {
   this.APPAM1 = APPAM1;
 }


protected java.math.BigDecimal APPAM2 = null;

 public java.math.BigDecimal getAPPAM2() {
   return APPAM2;
 }

 public void setAPPAM2 (java.math.BigDecimal APPAM2) {
   this.APPAM2 = APPAM2;
 }

 /**
  * The output is the class name, then one tab-indented "NAME=value" line per field, in declaration
  * order, ending with a newline.
  */
 public String toString() {
   // StringBuffer is synchronized; nothing here shares it between threads, so it behaves like a
   // plain builder.
   StringBuffer results = new StringBuffer();
   // getClass() gives the runtime class, so a subclass prints its own name above the same field
   // list.
   results.append(getClass().getName() + "\n");
   // This reads the field and not the getter, so after setAPPKEY(" abc ") the line shows "APPKEY=
   // abc " with the spaces and lower case kept.
   results.append("	APPKEY=" + this.APPKEY + "\n");
   results.append("	APPF01=" + this.APPF01 + "\n");
   // String concatenation turns a null decimal into the text "null", so unset decimals print as
   // "APPFB1=null" with no exception.
   results.append("	APPFB1=" + this.APPFB1 + "\n");
   results.append("	APPTB1=" + this.APPTB1 + "\n");
   results.append("	APPFB2=" + this.APPFB2 + "\n");
   results.append("	APPTB2=" + this.APPTB2 + "\n");
   results.append("	APPF02=" + this.APPF02 + "\n");
   results.append("	APPFB3=" + this.APPFB3 + "\n");
   results.append("	APPTB3=" + this.APPTB3 + "\n");
   results.append("	APPF03=" + this.APPF03 + "\n");
   results.append("	APPOPR=" + this.APPOPR + "\n");
   results.append("	APPAUT=" + this.APPAUT + "\n");
   results.append("	APPPSW=" + this.APPPSW + "\n");
   results.append("	APPCCU=" + this.APPCCU + "\n");
   results.append("	APPCAC=" + this.APPCAC + "\n");
   results.append("	APPCHL=" + this.APPCHL + "\n");
   results.append("	APPCGL=" + this.APPCGL + "\n");
   results.append("	APPPRB=" + this.APPPRB + "\n");
   results.append("	APPDIB=" + this.APPDIB + "\n");
   results.append("	APPCDA=" + this.APPCDA + "\n");
   results.append("	APPLNA=" + this.APPLNA + "\n");
   results.append("	APPAOP=" + this.APPAOP + "\n");
   results.append("	APPUBK=" + this.APPUBK + "\n");
   results.append("	APPUBR=" + this.APPUBR + "\n");
   results.append("	APPODL=" + this.APPODL + "\n");
   results.append("	APPRTL=" + this.APPRTL + "\n");
   results.append("	APPASS=" + this.APPASS + "\n");
   results.append("	APPLIB=" + this.APPLIB + "\n");
   results.append("	APPLCR=" + this.APPLCR + "\n");
   results.append("	APPRBM=" + this.APPRBM + "\n");
   results.append("	APPOTH=" + this.APPOTH + "\n");
   results.append("	APPCLP=" + this.APPCLP + "\n");
   results.append("	APPLEC=" + this.APPLEC + "\n");
   results.append("	APPLIC=" + this.APPLIC + "\n");
   results.append("	APPMLF=" + this.APPMLF + "\n");
   results.append("	APPBCH=" + this.APPBCH + "\n");
   results.append("	APPILF=" + this.APPILF + "\n");
   results.append("	APPALM=" + this.APPALM + "\n");
   results.append("	APPCCY=" + this.APPCCY + "\n");
   results.append("	APPCUN=" + this.APPCUN + "\n");
   results.append("	APPINL=" + this.APPINL + "\n");
   results.append("	APPACL=" + this.APPACL + "\n");
   results.append("	APPAFE=" + this.APPAFE + "\n");
   results.append("	APPASF=" + this.APPASF + "\n");
   results.append("	APPAM1=" + this.APPAM1 + "\n");
   results.append("	APPAM2=" + this.APPAM2 + "\n");
   // Adding a property means adding its field, getter, setter and a line here; otherwise toString
   // leaves it out.
   return results.toString();
 }

}
