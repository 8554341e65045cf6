// Stand-in for the Scoreloop client SDK's TermsOfService: the user's answer to the terms.
package com.scoreloop.client.android.core.model;

public class TermsOfService {
	public enum Status { UNKNOWN, ACCEPTED }

	private Status status = Status.UNKNOWN;

	public Status getStatus() {
		return status;
	}

	public void setStatus(Status status) {
		this.status = status;
	}
}
