/*
 * Contract for a hook given an HTTP session and a map, returning a boolean.
 */
package com.eltetia.interfaces;

import java.util.Map;

import javax.servlet.http.HttpSession;

public interface InitSessionPlugin {
	public boolean init(HttpSession session, Map datos);
}
