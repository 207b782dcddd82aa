/*
 * Holds a tip's id, random value and text, each with a getter and a setter; this class itself
 * never draws a tip.
 */
package com.branelia.sanguo.uc.battle;

/**
 * A row of tips.csv; random above 0 lets the tip be drawn at random.
 */
public final class TipEntry {
	private int id;
	private int random;
	private String text;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getRandom() {
		return random;
	}

	public void setRandom(int random) {
		this.random = random;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
}
