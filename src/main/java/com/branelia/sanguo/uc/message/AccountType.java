/*
 * Account kinds with fixed wire numbers read through getNumber: guest is 0 and channel is 1; the
 * order of the constants does not set these numbers.
 */
package com.branelia.sanguo.uc.message;

/**
 * The kind of account an account is bound to: the guest account or the channel's account.
 */
public enum AccountType {
	ACCOUNT_TYPE_GUEST(0),
	ACCOUNT_TYPE_CHANNEL(1);

	private final int number;

	private AccountType(int number) {
		this.number = number;
	}

	public final int getNumber() {
		return number;
	}
}
