/*
 * A mutable id and name pair with plain getters and setters; nothing checks either value when it
 * is set.
 */
package com.branelia.sanguo.uc.battle;

/**
 * A country, a row of prop_country.csv.
 */
public final class Country {
	private int id;
	private String name;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
