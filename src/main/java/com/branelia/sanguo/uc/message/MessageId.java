package com.branelia.sanguo.uc.message;

/**
 * The id each request is sent under. Replies carry the id of their request.
 */
public enum MessageId {
	MSG_REQ_HANDSHAKE(1000),
	MSG_REQ_ACCOUNT_BIND(1001),
	MSG_REQ_DUEL_ATTACK(1002),
	MSG_REQ_DUNGEON_ATTACK(1003),
	MSG_REQ_DUNGEON_CLEAR(1004),
	MSG_REQ_DUNGEON_REWARD(1005),
	MSG_REQ_EQUIPMENT_BUY(1006),
	MSG_REQ_EQUIPMENT_FORGE(1007),
	MSG_REQ_EQUIPMENT_INSERT_ITEM_LEVELUP(1008),
	MSG_REQ_EQUIPMENT_ITEM_INSERT(1009);

	private final int number;

	private MessageId(int number) {
		this.number = number;
	}

	public final int getNumber() {
		return number;
	}
}
