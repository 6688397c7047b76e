package com.adventnet.iam;

/** A partner whose users reach the webapp under the partner's own host name. */
public class PartnerAccount {

	private final String partnerID;

	public PartnerAccount(String partnerID) {
		this.partnerID = partnerID;
	}

	public String getPartnerID() {
		return partnerID;
	}
}
