package com.tendcloud.tenddata;

/**
 * Stand-in for TalkingData game analytics: the player's account.
 */
public class TDGAAccount {
	public static void setAccount(String accountId) {
		TalkingDataGA.record("setAccount " + accountId);
	}
}
