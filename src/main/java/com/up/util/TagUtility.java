/*
 * Holds the literal text "null" that lookups share as a no-match marker.
 */
package com.up.util;

public class TagUtility {
	
	/**
	 * This is a real string, not a Java null, so callers compare it with equals.
	 */
	public static final String NULL = "null";
	
}
