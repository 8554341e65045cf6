// Stand-in for the Scoreloop client SDK's RequestController: a request over a search list of the
// in-memory scores, answered at once to its observer.
package com.scoreloop.client.android.core.controller;

import com.scoreloop.client.android.core.model.SearchList;

public abstract class RequestController {
	private final RequestControllerObserver observer;
	SearchList searchList = SearchList.getGlobalScoreSearchList();

	RequestController(RequestControllerObserver observer) {
		this.observer = observer;
	}

	public void setSearchList(SearchList searchList) {
		this.searchList = searchList;
	}

	void respond() {
		observer.requestControllerDidReceiveResponse(this);
	}
}
