/*
 * Picks the preferred candidate from a list. After the role check, each candidate's subtype code
 * maps to a fixed priority from the static table, and the first candidate with the highest
 * priority wins. Subtypes missing from the table are logged as errors and score -1.
 */
package com.tm.netinfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import connectivity.NetworkCandidate;
import app.core.IxneBexCore;
import radio.NetworkTypes;

public abstract class NetworkTechnologyRanker {

	private static final Map techPriority = new HashMap();


	private static int rankOf(NetworkTypes.NetworkSubtype node) {
		// -1 comes back both for UNKNOWN, which the table maps to -1, and for any subtype missing
		// from the table.
		int rank = -1;
		if(techPriority.containsKey(node)) {		
			rank = (int) techPriority.get(node);
		}
		else {
			IxneBexCore.logError(new NullPointerException("NetworkTechnologyCalculator is missing the network type: " + node.name()));
		}
		return rank;
	}


	public static NetworkCandidate pickBest(List candidates) {

		NetworkCandidate winnerNode = null;

		// a candidate with role 1 is taken right away
		for (Iterator iterator = candidates.iterator(); iterator.hasNext();) {
			NetworkCandidate node = (NetworkCandidate) iterator.next();
			if (node.getRole() == 1) {
				return node;
			}
		}

		// Because the start is -1 and the comparison is strict, an empty list, or one where every
		// candidate scores -1, returns null.
		int max_score = -1;

		for (Iterator iterator = candidates.iterator(); iterator.hasNext();) {
			NetworkCandidate node = (NetworkCandidate) iterator.next();

			NetworkTypes.NetworkSubtype st = NetworkTypes.NetworkSubtype.fromCode(node.getSubtypeCode());
			int score = NetworkTechnologyRanker.rankOf(st);

			// Ties keep the earlier candidate. HSPA and HSDPA both score 8, so whichever is listed
			// first stays.
			if (score > max_score) {
				max_score = score;
				winnerNode = node;
			}
		}

		return winnerNode;
	}


	static {
		// Higher numbers win. Several subtypes share a rank, such as UMTS, CDMA and TD_SCDMA at 3.
		techPriority.put(NetworkTypes.NetworkSubtype.UNKNOWN, -1);
		techPriority.put(NetworkTypes.NetworkSubtype.GSM, 0);
		techPriority.put(NetworkTypes.NetworkSubtype.GPRS, 1);
		techPriority.put(NetworkTypes.NetworkSubtype.IDEN, 2);
		techPriority.put(NetworkTypes.NetworkSubtype.EDGE, 2);
		techPriority.put(NetworkTypes.NetworkSubtype.TD_SCDMA, 3);
		techPriority.put(NetworkTypes.NetworkSubtype.UMTS, 3);
		techPriority.put(NetworkTypes.NetworkSubtype.CDMA, 3);
		techPriority.put(NetworkTypes.NetworkSubtype.RTT, 4);
		techPriority.put(NetworkTypes.NetworkSubtype.EVDO_0, 5);
		techPriority.put(NetworkTypes.NetworkSubtype.EVDO_A, 6);
		techPriority.put(NetworkTypes.NetworkSubtype.EVDO_B, 7);
		techPriority.put(NetworkTypes.NetworkSubtype.HSPA, 8);
		techPriority.put(NetworkTypes.NetworkSubtype.HSDPA, 8);
		techPriority.put(NetworkTypes.NetworkSubtype.HSUPA, 8);
		techPriority.put(NetworkTypes.NetworkSubtype.EHRPD, 10);
		techPriority.put(NetworkTypes.NetworkSubtype.HSPAP, 9);
		techPriority.put(NetworkTypes.NetworkSubtype.LTE, 11);
		techPriority.put(NetworkTypes.NetworkSubtype.IWLAN, 12);
		techPriority.put(NetworkTypes.NetworkSubtype.LTE_CA, 13);
		techPriority.put(NetworkTypes.NetworkSubtype.NR, 14);
	}
}
