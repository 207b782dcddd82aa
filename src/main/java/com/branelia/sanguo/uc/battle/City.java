/*
 * Builds a city from its message, keeping its buildings in message order for lookup by index.
 */
package com.branelia.sanguo.uc.battle;

import com.branelia.sanguo.uc.message.BattleInfo;
import com.branelia.sanguo.uc.message.CityMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * One of the player's cities as the server last sent it, with its buildings.
 */
public final class City {
	private int id;
	private int level;
	private List<CityBuilding> buildings = new ArrayList<CityBuilding>();

	public static City fromMessage(CityMessage msg) {
		City city = new City();
		city.id = msg.getId().intValue();
		city.level = msg.getLevel().intValue();
		for (BattleInfo info : msg.getBuildings()) {
			// The building takes its index from the same info it then stores, so getIndex and
			// getInfo agree.
			CityBuilding building = new CityBuilding(info.getBuildingIndex().intValue());
			building.update(info);
			city.buildings.add(building);
		}
		return city;
	}

	/**
	 * Returns a raw List of City in message order; an empty input gives an empty list.
	 */
	public static List fromMessages(List<CityMessage> msgs) {
		List cities = new ArrayList();
		for (CityMessage msg : msgs)
			cities.add(fromMessage(msg));
		return cities;
	}

	public int getId() {
		return id;
	}

	public int getLevel() {
		return level;
	}

	/**
	 * Null when the city has no building at that index.
	 */
	public CityBuilding getBuilding(int index) {
		// Linear search; with duplicate indexes the first building in message order wins.
		for (CityBuilding building : buildings)
			if (building.getIndex() == index)
				return building;
		return null;
	}

	/**
	 * Brings the cached city up to date after an upgrade the server confirmed: the reply carries
	 * only rewards, so the level is raised here.
	 */
	public void refresh() {
		// Only the level changes; buildings keep the last state sent.
		level++;
	}
}
