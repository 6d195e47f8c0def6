/*
 * Holds one program title that the list adapter displays, filters and matches.
 */
package com.melverix.learnjavaintamil.list;

public class ProgramItem {
	String title;

	public ProgramItem(String title) {
		this.title = title;
	}
		
	public String getTitle() {
		return this.title;
	}
}
