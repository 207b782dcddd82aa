/*
 * Plain holder of an id and its display text, filled through its setters.
 */
package com.branelia.sanguo.uc.battle;

/**
 * A row of prop_ui_text.csv.
 */
public final class PropUiText {
	private int id;
	private String text;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
}
