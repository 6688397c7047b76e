package com.adventnet.iam.internal;

import com.adventnet.iam.PartnerAccount;
import com.zoho.accounts.AccountsConfiguration;

import java.io.File;

import javax.servlet.http.HttpServletRequest;

public final class PartnerAccountUtil {

	private PartnerAccountUtil() {
	}

	/** The partner of the host name the request came to (setting iam.partner.<host>), or null. */
	public static PartnerAccount getPartnerAccount(HttpServletRequest request) {
		String partnerID = AccountsConfiguration.getConfiguration("iam.partner." + request.getServerName(), null);
		return partnerID == null ? null : new PartnerAccount(partnerID);
	}

	public static boolean isPartnerLogoExists(String partnerID) {
		return getPartnerLogo(partnerID) != null;
	}

	/** The file <partnerID>.<image type> in the folder iam.partner.logo.dir, or null. */
	public static File getPartnerLogo(String partnerID) {
		File[] logos = new File(AccountsConfiguration.getConfiguration("iam.partner.logo.dir", "partner-logos"))
				.listFiles((dir, name) -> name.startsWith(partnerID + "."));
		return logos == null || logos.length == 0 ? null : logos[0];
	}
}
