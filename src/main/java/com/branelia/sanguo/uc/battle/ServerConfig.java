/*
 * The fields are static, so one copy is shared by the whole process, and each starts at 0.
 */
package com.branelia.sanguo.uc.battle;

/**
 * The three config values the server sends with every time sync.
 */
public final class ServerConfig {
	public static int primaryValue;
	public static int secondaryValue;
	public static int tertiaryValue;
}
