/*
 * Hands out one shared User, created on the first getInstance call and kept for the rest of the
 * process.
 */
package com.dallatia;

/**
 * The logged-in user.
 */
public class User {

	private static User instance = null;

	public static User getInstance() {
		if (instance == null) {
			instance = new User();
		}
		return instance;
	}

	/**
	 * The logged-in user's info; nothing in this app logs in, so there is none.
	 */
	public Object getUserInfo() {
		return null;
	}
}
