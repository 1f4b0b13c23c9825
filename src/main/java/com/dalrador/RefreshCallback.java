package com.dalrador;

/**
 * Told by PullToRefreshGridView when a pull has been released past its header.
 */
interface RefreshCallback {
	void onComplete();
}
